package unnamed;

import android.webkit.TracingConfig;

/** Creates {@link TracingConfig.Builder} objects. */
public final class TracingConfigBuilders {

  /** Returns new {@link TracingConfig.Builder}. */
  public static TracingConfig.Builder newBuilder() {
    // Each call returns a new builder, so callers never share one.
    return new TracingConfig.Builder();
  }
}
