// Stand-in for CameraX's Identifier base: an object identified by the value it wraps.
package unnamed;

public abstract class BaseIdentifier {
    public abstract Object getValue();
}
