/*
 * Callback that, once a result status arrives, removes its pending result from the owner's pending
 * results collection. It does this whatever the status is, success or failure.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class ResultRemover implements ResultStatus.Callback {
    public final ResultOwner owner;
    public final BasePendingResult pendingResult;

    public ResultRemover(ResultOwner resultOwner, BasePendingResult basePendingResult) {
        owner = resultOwner;
        pendingResult = basePendingResult;
    }
    @Override
    public final void onResult(Status status) {
        ResultOwner.getPendingResults(owner).remove(pendingResult);
    }
}
