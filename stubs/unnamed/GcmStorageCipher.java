// Stand-in for flutter_secure_storage's AES/GCM/NoPadding storage cipher; StorageCipherType only
// names its constructor, so it holds nothing more.
package unnamed;

public final class GcmStorageCipher {
}
