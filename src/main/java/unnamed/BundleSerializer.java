package unnamed;

import androidx.media3.common.util.UnstableApi;
import androidx.media3.common.text.Cue;

import android.os.Bundle;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

@UnstableApi
/**
 * Serializes cues by writing them into a {@link Bundle} and marshalling it through a
 * {@link Parcel}.
 *
 * <p>The bundle holds the cue list under key {@code "c"} and the long value under key {@code "d"}.
 */
public final class BundleSerializer {

  private static final String CUE_LIST_KEY = "c";
  private static final String LOADING_TIME_KEY = "d";

  /**
   * Converts the cues to a {@link Bundle}, then marshals it through a {@link Parcel}.
   *
   * @param cues the cues to write
   * @param loadingTimeMs the value stored next to the cues
   * @return the marshalled bytes of the {@link Parcel}
   */
  public byte[] serialize(List<Cue> cues, long loadingTimeMs) {
    // Each cue becomes its own Bundle; an empty list still stores key c with an empty list.
    ArrayList<Bundle> arrayList = BundleListUtil.toBundleArrayList(cues, Cue::toBundle);
    Bundle bundle = new Bundle();
    bundle.putParcelableArrayList(CUE_LIST_KEY, arrayList);
    bundle.putLong(LOADING_TIME_KEY, loadingTimeMs);
    Parcel parcel = Parcel.obtain();
    parcel.writeBundle(bundle);
    // Taken before recycle, because a recycled parcel returns to the pool and may be reused.
    byte[] bytes = parcel.marshall();
    parcel.recycle();
    return bytes;
  }
}
