// Stand-in for the window-mode library's listener type; no members are called.
package unnamed;

public final class WindowMode {
    private WindowMode() {}

    public interface OnModeChangeListener {}
}
