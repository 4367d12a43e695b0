package unnamed;

import androidx.annotation.Keep;

/**
 * Strategies for handling boundaries.
 *
 */
@CompatibleMarker
@Keep
public enum BoundType {
  /**
   * The boundary is not considered part of the set.
   */
  OPEN(false),

  /**
   * The boundary is considered part of the set.
   */
  CLOSED(true);

  final boolean inclusive;

  BoundType(boolean inclusive) {
    this.inclusive = inclusive;
  }

  /**
   * Returns the bound type corresponding to an "inclusive" parameter.
   */
  public static BoundType forBoolean(boolean inclusive) {
    return inclusive ? CLOSED : OPEN;
  }
}
