/*
 * Schema operations for the unknown fields a message keeps in an UnknownFieldData. The shared
 * default instance stands for an empty set. getMutable and mergeFrom replace it with a new
 * instance instead of writing to it, so callers must keep the object these methods return.
 */
package unnamed;

import java.io.IOException;

/**
 * A schema that uses an {@link UnknownFieldData} to store fields.
 */
public final class FieldSetSchema extends BaseFieldSchema {
	
    @Override
    public final Object getMutable(Object message) {
        UnknownFieldData fields = ((LiteMessage) message).fields;
        if (fields == UnknownFieldData.getDefaultInstance()) {
            fields = UnknownFieldData.newInstance();
            ((LiteMessage) message).fields = fields;
        }
        return fields;
    }

    @Override
    public final void makeImmutable(Object message) {
        ((LiteMessage) message).fields.makeImmutable();
    }

    @Override
    public final Object mergeFrom(Object mutableMessage, Object immutableMessage) {
        // If the source is the default, the target comes back unchanged. If the target is the
        // default, a new copy holding both sets is returned. Otherwise the source is merged into
        // the target in place.
        if(!UnknownFieldData.getDefaultInstance().equals(immutableMessage)) {
	        if(UnknownFieldData.getDefaultInstance().equals(mutableMessage))
	        	return UnknownFieldData.mutableCopyOf((UnknownFieldData) mutableMessage, (UnknownFieldData) immutableMessage);
	        else ((UnknownFieldData) mutableMessage).mergeFrom((UnknownFieldData) immutableMessage);
        }
        return mutableMessage;
    }

    @Override
    public final void writeTo(Object message, ProtoWriter writer) throws IOException {
        ((UnknownFieldData) message).writeTo(writer);
    }

    @Override
    public final int getSerializedSize(Object message) {
        return ((UnknownFieldData) message).getSerializedSize();
    }

    @Override
    public final int getCachedSize(Object message) {
        return ((UnknownFieldData) message).getCachedSize();
    }

    @Override
    public final Object getFields(Object message) {
        return ((LiteMessage) message).fields;
    }

    @Override
    public final void setFields(Object message, Object fields) {
        ((LiteMessage) message).fields = (UnknownFieldData) fields;
    }

	/**
	 * Stores v under the field number shifted left by three, leaving the low three bits zero;
	 * field 5, for example, is stored under 40.
	 */
	@Override
	public final void putLong(Object s, int i, long v) {
		((UnknownFieldData)s).storeField(i << 3, (Long)v);
		
	}
}
