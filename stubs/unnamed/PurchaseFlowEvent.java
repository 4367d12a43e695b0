// Stand-in for a billing log message (the purchase flow event part of a log record); named only as a type.
package unnamed;

public final class PurchaseFlowEvent {
}
