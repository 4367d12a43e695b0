// Stand-in for the library's scope base class that DefaultScope extends.
package unnamed;

public class Scope {
}
