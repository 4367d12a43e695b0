/*
 * Turns a throwable into a three-item error list, and wraps a result value in a one-item list.
 */
package unnamed;

import android.util.Log;

import io.flutter.plugins.sharedpreferences.SharedPreferencesError;

import java.util.List;
import kotlin.collections.CollectionsKt;

final public class ErrorWrapper {

  public static final List getErrorList(Throwable th) {
    return buildErrorList(th);
  }

  public static final List<Object> buildErrorList(Throwable th) {
    List<Object> buildErrorListHelper;
    // A SharedPreferencesError supplies its own code, message and details. Any other throwable
    // gives its simple class name, its toString text, and a string joining its cause with the full
    // stack trace.
    if (th instanceof SharedPreferencesError) {
      SharedPreferencesError sid = (SharedPreferencesError) th;
      buildErrorListHelper = CollectionsKt.listOf(sid.getCode(), sid.getMessage(), sid.getDetails());
    } else {
      buildErrorListHelper = CollectionsKt.listOf(
        th.getClass().getSimpleName(), 
        th.toString(), 
        new StringBuilder().append("Cause: ").append(th.getCause()).append(", Stacktrace: ").append(Log.getStackTraceString(th)).toString());
    }
    return buildErrorListHelper;
  }

  public static final List<Object> wrapValue(Object obj) {
    return CollectionsJvmKt.listOfSingle(obj);
  }
}
