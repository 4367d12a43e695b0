package unnamed;

import androidx.annotation.RestrictTo;
import org.jetbrains.annotations.NotNull;

/**
 * 任务调度器：可直接执行任务，或交给 {@link #dispatch(Runnable)} 处理。
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public abstract class ThreadDispatcher {
    /**
     * Runs the given block immediately if {@link #isDispatchNeeded()} returns true.
     * Otherwise, hands it to {@link #dispatch(Runnable)}.
     */
    public void runOrDispatch(@NotNull Runnable block){
        // A true result runs the block on the calling thread; only false goes through dispatch.
        if(isDispatchNeeded()){
            block.run();
        }else {
            dispatch(block);
        }
    }

    public  abstract  boolean isDispatchNeeded();


    public abstract void dispatchYield(@NotNull Runnable block);

    public abstract void dispatch(@NotNull Runnable block);
}
