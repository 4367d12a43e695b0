/*
 * Sets a view's tooltip text, through View.setTooltipText from API 26 on and through
 * TooltipHandler on older releases.
 */
package unnamed;

import androidx.annotation.DoNotInline;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import org.jetbrains.annotations.NotNull;
import android.os.Build;
import android.view.View;

public class TooltipCompat {

    public static void setTooltip(@NotNull View view, @Nullable CharSequence tooltipText) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            TooltipCompat.Api26Impl.setTooltipText(view, tooltipText);
        } else {
            TooltipHandler.setTooltipText(view, tooltipText);
        }
    }

    /**
     * Keeping the API 26 call in its own class, not inlined, stops older runtimes from resolving a
     * method they lack.
     */
    @RequiresApi(26)
    public static class Api26Impl {

        @DoNotInline
        public static void setTooltipText(View view, CharSequence tooltipText) {
            view.setTooltipText(tooltipText);
        }
    }

}
