// Stand-in for the library's collection-builder base class (obfuscated name) that ObjectArrayBuilder extends.
package unnamed;

public abstract class x79 {
}
