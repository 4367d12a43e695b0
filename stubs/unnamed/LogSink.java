// Stand-in for the billing library's log sink interface; the client's builder only holds one.
package unnamed;

public interface LogSink {}
