/*
 * Looks up device identifiers through a content provider. queryIdentifier builds a provider URI
 * from the requested code, queries it, and returns the value column of the first row. It returns
 * null when the provider gives no cursor or an empty one. The context passed to the constructor
 * supplies the content resolver.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

/**
 * @Description: vivo 设备标识符
 */
public class VivoIdentifierHelper {
    public static final String TAG = "VMS_IDLG_SDK_DB";
    public final static int CODE_OAID = 0;
    public final static int CODE_VAID = 1;
    public final static int CODE_AAID = 2;
    public final static int CODE_OAID_STATUS = 4;
    public final static String AAID_KEY = "AAID";
    public final static String VAID_KEY = "VAID";
    public final static String OAID_KEY = "OAID";
    public final static String OAID_STATUS_KEY = "OAIDSTATUS";
    public final static String ID_URI = "content://com.vivo.vms.IdProvider/IdentifierId";
    public static final String VALUE_COLUMN = "value";

    public Context context;

    public VivoIdentifierHelper(Context context) {
        this.context = context;
    }

    public String queryIdentifier(int mCode, String pkgName) {
        Uri st = null;
        switch (mCode) {
            case CODE_OAID:
                st = Uri.parse(ID_URI + "/" + OAID_KEY);
                break;
            // VAID and AAID paths append an underscore and the given package name to the key, for
            // example VAID_com.example.app.
            case CODE_VAID:
                //传过来的是厂商的包名(eg:com.xxx.xxx)
                st = Uri.parse(ID_URI + "/" + VAID_KEY + "_" + pkgName);
                break;
            case CODE_AAID:
                //传过来的是厂商的包名(eg:com.xxx.xxx)
                st = Uri.parse(ID_URI + "/" + AAID_KEY + "_" + pkgName);
                break;
            case CODE_OAID_STATUS:
                st = Uri.parse(ID_URI + "/" + OAID_STATUS_KEY);
                break;
            default:
                break;
        }
        String value = null;
        Cursor cursor = context.getContentResolver().query(st, null, null, null, null);
        if (null == cursor) {
            Log.d(TAG, "return cursor is null,return");
        } else {
            // Only the first row is read; without a row, value stays null.
            if (cursor.moveToNext()) {
                value = cursor.getString(cursor.getColumnIndex(VALUE_COLUMN));
            }
            // The cursor is closed whether or not a row was found.
            cursor.close();
        }
        return value;
    }
}
