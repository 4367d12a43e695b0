// Stand-in for Tink's shaded protobuf byte string (obfuscated name), the type of KeyDataView's value.
package com.google.crypto.tink.shaded.protobuf;

public class OooOo00 {
}
