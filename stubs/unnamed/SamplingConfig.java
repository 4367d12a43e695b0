// Stand-in for the billing library's log sampling setting; PlayBillingLogger reads the rate into a
// local it doesn't use, and its value can't be told here.
package unnamed;

public final class SamplingConfig {
    public static final int SAMPLE_RATE = 0;

    private SamplingConfig() {
    }
}
