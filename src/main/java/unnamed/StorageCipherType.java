/*
 * Pairs each cipher choice with a StorageCipher taken from a constructor reference and a minimum
 * version code of 1 or 23.
 */
package unnamed;

public enum StorageCipherType {

    AES_CBC_PKCS7Padding(CbcStorageCipher::new,1),

    AES_GCM_NoPadding(GcmStorageCipher::new,23);

    final StorageCipher storageCipher;

    final int minVersionCode;

    StorageCipherType(StorageCipher storageCipher, int minVersionCode) {
        this.storageCipher = storageCipher;
        this.minVersionCode = minVersionCode;
    }
}
