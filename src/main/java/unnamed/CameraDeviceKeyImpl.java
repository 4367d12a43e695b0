/*
 * Immutable key naming a camera by brand, device, model and camera ID, all required to be
 * non-null. Equality and hashing use all four strings, so keys built from the same values match in
 * hash maps and sets.
 */
package unnamed;

public final class CameraDeviceKeyImpl extends CameraDeviceKey {

  public final String brand;
  public final String device;
  public final String model;
  public final String cameraId;

  /**
   * The checks run in argument order, so when several arguments are null the exception names the
   * first of them.
   */
  public CameraDeviceKeyImpl(String brand, String device, String model, String cameraId) {
    if (brand == null) {
      throw new NullPointerException("Null brand");
    }
    this.brand = brand;
    if (device == null) {
      throw new NullPointerException("Null device");
    }
    this.device = device;
    if (model == null) {
      throw new NullPointerException("Null model");
    }
    this.model = model;
    if (cameraId == null) {
      throw new NullPointerException("Null cameraId");
    }
    this.cameraId = cameraId;
  }

  @Override
  @NonNullMarker
  public String getBrand() {
    return brand;
  }

  @Override
  @NonNullMarker
  public String getCameraId() {
    return cameraId;
  }

  @Override
  @NonNullMarker
  public String getDevice() {
    return device;
  }

  @Override
  @NonNullMarker
  public String getModel() {
    return model;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any CameraDeviceKey and compares through its getters, so another implementation
    // holding the same four strings is equal.
    if (o instanceof CameraDeviceKey) {
      CameraDeviceKey that = (CameraDeviceKey) o;
      if (brand.equals(that.getBrand()) && device.equals(that.getDevice()) && model.equals(that.getModel())
          && cameraId.equals(that.getCameraId())) {
        return true;
      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step XORs in the next field's hash and multiplies by 1000003, so the order of the
    // fields changes the result.
    return (((brand.hashCode() ^ 1000003) * 1000003 ^ device.hashCode()) * 1000003 ^ model.hashCode())
        * 1000003 ^ cameraId.hashCode();
  }

  @Override
  public String toString() {
    return "CameraDeviceId{brand=" + brand + ", device=" + device + ", model=" + model + ", cameraId="
        + cameraId + "}";
  }
}
