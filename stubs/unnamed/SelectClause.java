// Stand-in for kotlinx.coroutines' select clause: the object a select registers on and the functions that register it, process its result and clean up on cancellation.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.selects.SelectInstance;

public interface SelectClause<Q> {
    Object getClauseObject();

    Function3<Object, SelectInstance<?>, Object, Unit> getRegisterFn();

    Function3<Object, Object, Object, Object> getProcessFn();

    Function3<SelectInstance<?>, Object, Object, Function3<Throwable, Object, CoroutineContext, Unit>> getOnCancellationFn();
}
