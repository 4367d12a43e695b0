// Stand-in for the UI library's target activity: tasks enqueued on it run on its UI thread.
package unnamed;

import android.app.Activity;

public class TargetActivity extends Activity {
    public static void enqueue(TargetActivity activity, Runnable task) {
        activity.runOnUiThread(task);
    }
}
