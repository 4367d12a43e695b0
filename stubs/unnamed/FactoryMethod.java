// Stand-in for a library annotation marking a static factory method.
package unnamed;

public @interface FactoryMethod {
}
