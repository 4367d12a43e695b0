// Stand-in for a billing library listener (the library isn't served): the in-app message outcome; the
// stand-in client shows no messages, so it never calls it.
package unnamed;

public interface InAppMessageResponseListener {}
