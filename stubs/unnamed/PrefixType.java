// Stand-in for Tink's output-prefix kind of a key in a keyset.
package unnamed;

/**
 * Has no constants, unlike Tink's OutputPrefixType.
 */
public enum PrefixType {
}
