// Stand-in for the compiler's synthetic access marker that AeadDemProto.Builder's constructor takes.
package unnamed;

public final class AeadDemProto$Access {
    private AeadDemProto$Access() {
    }
}
