/*
 * registerAll accepts a protobuf extension registry and adds nothing to it.
 */
package unnamed;

public final class ProtoRegistration {
    public static void registerAll(com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite registry) {
    }
}
