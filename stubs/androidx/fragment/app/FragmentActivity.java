// Stand-in for androidx.fragment's FragmentActivity (an AAR): an activity that hosts fragments, here only a type.
package androidx.fragment.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
}
