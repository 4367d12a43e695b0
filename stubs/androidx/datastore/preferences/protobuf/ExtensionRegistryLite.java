// Stand-in for datastore-preferences' shaded protobuf extension registry.
package androidx.datastore.preferences.protobuf;

public class ExtensionRegistryLite {
}
