// Stand-in for Play services' KeepForSdk annotation (play-services-basement, an AAR): an API kept for the SDK's own use.
package unnamed;

public @interface KeepForSdk {
}
