// Stand-in for the compat library's tooltip handler before API 26: a long click shows the text as a
// toast; empty text removes it.
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

public final class TooltipHandler {
    private TooltipHandler() {}

    public static void setTooltipText(View view, CharSequence tooltipText) {
        if (TextUtils.isEmpty(tooltipText)) {
            view.setOnLongClickListener(null);
            view.setLongClickable(false);
            return;
        }
        // Unlike the androidx handler, hovering shows nothing here; only a long click shows the
        // text.
        view.setOnLongClickListener(v -> {
            Toast.makeText(v.getContext(), tooltipText, Toast.LENGTH_SHORT).show();
            return true;
        });
    }
}
