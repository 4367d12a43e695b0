/*
 * Declares a time mark that can be read, tested for finiteness, and shifted forward or back.
 * Static helpers check the reading against now and build offset marks.
 */
package unnamed;

import kotlin.SinceKotlin;
import kotlin.time.ExperimentalTime;

@SinceKotlin(version = "1.9")
@WasExperimental(markerClass = ExperimentalTime.class)
public interface ComparableTimeMark {
  long getReading();

  boolean isInfinite();

  boolean isFinite();

  @NeverNull
  ComparableTimeMark plus(long distance);

  @NeverNull
  ComparableTimeMark minus(long distance);

  final class ComparableTimeMarkKt {
    public static boolean hasPassedNow(@NeverNull ComparableTimeMark mark) {
      return LongSaturatedMathKt.isNegative(mark.getReading());
    }

    public static boolean hasNotPassedNow(@NeverNull ComparableTimeMark mark) {
      // This is the exact negation of hasPassedNow, so a mark always falls in one of the two.
      return !LongSaturatedMathKt.isNegative(mark.getReading());
    }

    @NeverNull
    public static ComparableTimeMark plus(@NeverNull ComparableTimeMark mark, long distance) {
      // Converts the raw distance with toDuration before delegating to the mark's own plus.
      return mark.plus(LongSaturatedMathKt.toDuration(distance));
    }

    @NeverNull
    public static ComparableTimeMark createOffset(@NeverNull ComparableTimeMark mark, long duration) {
      return new OffsetTimeMark(mark, duration, null);
    }
  }
}
