// Stand-in for Glide's lifecycle listener: told when its page starts, stops and is destroyed.
package unnamed;

public interface LifecycleCallbacks {
    void onStart();

    void onStop();

    void onDestroy();
}
