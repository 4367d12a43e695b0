// Stand-in for the billing log's client context message (who logs); named only as a type.
package unnamed;

public final class LoggingContext {
}
