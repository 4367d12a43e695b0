// Stand-in for media3's BandwidthMeter, named only as a type by the track selector.
package unnamed;

/**
 * An empty class, whereas media3's BandwidthMeter is an interface.
 */
public class BandwidthMeter {}
