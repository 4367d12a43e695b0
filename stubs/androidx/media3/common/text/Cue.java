// Stand-in for media3's Cue (media3-common, an AAR): a subtitle cue, its text or its bitmap, kept
// in a Bundle to cross processes.
package androidx.media3.common.text;

import android.graphics.Bitmap;
import android.os.Bundle;

public final class Cue {
    private static final String FIELD_TEXT = "0";
    private static final String FIELD_BITMAP = "1";

    public final CharSequence text;
    public final Bitmap bitmap;

    public Cue(CharSequence text, Bitmap bitmap) {
        this.text = text;
        this.bitmap = bitmap;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (text != null) {
            bundle.putCharSequence(FIELD_TEXT, text);
        }
        if (bitmap != null) {
            bundle.putParcelable(FIELD_BITMAP, bitmap);
        }
        return bundle;
    }

    public static Cue fromBundle(Bundle bundle) {
        return new Cue(bundle.getCharSequence(FIELD_TEXT), bundle.getParcelable(FIELD_BITMAP));
    }
}
