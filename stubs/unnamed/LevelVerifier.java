// Stand-in for the billing log's level enum verifier (protobuf-lite EnumVerifier), listed in a message info.
package unnamed;

public final class LevelVerifier {
    public static final LevelVerifier INSTANCE = new LevelVerifier();

    private LevelVerifier() {
    }
}
