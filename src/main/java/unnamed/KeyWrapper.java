/*
 * Marked immutable; exposes a key's KeyData, its PrefixType and whether it is enabled.
 */
package unnamed;

import com.google.errorprone.annotations.Immutable;

@Immutable
public interface KeyWrapper {

  PrefixType getPrefixType();

  com.google.crypto.tink.proto.KeyData getKeyData();

  boolean isEnabled();
}
