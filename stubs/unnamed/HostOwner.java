// Stand-in for AndroidX's lifecycle owner that limits how long a back-press callback stays added.
package unnamed;

public interface HostOwner {
}
