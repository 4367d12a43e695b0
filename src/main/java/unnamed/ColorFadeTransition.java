/*
 * Fades a newly loaded drawable in over the one the target shows now, using a TransitionDrawable
 * that runs for duration milliseconds.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;

public class ColorFadeTransition implements ResourceTransition<Drawable>
{
    public final int duration;
	public final boolean crossFade;
	
	public ColorFadeTransition(int duration, boolean crossFade)
	{
		this.duration = duration;
		this.crossFade = crossFade;
	}

	@Override
	public boolean transition(Drawable current, ResourceTransition.TargetAdapter adapter)
	{
		Drawable currentDrawable = adapter.getCurrentDrawable();
		// When nothing is shown yet, the fade starts from transparent, so the new image still
		// fades in.
		Drawable prev = currentDrawable != null
				? currentDrawable : new ColorDrawable(Color.TRANSPARENT);
		TransitionDrawable drawable = new TransitionDrawable(new Drawable[] { prev, current });
		drawable.setCrossFadeEnabled(crossFade);
		drawable.startTransition(duration);
		adapter.setDrawable(drawable);
		// Returns true on every call, after the adapter holds the new TransitionDrawable.
		return true;
	}
}
