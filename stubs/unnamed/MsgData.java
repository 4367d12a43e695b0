// Stand-in for the auth SDK's response base: whether the call succeeded and its result code.
package unnamed;

public class MsgData {
    public boolean success;
    public String resultCode;
}
