/*
 * Holds two non-null string constants naming a library package and its version.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class BillingInfo {
   @NonNull
   public static final String version = "6.2.0";

   @NonNull
   public static final String packageName = "com.android.billingclient";
}
