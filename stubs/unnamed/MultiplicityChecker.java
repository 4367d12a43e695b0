// Stand-in for the checker class named by MultiplicityAnnotation's qualifier meta-annotation.
package unnamed;

public final class MultiplicityChecker {
}
