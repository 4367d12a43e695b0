// Stand-in for the builder of the billing log's purchase message (PurchaseItemFactory).
package unnamed;

public final class PurchaseItemBuilder extends LiteMessageBuilder<PurchaseItemFactory> {
    PurchaseItemBuilder() {
        super(PurchaseItemFactory.getDefaultInstance());
    }

    public PurchaseItemBuilder setSku(String sku) {
        sku.getClass();
        copyOnWrite();
        instance.sku = sku;
        return this;
    }

    public PurchaseItemBuilder setPurchaseTime(long purchaseTime) {
        copyOnWrite();
        instance.purchaseTime = purchaseTime;
        return this;
    }

    public PurchaseItemBuilder setAutoRenewing(boolean autoRenewing) {
        copyOnWrite();
        instance.autoRenewing = autoRenewing;
        return this;
    }
}
