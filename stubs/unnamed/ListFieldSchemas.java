// Stand-in for protobuf-lite's list-field schemas (how a schema reaches a message's repeated fields), handed to
// a schema; the schemas here have no such field to reach. Only the lite runtime is here (full() gives none).
package unnamed;

public final class ListFieldSchemas {
    private static final ListFieldSchemas LITE = new ListFieldSchemas();

    private ListFieldSchemas() {
    }

    public static ListFieldSchemas lite() {
        return LITE;
    }

    public static ListFieldSchemas full() {
        return null;
    }
}
