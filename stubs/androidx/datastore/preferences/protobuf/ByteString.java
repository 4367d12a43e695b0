// Stand-in for datastore-preferences' shaded protobuf byte string, the type of RootedNamedOptions' byte getters.
package androidx.datastore.preferences.protobuf;

public class ByteString {
}
