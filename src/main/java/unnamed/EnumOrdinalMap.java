/*
 * Builds, once during class initialisation, a seven-slot table that turns an enum ordinal into a
 * one-based branch number; for example ordinal 3 gives 1 and ordinal 0 gives 6.
 */
package unnamed;

/**
 * Lookup table from enum ordinal to switch branch index.
 */
public final class EnumOrdinalMap {
  public static final int[] ordinalMap;

  static {
    MappedEnum.load();
    // Slots 0 to 6 are all assigned below, so no entry keeps the default 0.
    ordinalMap =  new int[7];

    try {
      ordinalMap[3] = 1;
    } catch (NoSuchFieldError ignore) {
    }

    try {
      ordinalMap[4] = 2;
    } catch (NoSuchFieldError ignore) {
    }

    try {
      ordinalMap[2] = 3;
    } catch (NoSuchFieldError ignore) {
    }

    try {
      ordinalMap[5] = 4;
    } catch (NoSuchFieldError ignore) {
    }

    try {
      ordinalMap[6] = 5;
    } catch (NoSuchFieldError ignore) {
    }

    try {
      ordinalMap[0] = 6;
    } catch (NoSuchFieldError ignore) {
    }

    try {
      ordinalMap[1] = 7;
    } catch (NoSuchFieldError ignore) {
    }
  }
}
