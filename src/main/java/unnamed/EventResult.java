/*
 * Immutable value pairing an event code with a required, non-null surface output. Equality and
 * hashing use both.
 */
package unnamed;

public final class EventResult extends SurfaceOutputRef.Event {

	public final int eventCode;
	public final SurfaceOutputRef surfaceOutput;

	public EventResult(int eventCode, SurfaceOutputRef surfaceOutput) {
		this.eventCode = eventCode;
		if (surfaceOutput == null) {
			throw new NullPointerException("Null surfaceOutput");
		}
		this.surfaceOutput = surfaceOutput;
	}

	@Override
	public int getEventCode() {
		return eventCode;
	}

	@Override
	@NonNullMarker
	public SurfaceOutputRef getSurfaceOutput() {
		return surfaceOutput;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		// Any SurfaceOutputRef.Event with the same code and an equal surface output counts as
		// equal, whatever its class.
		if (o instanceof SurfaceOutputRef.Event) {
			SurfaceOutputRef.Event that = (SurfaceOutputRef.Event) o;
			if (eventCode == that.getEventCode() && surfaceOutput.equals(that.getSurfaceOutput())) {
				return true;
			}
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Mixes the code, then the surface output's hash, with 1000003, matching equals so that
		// equal events hash alike.
		return (eventCode ^ 1000003) * 1000003 ^ surfaceOutput.hashCode();
	}

	@Override
	public String toString() {
		return "Event{eventCode=" + eventCode + ", surfaceOutput=" + surfaceOutput + "}";
	}
}
