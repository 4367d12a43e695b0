package unnamed;

public final class ExtensionRegistrar {
   /**
    * Leaves the registry unchanged and never reads the argument.
    */
   public static void registerExtensions(com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite registry) {
      // No extensions to register
   }
}
