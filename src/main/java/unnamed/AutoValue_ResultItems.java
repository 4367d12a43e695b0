/*
 * Instances come only from the nested Builder, because the constructor is private. build refuses
 * to run until setItems has stored a non-null Iterable, while payload may stay null. equals and
 * hashCode read the other ResultItems through its getters and compare payload by content.
 */
package unnamed;

import java.util.Arrays;

/**
 * The value class that AutoValue generates for ResultItems: items are required, the payload may
 * be null.
 */
final class AutoValue_ResultItems extends ResultItems {
    private final Iterable<Event> items;
    /**
     * This is the same array the builder received, stored and returned without copying. Changes a
     * caller makes to it later show up in equals, hashCode and toString.
     */
    private final byte[] payload;

    private AutoValue_ResultItems(Iterable<Event> items, byte[] payload) {
        this.items = items;
        this.payload = payload;
    }

    @Override
    public Iterable<Event> getItems() {
        return items;
    }

    @Override
    public byte[] getPayload() {
        return payload;
    }

    @Override
    public String toString() {
        return "ResultItems{items=" + items + ", payload=" + Arrays.toString(payload) + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ResultItems)) {
            return false;
        }
        ResultItems that = (ResultItems) o;
        return items.equals(that.getItems()) && Arrays.equals(payload, that.getPayload());
    }

    @Override
    public int hashCode() {
        // Multiplication binds before XOR. Arrays.hashCode gives 0 for a null payload, so items
        // hashing to 1 with no payload gives 1000003.
        return items.hashCode() * 1000003 ^ Arrays.hashCode(payload);
    }

    static final class Builder extends ResultItems.Builder {
        private Iterable<Event> items;
        private byte[] payload;

        @Override
        public ResultItems.Builder setItems(Iterable<Event> items) {
            if (items == null) {
                throw new NullPointerException("Null items");
            }
            this.items = items;
            return this;
        }

        @Override
        public ResultItems.Builder setPayload(byte[] payload) {
            this.payload = payload;
            return this;
        }

        @Override
        public ResultItems build() {
            if (items == null) {
                throw new IllegalStateException("Missing required properties: items");
            }
            return new AutoValue_ResultItems(items, payload);
        }
    }
}
