/*
 * Holds one static method that accepts an extension registry and ignores it.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.ExtensionRegistryLite;

public final class ProtobufNoOps {
  /** Does nothing. */
  public static void ignore(ExtensionRegistryLite unused) {}
}
