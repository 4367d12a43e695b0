// Stand-in for the Play Store's AIDL callback interface for "is external payment available".
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface InAppBillingCallback extends IInterface {
    void onIsExternalPaymentAvailable(Bundle result);
}
