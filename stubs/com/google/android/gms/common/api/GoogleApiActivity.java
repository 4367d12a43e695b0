// Stand-in for Play services' GoogleApiActivity (play-services-base, an AAR), named only: the activity that shows resolutions.
package com.google.android.gms.common.api;

import android.app.Activity;

/**
 * Empty, unlike Play services' activity, which starts resolutions.
 */
public class GoogleApiActivity extends Activity {
}
