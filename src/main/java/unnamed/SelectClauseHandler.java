/*
 * Holds a select clause's object together with its register, process and optional on-cancellation
 * functions, and returns them unchanged through the SelectClause getters. The main constructor
 * widens the caller's wildcard-typed functions to the field types with raw casts. The second
 * constructor resolves a default-argument mask before delegating to the main one.
 */
package unnamed;

import kotlinx.coroutines.selects.SelectInstance;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;
import androidx.annotation.NonNull;

public final class SelectClauseHandler<Q> implements SelectClause<Q> {
    @NonNull
    public final Object clauseObject;
    @NonNull
    public final Function3<Object, SelectInstance<?>, Object, Unit> registerFn;
    @NonNull
    public final Function3<Object, Object, Object, Object> processFn;
    /**
     * Null when no cancellation handling is given, so callers of getOnCancellationFn must check it
     * before invoking.
     */
    @MaybeNull
    public final Function3<SelectInstance<?>, Object, Object, Function3<Throwable, Object, CoroutineContext, Unit>> onCancellationFn;

    public SelectClauseHandler(@NonNull Object clauseObject, @NonNull Function3<Object, ? super SelectInstance<?>, Object, Unit> registerFn, @NonNull Function3<Object, Object, Object, ? extends Object> processFn, @MaybeNull Function3<? super SelectInstance<?>, Object, Object, ? extends Function3<? super Throwable, Object, ? super CoroutineContext, Unit>> onCancellationFn) {
        this.clauseObject = clauseObject;
        this.registerFn = (Function3) registerFn;
        this.processFn = (Function3) processFn;
        this.onCancellationFn = (Function3) onCancellationFn;
    }

    @Override
    @NonNull
    public Object getClauseObject() {
        return this.clauseObject;
    }

    @Override
    @NonNull
    public Function3<Object, SelectInstance<?>, Object, Unit> getRegisterFn() {
        return this.registerFn;
    }

    @Override
    @NonNull
    public Function3<Object, Object, Object, Object> getProcessFn() {
        return this.processFn;
    }

    @Override
    @MaybeNull
    public Function3<SelectInstance<?>, Object, Object, Function3<Throwable, Object, CoroutineContext, Unit>> getOnCancellationFn() {
        return this.onCancellationFn;
    }

    // Default-argument constructor: bit 8 of the mask leaves onCancellationFn out.
    public SelectClauseHandler(Object clauseObject, Function3 registerFn, Function3 processFn, Function3 onCancellationFn, int mask, DefaultConstructorMarker marker) {
        // Only the 8 bit decides here: a mask of 12 includes 8 and passes null, while a mask of 4
        // passes the given function through.
        this(clauseObject, registerFn, processFn, (mask & 8) != 0 ? null : onCancellationFn);
    }
}
