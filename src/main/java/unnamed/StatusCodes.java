/*
 * Holds integer constants: SUCCESS is 0, and the nested Codes class covers 21 through 36.
 */
package unnamed;

public class StatusCodes {
public static final int SUCCESS = 0;
public static class Codes {
public static final int CODE_28 = 28;
@Obsolete
public static final int CODE_24 = 24;
public static final int CODE_21 = 21;
public static final int CODE_22 = 22;
public static final int CODE_23 = 23;
public static final int CODE_25 = 25;
public static final int CODE_24_ALT = 24;
public static final int CODE_26 = 26;
public static final int CODE_27 = 27;
public static final int CODE_29 = 29;
public static final int CODE_30 = 30;
public static final int CODE_31 = 31;
public static final int CODE_33 = 33;
public static final int CODE_32 = 32;
public static final int CODE_34 = 34;
public static final int CODE_35 = 35;
public static final int CODE_36 = 36;
}
}
