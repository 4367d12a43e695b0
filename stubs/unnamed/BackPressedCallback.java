// Stand-in for AndroidX's back-press callback (activity, an AAR): handles a back press while enabled.
package unnamed;

public abstract class BackPressedCallback {
    /**
     * Nothing reads this flag here, but AndroidX's dispatcher skips disabled callbacks.
     */
    private boolean enabled;

    public BackPressedCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void handleOnBackPressed();
}
