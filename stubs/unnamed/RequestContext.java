// Stand-in for the Alipay SDK's request context: the app context a request is made from.
package unnamed;

import android.content.Context;

public final class RequestContext {
    public final Context context;

    public RequestContext(Context context) {
        this.context = context;
    }
}
