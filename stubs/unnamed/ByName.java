// Stand-in for a library annotation marking a factory method that looks its result up by name.
package unnamed;

public @interface ByName {
}
