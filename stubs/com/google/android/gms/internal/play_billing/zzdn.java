// Stand-in for the billing library's shaded protobuf parse exception (InvalidProtocolBufferException).
package com.google.android.gms.internal.play_billing;

import java.io.IOException;

public class zzdn extends IOException {
    public zzdn(String message) {
        super(message);
    }
}
