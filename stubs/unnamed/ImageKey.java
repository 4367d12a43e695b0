// Stand-in for Play services' image request key (play-services-base, an AAR): the URI an image is loaded from.
package unnamed;

import android.net.Uri;

public final class ImageKey {
	public final Uri uri;

	public ImageKey(Uri uri) {
		this.uri = uri;
	}

	@Override
	public boolean equals(Object other) {
		return this == other || (other instanceof ImageKey && ObjectUtils.equal(((ImageKey) other).uri, uri));
	}

	@Override
	public int hashCode() {
		return ObjectUtils.hash(uri);
	}
}
