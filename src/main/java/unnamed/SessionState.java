package unnamed;

@ElementMarker
public final class SessionState extends AbstractState {
  @NeverNull
  public static final Creator CREATOR = new Creator();
  @ExposedField
  public boolean ready;

  public SessionState() {
    // Every instance passes the same static CREATOR to the superclass.
    super(SessionState.CREATOR);
  }

  public final static class Creator implements CoroutineContext.Factory<SessionState> {

  }
}
