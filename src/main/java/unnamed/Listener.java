package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Dataflow callback that receives each value through onEvent and completion through onDone.
 */
public interface Listener {

    /**
     * Notifies listener that new value event received
     */
    void onEvent(@NotNull Event event);

    /**
     * Notifies listener that dataflow completed
     */
    void onDone();
}
