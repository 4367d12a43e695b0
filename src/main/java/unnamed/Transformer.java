package unnamed;

import androidx.annotation.NonNull;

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
  @NonNull
  Request2 transform(@NonNull Request2 request2);
}
