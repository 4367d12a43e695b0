// Stand-in for a library's keep annotation that names what is kept.
package unnamed;

public @interface Keep {
	String value() default "";
}
