// Stand-in for media3's Util.scaleLargeTimestamp (media3-common, an AAR): value * multiplier / divisor without overflowing on the way.
package unnamed;

import java.math.BigInteger;

public final class TimestampScaling {
    private TimestampScaling() {
    }

    public static long scaleLargeTimestamp(long value, long multiplier, long divisor) {
        if (divisor >= multiplier && divisor % multiplier == 0) {
            return value / (divisor / multiplier);
        }
        if (divisor < multiplier && multiplier % divisor == 0) {
            return value * (multiplier / divisor);
        }
        return BigInteger.valueOf(value).multiply(BigInteger.valueOf(multiplier))
                .divide(BigInteger.valueOf(divisor)).longValue();
    }
}
