// Stand-in for the FlatBuffers builder under the field-adding names its callers use; the building is flatbuffers-java's.
package unnamed;

public class FlatBufferBuilder extends com.google.flatbuffers.FlatBufferBuilder {
    public FlatBufferBuilder() {
        super();
    }

    public FlatBufferBuilder(int initialSize) {
        super(initialSize);
    }

    /** Adds an offset field to the table being built, left out when it equals the default. */
    public void addOffsetField(int field, int offset, int defaultValue) {
        addOffset(field, offset, defaultValue);
    }

    /** Adds an int field to the table being built, left out when it equals the default. */
    public void addIntField(int field, int value, int defaultValue) {
        addInt(field, value, defaultValue);
    }
}
