// Stand-in for protobuf-lite's message list (ProtobufArrayList) as the billing messages use it: a list
// that can be frozen; the shared empty list is frozen.
package unnamed;

import java.util.ArrayList;

public final class MutableObjectList extends ArrayList<Object> {
    static final MutableObjectList EMPTY = new MutableObjectList(0, false);

    private boolean modifiable;

    private MutableObjectList(int capacity, boolean modifiable) {
        super(capacity);
        this.modifiable = modifiable;
    }

    public boolean isModifiable() {
        return modifiable;
    }

    public void makeImmutable() {
        modifiable = false;
    }

    /** A modifiable copy with room for at least capacity elements. */
    public MutableObjectList copyWithCapacity(int capacity) {
        MutableObjectList copy = new MutableObjectList(Math.max(capacity, size()), true);
        copy.addAll(this);
        return copy;
    }

    /**
     * Only this add checks the flag; protobuf's ProtobufArrayList refuses every change once
     * frozen.
     */
    @Override
    public boolean add(Object element) {
        if (!modifiable) {
            throw new UnsupportedOperationException();
        }
        return super.add(element);
    }
}
