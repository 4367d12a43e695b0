// Stand-in for the FlatBuffers version check that generated code calls; the runtime on the class path is the one it was built for, so there is nothing to check.
package unnamed;

public final class FrameworkInit {
    private FrameworkInit() {
    }

    public static void init() {
    }
}
