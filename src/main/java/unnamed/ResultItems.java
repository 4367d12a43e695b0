/*
 * Immutable value pairing an iterable of events with an optional payload, built through an
 * AutoValue builder.
 */
package unnamed;

import com.google.auto.value.AutoValue;

/** Represents a list of {@link Event}s and its corresponding payload. */
@AutoValue
public abstract class ResultItems {

  public abstract Iterable<Event> getItems();

  public abstract @MayBeNull byte[] getPayload();

  /**
   * Sets only the items, so the payload of the result is null.
   */
  public static ResultItems of(Iterable<Event> batchItems) {
    return builder().setItems(batchItems).build();
  }

  public static Builder builder() {
    return new AutoValue_ResultItems.Builder();
  }

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder setItems(Iterable<Event> batchItems);

    public abstract Builder setPayload(@MayBeNull byte[] payload);

    public abstract ResultItems build();
  }
}
