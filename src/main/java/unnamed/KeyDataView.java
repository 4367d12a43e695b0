/*
 * Read-only view of key data: a type URL, value bytes, key material type and version.
 */
package unnamed;

public interface KeyDataView extends ProtoMessageView {

    com.google.crypto.tink.shaded.protobuf.ByteString getValueBytes();

    String getTypeUrl();

    com.google.crypto.tink.shaded.protobuf.ByteString getValue();

    KeyEntry.KeyMaterialType getKeyMaterialType();

    int getVersion();
}
