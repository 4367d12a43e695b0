// Stand-in for Tink's shaded protobuf extension registry (obfuscated name), passed to parsers.
package com.google.crypto.tink.shaded.protobuf;

public class o0OOO0o {
}
