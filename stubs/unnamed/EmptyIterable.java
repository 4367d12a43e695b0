// Stand-in for the library's empty iterable that EmptyIterables shares: its iterator has no elements.
package unnamed;

import java.util.Iterator;

public final class EmptyIterable implements Iterable<Object> {
    @Override
    public Iterator<Object> iterator() {
        return new EmptyIterator();
    }
}
