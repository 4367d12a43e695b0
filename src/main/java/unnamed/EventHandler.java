/*
 * Callback interface receiving an int event code with accompanying string data.
 */
package unnamed;

public interface EventHandler {
    void handleEvent(int event, String data);
}
