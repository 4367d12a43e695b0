// Stand-in for a billing log message (protobuf-lite, the billing library's shaded copy): one
// purchase's product, purchase time and auto-renewing flag.
package unnamed;

public final class PurchaseItemFactory extends LiteMessage {
    private static final PurchaseItemFactory DEFAULT_INSTANCE = new PurchaseItemFactory();
    String sku = "";
    long purchaseTime;
    boolean autoRenewing;

    static {
        registerDefaultInstance(PurchaseItemFactory.class, DEFAULT_INSTANCE);
    }

    public static PurchaseItemFactory getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PurchaseItemBuilder newBuilder() {
        return (PurchaseItemBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected Object dynamicMethod(int method, Object arg0, Object arg1) {
        return answerWithoutInfo(method, PurchaseItemFactory::new, PurchaseItemBuilder::new, DEFAULT_INSTANCE);
    }
}
