// Stand-in for the value type that ValueHolder holds; named only as a type.
package unnamed;

public class HeldValue {}
