// Stand-in for a billing library listener (the library isn't served): kept by the client's builder; the stand-in client never calls it.
package unnamed;

public interface PendingPurchasesListener {}
