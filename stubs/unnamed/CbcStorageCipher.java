// Stand-in for flutter_secure_storage's AES/CBC/PKCS7Padding storage cipher; StorageCipherType only
// names its constructor, so it holds nothing more.
package unnamed;

public final class CbcStorageCipher {
}
