package unnamed;

import java.util.Iterator;

/**
 * Holds shared single instances, so every caller receives the same objects.
 */
public final class EmptyIterables {

    public static final Iterator emptyIterator = new EmptyIterator();


    /**
     * Returns the shared iterator instance.
     */
    public static Iterator getEmptyIterator() {
        return emptyIterator;
    }


    public static final Iterable emptyIterable = new EmptyIterable();

    /**
     * Returns the shared iterable instance.
     */
    public static Iterable getEmptyIterable() {
        return emptyIterable;
    }


}
