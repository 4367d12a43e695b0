// Stand-in for the error a CallbackSource hands to a callback it notifies.
package unnamed;

public class CallbackError {
}
