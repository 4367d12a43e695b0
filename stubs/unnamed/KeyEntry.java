// Stand-in for Tink's key-data message, of which KeyDataView reads the key-material kind.
package unnamed;

public final class KeyEntry {
    public enum KeyMaterialType {
    }
}
