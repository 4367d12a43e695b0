// Stand-in for the library's source model, whose Entry type PlayerEventListener transforms from (no members are called).
package unnamed;

public final class SourceModel {
    private SourceModel() {
    }

    public interface Entry {
    }
}
