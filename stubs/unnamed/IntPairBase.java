// Stand-in for the library's base class of a pair of ints.
package unnamed;

public abstract class IntPairBase {
    public final int first;
    public final int second;

    protected IntPairBase(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
