package unnamed;

/**
 * Maps a request to another request.
 */
public interface Transformer {
  /**
   * Returns a request derived from {@code request2}.
   *
   * @param request2 original request
   * @return transformed request
   */
  @NeverNull
  Request2 transform(@NeverNull Request2 request2);
}
