// Stand-in for the compiler's synthetic access marker that EntrySet and EntryIterator take.
package unnamed;

public final class EntrySetAccess {
    private EntrySetAccess() {
    }
}
