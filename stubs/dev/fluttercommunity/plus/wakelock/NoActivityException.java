// Stand-in for the bundled wakelock plugin's NoActivityException: a wakelock call made while no
// activity is attached to the engine.
package dev.fluttercommunity.plus.wakelock;

public class NoActivityException extends Exception {
    public NoActivityException() {
        super("wakelock requires a foreground activity");
    }
}
