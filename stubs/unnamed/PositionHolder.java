// Stand-in for media3's PositionHolder: where an extractor asks its reader to seek to.
package unnamed;

public final class PositionHolder {
    public long position;
}
