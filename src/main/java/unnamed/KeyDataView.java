package unnamed;

/**
 * Read-only view of key data: type URL, value, material type and version.
 */
public interface KeyDataView extends ProtoMessageView {

    com.google.crypto.tink.shaded.protobuf.OooOo00 getValueBytes();

    String getTypeUrl();

    com.google.crypto.tink.shaded.protobuf.OooOo00 getValue();

    KeyEntry.KeyMaterialType getKeyMaterialType();

    int getVersion();
}
