package unnamed;

import android.app.Activity;

/**
 * Callback that receives an {@link Activity}.
 */
public interface ActivityCallback {

    void onActivity(Activity activity);
}
