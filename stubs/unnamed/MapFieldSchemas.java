// Stand-in for protobuf-lite's map-field schemas (how a schema reaches a message's map fields), handed to
// a schema; the schemas here have no such field to reach. Only the lite runtime is here (full() gives none).
package unnamed;

public final class MapFieldSchemas {
    private static final MapFieldSchemas LITE = new MapFieldSchemas();

    private MapFieldSchemas() {
    }

    public static MapFieldSchemas lite() {
        return LITE;
    }

    public static MapFieldSchemas full() {
        return null;
    }
}
