// Stand-in for a library's nullable annotation (obfuscated name).
package unnamed;

public @interface wz4 {
}
