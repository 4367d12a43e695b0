// Stand-in for a library annotation (obfuscated name) naming the version that added a member.
package unnamed;

public @interface su6 {
    String version();
}
