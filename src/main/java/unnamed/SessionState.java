/*
 * A coroutine context element carrying a mutable ready flag that starts false; its key is the
 * shared CREATOR instance, so lookups use SessionState.CREATOR.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

@ElementMarker
public final class SessionState extends AbstractCoroutineContextElement {
  @NonNull
  public static final Creator CREATOR = new Creator();
  @ExposedField
  public boolean ready;

  public SessionState() {
    super(SessionState.CREATOR);
  }

  public final static class Creator implements CoroutineContext.Key<SessionState> {

  }
}
