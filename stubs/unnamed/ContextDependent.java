// Stand-in for the library's object that a ContextFactory creates from a Context.
package unnamed;

public interface ContextDependent {
}
