// Stand-in for datastore-preferences' shaded protobuf extension registry (obfuscated name).
package androidx.datastore.preferences.protobuf;

public class o0OOO0o {
}
