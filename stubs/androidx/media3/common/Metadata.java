// Stand-in for media3-common's Metadata (an AAR): the metadata entries read from a media stream.
package androidx.media3.common;

import java.util.ArrayList;
import java.util.List;

public final class Metadata {
    /** One piece of metadata, such as an ID3 frame or a picture. */
    public interface Entry {
    }

    private final List<Entry> entries;

    public Metadata(List<? extends Entry> entries) {
        this.entries = new ArrayList<>(entries);
    }

    public int length() {
        return entries.size();
    }

    public Entry get(int index) {
        return entries.get(index);
    }
}
