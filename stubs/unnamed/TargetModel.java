// Stand-in for the library's target model, whose Entry type PlayerEventListener transforms to (no members are called).
package unnamed;

public final class TargetModel {
    private TargetModel() {
    }

    public interface Entry {
    }
}
