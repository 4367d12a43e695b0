// Stand-in for Guava's immutable-collection builder base class that ObjectArrayBuilder extends.
package unnamed;

public abstract class CollectionBuilder {
}
