// Stand-in for protobuf-lite's unknown-field schema base (UnknownFieldSchema): how a message's unknown
// fields are got, merged, frozen, sized and written.
package unnamed;

import java.io.IOException;

public abstract class BaseFieldSchema {
    public abstract Object getMutable(Object message);

    public abstract void makeImmutable(Object message);

    public abstract Object mergeFrom(Object mutableMessage, Object immutableMessage);

    public abstract void writeTo(Object fields, ProtoWriter writer) throws IOException;

    public abstract int getSerializedSize(Object fields);

    public abstract int getCachedSize(Object fields);

    public abstract Object getFields(Object message);

    public abstract void setFields(Object message, Object fields);

    public abstract void putLong(Object fields, int fieldNumber, long value);
}
