// Stand-in for protobuf-lite's extension schemas (how a schema reaches a message's extensions), handed to
// a schema; the schemas here have no such field to reach. Only the lite runtime is here (full() gives none).
package unnamed;

public final class ExtensionSchemas {
    private static final ExtensionSchemas LITE = new ExtensionSchemas();

    private ExtensionSchemas() {
    }

    public static ExtensionSchemas lite() {
        return LITE;
    }

    public static ExtensionSchemas full() {
        return null;
    }
}
