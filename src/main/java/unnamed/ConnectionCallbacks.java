package unnamed;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * 连接状态回调。
 */
@ExperimentalAnnotation
public interface ConnectionCallbacks
{

	/**
	 * 连接成功时调用。
	 */
	@Marked
	@ExperimentalAnnotation
	void onConnected(@Nullable Bundle startupConnectionbundle);

	/**
	 * 连接暂停时调用。
	 */
	@Marked
	@ExperimentalAnnotation
	void onConnectionSuspended(int cause);
}
