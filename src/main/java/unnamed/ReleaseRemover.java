/*
 * When its release callback fires, removes its source from the owning registry's sources; the
 * result passed in is ignored.
 */
package unnamed;

import androidx.annotation.NonNull;

/** Removes a task source from its registry once released. */
public final class ReleaseRemover implements ReleaseListener {
    public final TaskRegistry owner;
    public final TaskSource source;

    public ReleaseRemover(TaskRegistry owner, TaskSource key) {
        this.owner = owner;
        this.source = key;
    }

    @Override
    public final void onReleased(@NonNull Result result) {
        TaskRegistry.getSources(this.owner).remove(this.source);
    }
}
