// Stand-in for the camera library's key of a camera device: brand, device, model and camera id.
package unnamed;

public abstract class CameraDeviceKey {
    public abstract String getBrand();

    public abstract String getCameraId();

    public abstract String getDevice();

    public abstract String getModel();
}
