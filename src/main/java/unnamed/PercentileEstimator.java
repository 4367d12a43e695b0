package unnamed;

import androidx.media3.common.util.UnstableApi;
import java.util.ArrayDeque;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Data structure for tracking percentiles over a stream of samples.
 *
 */
@UnstableApi
public class PercentileEstimator implements QuantileSketch {

  public static final int DEFAULT_SIZE = 10;

  public static final double DEFAULT_PERCENTILE = 0.50;

  public final int maxCentroids;
  public final double quantile;

  /**
   * A queue of centroids sorted from oldest to newest. Allows us to evict the oldest centroid for
   * bounded retention.
   */
  public final ArrayDeque<Centroid> centroidQueue;

  /**
   * An ordered queue of centroids by value. Allows us to calculate the quantile in a single pass
   * through the queue.
   */
  public final TreeSet<Centroid> sortedCentroids;

  public double totalWeight;

  public long estimate;

  /** Creates an estimator for the median of a stream of values. */
  public PercentileEstimator() {
    this(DEFAULT_SIZE, DEFAULT_PERCENTILE);
  }

  /**
   * Creates an estimator for the given quantile.
   *
   * @param size the maximum number of samples to collect
   * @param quantile the quantile to Estimate. Must be in the range [0.0..1.0]
   */
  public PercentileEstimator(int size, double quantile) {
    Assertions.check(quantile >= 0.0 && quantile <= 1.0);
    this.maxCentroids = size;
    this.quantile = quantile;
    this.centroidQueue = new ArrayDeque<>();
    this.sortedCentroids = new TreeSet<>();
    this.estimate = Long.MIN_VALUE;
  }

  @Override
  public long getEstimate() {
    return estimate;
  }

  @Override
  public void add(long value, long timeNs) {
    while (centroidQueue.size() >= maxCentroids) {
      Centroid pruned = centroidQueue.remove();
      sortedCentroids.remove(pruned);
      totalWeight -= pruned.weight;
    }

    double weight = Math.sqrt(value);
    long scaledValue = value * 8_000_000 / timeNs;
    Centroid newCentroid = new Centroid(scaledValue, weight);
    centroidQueue.add(newCentroid);
    sortedCentroids.add(newCentroid);
    totalWeight += weight;
    estimate = computeEstimate();
  }

  public final long computeEstimate() {
    if (centroidQueue.isEmpty()) {
      return Long.MIN_VALUE;
    }
    double rank = totalWeight * quantile;
    double cumulative = 0;
    double lastCumulative = 0;
    long lastMean = 0;
    for (Centroid current : sortedCentroids) {
      cumulative += current.weight / 2.0;
      if (cumulative >= rank) {
        if (lastMean == 0) {
          return current.value;
        }
        // Linearly interpolate between the last and current centroid values
        // so that the result increases smoothly.
        return lastMean
            + (long)
                ((current.value - lastMean) * (rank - lastCumulative) / (cumulative - lastCumulative));
      }
      lastMean = current.value;
      lastCumulative = cumulative;
      cumulative += current.weight / 2.0;
    }
    // Chosen quantile is larger than any item in the stream. Return that item.
    return lastMean;
  }

  @Override
  public void reset() {
    centroidQueue.clear();
    sortedCentroids.clear();
    this.totalWeight = 0.0;
    this.estimate = Long.MIN_VALUE;
  }

  /** Holds a weighted mean for a group of observations. */
  public static class Centroid implements Comparable<Centroid> {
    private static final AtomicLong arrivals = new AtomicLong();

    public final long value;
    public final double weight;
    /** Orders centroids of equal value by arrival, so that each stays an entry of its own. */
    public final long arrival = arrivals.getAndIncrement();

    public Centroid(long value, double weight) {
      this.value = value;
      this.weight = weight;
    }

    @Override
    public int compareTo(Centroid o) {
      int order = LongMath.compare(value, o.value);
      return order != 0 ? order : LongMath.compare(arrival, o.arrival);
    }
  }
}
