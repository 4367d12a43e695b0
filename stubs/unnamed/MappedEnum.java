// Stand-in for the enum whose switch map EnumOrdinalMap holds: load() makes the JVM initialise it
// before the map is built, as R8's switch-map classes do.
package unnamed;

public final class MappedEnum {
    private MappedEnum() {
    }

    public static void load() {
    }
}
