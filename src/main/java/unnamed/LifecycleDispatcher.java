/*
 * Forwards each start, stop and destroy callback to every registered observer, in the set's
 * iteration order, which WeakHashMap leaves unspecified. Observers are held weakly, so one no
 * longer strongly referenced elsewhere drops out without a removeListener call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleDispatcher implements LifecycleCallbacks {
   /**
    * Backed by a WeakHashMap, so membership goes by equals and hashCode, and adding the same
    * observer twice keeps one entry.
    */
   public final Set<LifecycleObserver<?>> listeners = Collections.newSetFromMap(new WeakHashMap<>());

    @Override
   public void onStart() {
      for (final LifecycleObserver<?> listener : CollectionUtils.copyOf(listeners)) {
         listener.onStart();
      }
   }

   @Override
   public void onStop() {
      for (final LifecycleObserver<?> listener : CollectionUtils.copyOf(listeners)) {
         listener.onStop();
      }
   }

   @Override
   public void onDestroy() {
      for (final LifecycleObserver<?> listener : CollectionUtils.copyOf(listeners)) {
         listener.onDestroy();
      }
   }

   public void clear() {
      listeners.clear();
   }

   public void addListener(@NotNull final LifecycleObserver<?> listener) {
      listeners.add(listener);
   }

   @NotNull
   public List<LifecycleObserver<?>> getListeners() {
      return CollectionUtils.copyOf(listeners);
   }

   public void removeListener(@NotNull final LifecycleObserver<?> listener) {
      listeners.remove(listener);
   }
}
