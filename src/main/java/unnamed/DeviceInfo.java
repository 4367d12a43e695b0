/*
 * Value type holding a device's manufacturer, model and SDK level, built by create, which returns
 * a DeviceInfoImpl, or by current, which fills the fields from Build.
 */
package unnamed;

import androidx.annotation.RequiresApi;
import com.google.auto.value.AutoValue;
import org.jetbrains.annotations.NotNull;

import android.os.Build;

@AutoValue
@RequiresApi(21)
public abstract class DeviceInfo {
    @NotNull
    public abstract String getManufacturer();

    @NotNull
    public abstract String getModel();

    public abstract int getSdkInt();

    @NotNull
    public static DeviceInfo create(@NotNull String manufacturer, @NotNull String model, int sdkInt) {
        return new DeviceInfoImpl(manufacturer, model, sdkInt);
    }

    @NotNull
    public static DeviceInfo current() {
        return create(Build.MANUFACTURER, Build.MODEL, Build.VERSION.SDK_INT);
    }
}
