// Stand-in for media3's Util (obfuscated name): value * multiplier / divisor without overflowing on the way.
package unnamed;

import java.math.BigInteger;

public final class m08 {
    private m08() {
    }

    public static long o000o00(long value, long multiplier, long divisor) {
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
