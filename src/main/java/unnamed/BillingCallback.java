/*
 * Callback that receives one billing response as a ResponseInfo.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import com.android.billingclient.api.ResponseInfo;

public interface BillingCallback {
    void onBillingResponse(@NotNull ResponseInfo billingResult);
}
