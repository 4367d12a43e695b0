// Stand-in for AndroidX's back-press dispatcher (activity, an AAR) that callbacks are added to,
// for as long as an owner lives or for good.
package unnamed;

public interface BackPressedHost {
    void addCallback(BackPressedCallback callback);

    void addCallback(HostOwner owner, BackPressedCallback callback);
}
