// Stand-in for play-services-location's client holder (an AAR), named only: the location update operation takes it and does not use it.
package unnamed;

public final class Holder {
}
