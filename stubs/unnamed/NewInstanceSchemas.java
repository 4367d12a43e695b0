// Stand-in for protobuf-lite's new-instance schemas: how a schema makes a new message from the default
// instance. Only the lite runtime is here (full() gives none).
package unnamed;

public final class NewInstanceSchemas {
    private static final NewInstanceSchemas LITE = new NewInstanceSchemas();

    private NewInstanceSchemas() {
    }

    public static NewInstanceSchemas lite() {
        return LITE;
    }

    public static NewInstanceSchemas full() {
        return null;
    }

    public Object newInstance(Object defaultInstance) {
        return ((LiteMessage) defaultInstance).newMutableInstance();
    }
}
