// Stand-in for a Tink shaded protobuf key-data message (obfuscated name), returned by KeyWrapper.getKeyData().
package com.google.crypto.tink.shaded.protobuf;

public class o000O00 {
}
