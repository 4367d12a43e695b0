package unnamed;

import androidx.datastore.preferences.protobuf.ByteString;

/** Read access to a message with a root and a name. */
public interface RootedNamedOptions extends MessageLiteOrBuilder {

  /**
   * @return The root.
   */
  String getRoot();
  /**
   * @return The bytes for root.
   */
  ByteString
      getRootBytes();

  /**
   * @return The name.
   */
  String getName();
  /**
   * @return The bytes for name.
   */
  ByteString
      getNameBytes();
}
