// Stand-in for a library annotation naming the version that added a member.
package unnamed;

public @interface SinceVersion {
    String version();
}
