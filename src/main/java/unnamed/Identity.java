/*
 * Generic helper that returns its argument unchanged, doing nothing else.
 */
package unnamed;

import androidx.annotation.Keep;

@Keep
@Utility
public final class Identity {

  public Identity() {
  }

  @Contract
  public static <T> T identity(@LazyInitField T value) {
    return value;
  }
}
