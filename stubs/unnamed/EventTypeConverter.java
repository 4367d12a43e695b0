// Stand-in for the billing log's converter of event-type numbers; only constructed.
package unnamed;

public final class EventTypeConverter implements ValueConverter {
}
