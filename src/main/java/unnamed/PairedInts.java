/*
 * Final pair of ints that hands both values to IntPairBase and adopts IntPairContract.
 */
package unnamed;

public final class PairedInts extends IntPairBase implements IntPairContract {
    public PairedInts(int x, int y) {
        super(x, y);
    }
}
