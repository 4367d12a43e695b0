// Stand-in for the transport library's stored item (an event context to upload); named only as a type.
package unnamed;

public class SyncItem {}
