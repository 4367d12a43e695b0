// Stand-in for Play services' telemetry-logging client type (play-services-base, an AAR), named only: a failing one pauses telemetry.
package unnamed;

public interface ExtendedApiClient {
}
