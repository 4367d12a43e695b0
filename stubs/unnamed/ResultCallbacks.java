// Stand-in for the callback types of the bundled permissions plugin's managers: an int answer (a
// status), a map of permission code to status, and an error (code and message).
package unnamed;

import java.util.Map;

public interface ResultCallbacks {
    interface IntListener {
        void onSuccess(int value);
    }

    interface MapListener {
        void onSuccess(Map<Integer, Integer> value);
    }

    interface ErrorListener {
        void onError(String errorCode, String message);
    }
}
