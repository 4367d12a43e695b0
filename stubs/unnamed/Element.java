// Stand-in for the library's element made by ElementFactory/ResultFactory; what it does can't be told from its callers, so it only holds the id and name it was made with.
package unnamed;

public final class Element {
    public final int id;

    public final String name;

    public Element(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
