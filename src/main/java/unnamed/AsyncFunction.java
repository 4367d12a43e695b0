/*
 * Declares an asynchronous function that maps one input, nullable per the marker, to a future
 * result.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * 异步函数接口：接收一个输入值，返回一个异步结果。
 */
@GwtCompatible
@NonNullByDefault
public interface AsyncFunction<I, O> {
    ListenableFuture<O> apply(@NullnessMarker I input)
            throws Exception;
}
