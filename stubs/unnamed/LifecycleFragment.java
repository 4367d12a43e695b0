// Stand-in for Play services' lifecycle fragment (play-services-base, an AAR): the activity whose lifecycle auto-managed clients follow.
package unnamed;

import android.app.Activity;

public final class LifecycleFragment {
	private final Activity activity;

	public LifecycleFragment(Activity activity) {
		this.activity = activity;
	}

	public Activity getActivity() {
		return activity;
	}
}
