// Stand-in for the camera library's generated value class behind DeviceInfo: manufacturer, model
// and SDK level, compared by value.
package unnamed;

import java.util.Objects;

final class DeviceInfoImpl extends DeviceInfo {
    private final String manufacturer;
    private final String model;
    private final int sdkInt;

    DeviceInfoImpl(String manufacturer, String model, int sdkInt) {
        this.manufacturer = Objects.requireNonNull(manufacturer, "Null manufacturer");
        this.model = Objects.requireNonNull(model, "Null model");
        this.sdkInt = sdkInt;
    }

    @Override
    public String getManufacturer() {
        return manufacturer;
    }

    @Override
    public String getModel() {
        return model;
    }

    @Override
    public int getSdkInt() {
        return sdkInt;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DeviceInfo)) {
            return false;
        }
        DeviceInfo that = (DeviceInfo) o;
        return manufacturer.equals(that.getManufacturer()) && model.equals(that.getModel())
                && sdkInt == that.getSdkInt();
    }

    @Override
    public int hashCode() {
        return Objects.hash(manufacturer, model, sdkInt);
    }
}
