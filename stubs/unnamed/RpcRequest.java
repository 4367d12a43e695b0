// Stand-in for the Alipay SDK's request base: builds a request's JSON text from its action, API version, parameters and extras.
package unnamed;

import java.util.HashMap;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class RpcRequest {
    public abstract boolean needsEncryption();

    public abstract JSONObject getActionJson() throws JSONException;

    public abstract String getApiVersion();

    /** An action object naming the service and its method. */
    public static JSONObject buildActionJson(String type, String method) throws JSONException {
        JSONObject action = new JSONObject();
        action.put("type", type);
        action.put("method", method);
        return action;
    }

    /** The request text: action, API version, parameters and extras (this stand-in sends nothing). */
    public String buildRequest(RequestContext requestContext, HashMap<String, String> params,
                               HashMap<String, String> extras) throws JSONException {
        JSONObject request = new JSONObject();
        request.put("action", getActionJson());
        request.put("api_version", getApiVersion());
        request.put("params", toJson(params));
        request.put("extras", toJson(extras));
        return request.toString();
    }

    private static JSONObject toJson(Map<String, String> map) throws JSONException {
        JSONObject object = new JSONObject();
        if (map != null) {
            for (Map.Entry<String, String> e : map.entrySet()) {
                object.put(e.getKey(), e.getValue());
            }
        }
        return object;
    }
}
