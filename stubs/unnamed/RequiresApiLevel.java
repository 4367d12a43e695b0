// Stand-in for a library's annotation naming the lowest Android API level a declaration needs (as value or api).
package unnamed;

public @interface RequiresApiLevel {
    int value() default 1;

    int api() default 1;
}
