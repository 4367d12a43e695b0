// Stand-in for Kotlin's adjusted time mark: another mark moved by an offset, saturating at the
// infinite readings (Long.MIN_VALUE and Long.MAX_VALUE).
package unnamed;

public final class OffsetTimeMark implements ComparableTimeMark {
    private final ComparableTimeMark mark;
    private final long offset;

    public OffsetTimeMark(ComparableTimeMark mark, long offset, Object marker) {
        this.mark = mark;
        this.offset = offset;
    }

    @Override
    public long getReading() {
        long base = mark.getReading();
        if (base == Long.MAX_VALUE || base == Long.MIN_VALUE) {
            return base;
        }
        long sum = base + offset;
        if (((base ^ sum) & (offset ^ sum)) < 0) {
            return base < 0 ? Long.MIN_VALUE : Long.MAX_VALUE;
        }
        return sum;
    }

    @Override
    public boolean isInfinite() {
        long reading = getReading();
        return reading == Long.MAX_VALUE || reading == Long.MIN_VALUE;
    }

    @Override
    public boolean isFinite() {
        return !isInfinite();
    }

    @Override
    public ComparableTimeMark plus(long distance) {
        return new OffsetTimeMark(mark, offset + distance, null);
    }

    @Override
    public ComparableTimeMark minus(long distance) {
        return plus(-distance);
    }
}
