// Stand-in for the library's interface of a pair of ints.
package unnamed;

public interface IntPairContract {
}
