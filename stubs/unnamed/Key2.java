// Stand-in for the library's key type of KeyPairSource's pair.
package unnamed;

public interface Key2 {
}
