// Stand-in for the component registry's entry type that an AppComponentProvider lists.
package unnamed;

public interface ComponentEntry {
}
