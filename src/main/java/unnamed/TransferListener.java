/*
 * Callback interface for the stages of a transfer from a media3 DataSource: initializing, start,
 * bytes transferred and end, each given the source, the requested DataSpec and whether the
 * transfer goes over the network.
 */
package unnamed;

import androidx.media3.common.util.UnstableApi;

@UnstableApi
public interface TransferListener {

    void onBytesTransferred(androidx.media3.datasource.DataSource source, androidx.media3.datasource.DataSpec dataSpec, boolean isNetwork, int bytesTransferred);

    void onTransferStart(androidx.media3.datasource.DataSource source, androidx.media3.datasource.DataSpec dataSpec, boolean isNetwork);

    void onTransferEnd(androidx.media3.datasource.DataSource source, androidx.media3.datasource.DataSpec dataSpec, boolean isNetwork);

    void onTransferInitializing(androidx.media3.datasource.DataSource source, androidx.media3.datasource.DataSpec dataSpec, boolean isNetwork);
}
