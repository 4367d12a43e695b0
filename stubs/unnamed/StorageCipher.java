// Stand-in for flutter_secure_storage's cipher factory as StorageCipherType holds it (a constructor
// reference of each cipher class): makes a new cipher.
package unnamed;

@FunctionalInterface
public interface StorageCipher {
    Object create();
}
