// Stand-in for the library's factory behind ResultFactory.createById: makes an Element from an id and a name (plainest form; its callers tell no more).
package unnamed;

public final class IndexedElementFactory {
    private IndexedElementFactory() {
    }

    public static Element create(int id, String name) {
        return new Element(id, name);
    }
}
