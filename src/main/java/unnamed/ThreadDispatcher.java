package unnamed;

import androidx.annotation.RestrictTo;
import org.jetbrains.annotations.NotNull;

/**
 * 任务调度器：可直接执行任务，或交给 {@link #dispatch(Runnable)} 处理。
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public abstract class ThreadDispatcher {
    /**
     * Hands the given block to {@link #dispatch(Runnable)} if {@link #isDispatchNeeded()} returns
     * true. Otherwise, runs it immediately.
     */
    public void runOrDispatch(@NotNull Runnable block){
        // A true result goes through dispatch; only false runs the block on the calling thread.
        if(isDispatchNeeded()){
            dispatch(block);
        }else {
            block.run();
        }
    }

    public  abstract  boolean isDispatchNeeded();


    public abstract void dispatchYield(@NotNull Runnable block);

    public abstract void dispatch(@NotNull Runnable block);
}
