// Stand-in for media3's bandwidth statistic interface: takes timed samples and gives an estimate.
package unnamed;

public interface QuantileSketch {
    void add(long value, long timeNs);

    long getEstimate();

    void reset();
}
