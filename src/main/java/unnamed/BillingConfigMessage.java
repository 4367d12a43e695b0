/*
 * Protobuf-lite style message holding presence bits, a string, an int, a list of event-type
 * numbers, a list of item factories, a nested config and two booleans. Static mutators change a
 * given instance and set the matching presence bit, copying shared unmodifiable lists before
 * adding to them. Parsing, builders and new instances all go through LiteMessage, using the
 * default instance that the static initializer registers.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzdn;

public final class BillingConfigMessage extends LiteMessage implements LiteMessageOrBuilder {
    private static final ValueConverter zzb = new EventTypeConverter();
    /**
     * Default instance, returned directly by getDefaultInstance and used as the prototype for
     * parsing and for builders.
     */
    private static final BillingConfigMessage zzd = new BillingConfigMessage();
    /**
     * Presence bits: 2 for zzg, 4 for zzj, 8 for zzk and 0x10 for zzl.
     */
    private int zze;
    private int zzg;
    private ResponseCodeFactory zzj;
    private boolean zzk;
    private boolean zzl;
    private String zzf = "";
    private MutableIntList zzh = LiteMessage.emptyIntList();
    private MutableObjectList zzi = LiteMessage.emptyObjectList();

    static {
        LiteMessage.registerDefaultInstance(BillingConfigMessage.class, zzd);
    }

    public static BillingConfigMessage parseFrom(byte[] data, ExtensionRegistry extensions) throws zzdn {
        return (BillingConfigMessage) LiteMessage.parseMessage(zzd, data, extensions);
    }

    public static BillingConfigMessage getDefaultInstance() {
        return zzd;
    }

    public static void addConfig(BillingConfigMessage message, PurchaseItemFactory item) {
        // getClass() throws NullPointerException on a null item before the list is touched.
        item.getClass();
        MutableObjectList zzi = message.zzi;
        // The default empty list is shared and not modifiable, so the first add replaces it with a
        // mutable copy owned by this message.
        if (!zzi.isModifiable()) {
            message.zzi = LiteMessage.mutableCopy(zzi);
        }
        message.zzi.add(item);
    }

    public static void setPrimaryFlag(BillingConfigMessage message, boolean zzk) {
        message.zze |= 8;
        message.zzk = zzk;
    }

    public static void setConfig(BillingConfigMessage message, ResponseCodeFactory zzj) {
        zzj.getClass();
        message.zzj = zzj;
        message.zze |= 4;
    }

    public static void setSecondaryFlag(BillingConfigMessage message, boolean value) {
        message.zze |= 0x10;
        message.zzl = false;
    }

    public static void addEventHandler(BillingConfigMessage message, Iterable iterable) {
        MutableIntList zzh = message.zzh;
        if (!zzh.isModifiable()) {
            int size = zzh.size();
            // The copy doubles the current size, or starts at 10 when empty: a shared list of 4
            // becomes a copy with capacity 8.
            message.zzh = zzh.copyWithCapacity(size == 0 ? 10 : size + size);
        }
        for (EventType eventType : (Iterable<EventType>) iterable) {
            // Stores each enum's wire number, not the enum itself.
            message.zzh.addInt(eventType.getNumber());
        }
    }

    public static BillingLogEventBuilder newBuilder() {
        return (BillingLogEventBuilder) zzd.createBuilder();
    }

    public static void setVerbose(BillingConfigMessage message, int value) {
        // Stores the value minus one, so passing 1 stores 0.
        message.zzg = value - 1;
        message.zze |= 2;
    }

    // Dispatches the message operation selected by the given code.
    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Codes are shifted down by one: code 1 returns the byte 1, code 3 the schema, code 4 a
        // new empty message, code 5 a builder and code 6 the default instance; code 2 and any
        // other code return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", LevelVerifier.INSTANCE, "", EventTypeVerifier.INSTANCE, "", PurchaseItemFactory.class, "", "", ""};
                return LiteMessage.newMessageInfo(zzd, "", objects);
            case 3:
                return new BillingConfigMessage();
            case 4:
                return new BillingLogEventBuilder(null);
            case 5:
                return zzd;
            default:
                return null;
        }
    }
}
