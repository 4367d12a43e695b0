/*
 * RPC request for the sdkConfig/obtain action at API version 5.0.0, marked as needing encryption,
 * that merges collected request parameters into its extras.
 */
package unnamed;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class SdkConfigTask extends RpcRequest {

    @Override
    public boolean needsEncryption() {
        return true;
    }

    @Override
    public String buildRequest(RequestContext requestContext, HashMap<String, String> params, HashMap<String, String> extras) throws JSONException {
        // A null map is replaced so putAll has a target; collected entries overwrite caller extras
        // that share a key, and are logged before the superclass builds the request.
        if (extras == null) {
            extras = new HashMap<>();
        }
        extras.putAll(RequestParams.collect(requestContext));
        LogUtil.info("mspl", "cf " + extras);
        return super.buildRequest(requestContext, params, extras);
    }

    @Override
    public JSONObject getActionJson() throws JSONException {
        return RpcRequest.buildActionJson("sdkConfig", "obtain");
    }

    @Override
    public String getApiVersion() {
        return "5.0.0";
    }
}
