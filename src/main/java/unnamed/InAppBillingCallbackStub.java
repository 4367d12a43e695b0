/*
 * Binder stub that turns code-1 transactions into onIsExternalPaymentAvailable calls, passing the
 * Bundle read from the incoming parcel.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class InAppBillingCallbackStub extends BinderStub implements InAppBillingCallback
{
  public InAppBillingCallbackStub()
  {
    super("com.android.vending.billing.IInAppBillingIsExternalPaymentAvailableCallback");
  }
  
  @Override
  public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
    throws RemoteException
  {
    // Other codes return false, so the transaction counts as unhandled and nothing is read.
    if (code != 1) {
      return false;
    }
    Bundle bundle = (Bundle)ParcelUtils.readParcelable(data, Bundle.CREATOR);
    ParcelUtils.enforceNoDataAvail(data);
    onIsExternalPaymentAvailable(bundle);
    return true;
  }
}
