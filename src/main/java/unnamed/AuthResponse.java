/*
 * Response fields for an authentication call. Helpers default a missing code to "0", treat ok as
 * true only for the string "1", and sort the result into one of three kinds.
 */
package unnamed;

public class AuthResponse extends MsgData {

    /**
     * Kí tự biểu thị phản hồi thành công
     */
    public String ok;

    /**
     * code phản hồi
     */
    public String code;

    public String msg;

    public String subMsg;

    public String appId;

    public String timestamp;

    public String token;

    public String sign;

    public String extra = "";

    public static final String APPKEY_ERROR = "APPKEY_ERROR";

    public static final String SUCCESS = "SUCCESS";

    public static final int KIND_OK = 1;

    public static final int KIND_FAILED = 2;

    public static final int KIND_APPKEY_ERROR = 3;



    public String code() {
      return code == null ? "0" : code;
    }

    public boolean isOk() {
      return "1".equals(ok);
    }

    /**
     * Reads the inherited success flag and result code. A success with a blank subMsg counts as
     * failed. A failure whose result code is APPKEY_ERROR gets its own kind.
     */
    public int errorKind() {
      if (success) {
        if (StringUtils.isBlank(subMsg)) {
          return KIND_FAILED;
        }
        return KIND_OK;
      } else {
        if (APPKEY_ERROR.equals(resultCode)) {
          return KIND_APPKEY_ERROR;
        }
        return KIND_FAILED;
      }
    }
  }
