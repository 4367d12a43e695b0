/*
 * Serves as a base for suspend lambdas: it is a continuation that also acts as a Kotlin function
 * of fixed arity. The arity is fixed at construction and returned unchanged by getArity. toString
 * depends on the completion: with none, the lambda itself is rendered through Kotlin reflection,
 * otherwise the continuation's own rendering is used.
 */
package unnamed;

import kotlin.SinceKotlin;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SinceKotlin(version = "1.3")
public abstract class ArityLambda extends ContinuationImpl implements FunctionBase<Object>, SuspendFunction {
    private final int arity;

    public ArityLambda(int arity, @Nullable Continuation<Object> completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    @NotNull
    public String toString() {
        // Without a completion, the lambda itself is rendered.
        if (getCompletion() == null) {
            String s = Reflection.renderLambdaToString(this);
            // Throws if the reflection call yields null, so toString never returns null despite
            // its NotNull contract.
            Intrinsics.checkNotNullExpressionValue(s, "renderLambdaToString(...)");
            return s;
        }
        return super.toString();
    }

    /**
     * Passes a null completion, so instances built this way take the lambda-rendering branch of
     * toString.
     */
    public ArityLambda(int arity) {
        this(arity, null);
    }
}
