/*
 * Wraps a value as an identifier, rejecting null, with equality and hash taken from that value.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

final public class Identifier extends BaseIdentifier {

    public final Object value;

    public Identifier(Object value) {
        if (value == null) {
            throw new NullPointerException("Null value");
        } else {
            this.value = value;
            return;
        }
    }

    @Override
    @NotNull
    public Object getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        // Equal to any BaseIdentifier whose getValue() equals this value, not only to another
        // Identifier.
        if (o != this) {
            if (o instanceof BaseIdentifier) {
                BaseIdentifier other = (BaseIdentifier) o;
                return value.equals(other.getValue());
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // The value's hash is mixed with a fixed constant by XOR.
        return value.hashCode() ^ 0xf4243;
    }

    @Override
    public String toString() {
        return "Identifier{value=" + value + "}";
    }
}
