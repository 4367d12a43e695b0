/*
 * Pairs a value with a hash supplied at construction. checkHash recomputes the value's hash and
 * throws if it no longer matches, which signals that the value was mutated.
 */
package unnamed;

public final class ImmutableHolder<T> extends DataState<T> {
    public final T value;
    public final int hash;

    /**
     * Verifies that the value's hash code still matches the one captured at construction.
     */
    public final void checkHash() {
        boolean valid = true;
        T value = this.value;
        int currentHash;
        // A null value counts as hash 0, so a holder built with null and hash 0 passes.
        if (value != null) {
            currentHash = value.hashCode();
        } else {
            currentHash = 0;
        }

        if (currentHash != this.hash) {
            valid = false;
        }

        if (!valid) {
            throw new IllegalStateException("Data in DataStore was mutated but DataStore is only compatible with Immutable types.");
        }
    }

    public final int getHash() {
        return this.hash;
    }

    public final T getValue() {
        return this.value;
    }

    public ImmutableHolder(T value, int hash) {
        super(null);
        this.value = value;
        this.hash = hash;
    }
}
