// Stand-in for Glide's FutureTarget (Glide is an AAR): the pending result of a request.
package unnamed;

import java.util.concurrent.Future;

public interface FutureTarget<R> extends Future<R> {
}
