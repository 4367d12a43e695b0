/*
 * Holds integer limits and small constants, plus one shared instance.
 */
package unnamed;

public final class NumericLimits {
	/**
	 * These equal Integer.MIN_VALUE (-2147483648) and Integer.MAX_VALUE (2147483647).
	 */
	public static final int MIN_INT = 0x80000000;
	public static final int MAX_INT = 0x7FFFFFFF;
    
    @SinceVersion(version="1.3")
    public static void reserveOne(){}
    @SinceVersion(version="1.3")
    public static void reserveTwo(){}
    public static final int FOUR = 4;
    public static final int THIRTY_TWO = 32;
    @NotNullMarker
    public static final NumericLimits INSTANCE = new NumericLimits();

}
