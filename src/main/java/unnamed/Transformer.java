package unnamed;

import androidx.annotation.NonNull;

/**
 * Maps a request to another request.
 */
public interface Transformer {
  /**
   * Returns a request derived from {@code request}.
   *
   * @param request original request
   * @return transformed request
   */
  @NonNull
  Request transform(@NonNull Request request);
}
