// Stand-in for a library's annotation naming the lowest Android API level a declaration needs.
package unnamed;

public @interface ApiLevel {
    int value();
}
