// Stand-in for the billing library's shaded protobuf CodedInputStream base: the member its byte-array
// reader overrides.
package unnamed;

import com.google.android.gms.internal.play_billing.zzdn;

public abstract class AbstractCodedInput {
    public final Object wrapper;

    protected AbstractCodedInput(Object wrapper) {
        this.wrapper = wrapper;
    }

    public abstract int popLimit(int oldLimit) throws zzdn;
}
