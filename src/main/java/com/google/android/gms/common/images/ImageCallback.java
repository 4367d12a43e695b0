/*
 * Base for receivers of an image load for one URI; the ImageKey is built from that URI at
 * construction. Subclasses implement OooO00o. OooO0O0 and OooO0OO turn either the fallback
 * resource or a loaded bitmap into a Drawable and forward it with fixed flags.
 */
package com.google.android.gms.common.images;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import unnamed.ApiPreconditions;
import unnamed.ImageKey;
import unnamed.ImageOptions;
import unnamed.Nullable2;

public abstract class ImageCallback {
    /**
     * Resource id of the default drawable; 0 means none.
     */
    public int OooO0O0 = 0;
    public final ImageKey OooO00o;

    public ImageCallback(Uri uri, int i) {
        this.OooO00o = new ImageKey(uri);
        this.OooO0O0 = i;
    }

    /**
     * Flags as callers here pass them: OooO0O0 sends displayed and fromFile as false, while
     * OooO0OO sends placeholder and displayed as false and fromFile as true.
     */
    public abstract void OooO00o(@Nullable2 Drawable drawable, boolean placeholder, boolean displayed, boolean fromFile);

    // Shows the default drawable, or nothing when no resource is set.
    public final void OooO0O0(Context context, ImageOptions options, boolean placeholder) {
        int i = this.OooO0O0;
        OooO00o(i != 0 ? context.getResources().getDrawable(i) : null, placeholder, false, false);
    }

    public final void OooO0OO(Context context, Bitmap bitmap, boolean placeholder) {
        // bitmap must not be null; it is wrapped with the context's resources so that it takes on
        // the screen density.
        ApiPreconditions.checkNotNull(bitmap);
        OooO00o(new BitmapDrawable(context.getResources(), bitmap), false, false, true);
    }
}
