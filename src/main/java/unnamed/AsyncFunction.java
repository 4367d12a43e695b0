package unnamed;

/**
 * 异步函数接口：接收一个输入值，返回一个异步结果。
 */
@ApiCompatible
@NonNullByDefault
public interface AsyncFunction<I, O> {
    /**
     * Declared to throw Exception, so callers must handle any checked exception.
     */
    AsyncResult<O> apply(@NullnessMarker I input)
            throws Exception;
}
