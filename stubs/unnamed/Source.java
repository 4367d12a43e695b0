// Stand-in for the library's Source marker interface that the *Source value interfaces extend.
package unnamed;

public interface Source {
}
