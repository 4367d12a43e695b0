// Stand-in for Play services' AbstractDataBuffer (play-services-base, an AAR): a buffer of entries read from a DataHolder.
package unnamed;

import com.google.android.gms.common.data.DataHolder;

public abstract class DataHolderBuffer<T> {
	protected final DataHolder dataHolder;

	protected DataHolderBuffer(DataHolder dataHolder) {
		this.dataHolder = dataHolder;
	}

	public abstract T get(int position);
}
