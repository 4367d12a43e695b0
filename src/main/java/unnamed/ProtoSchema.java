/*
 * Operations a schema performs on messages of one type, each message passed as Object: sizing,
 * writing, merging, parsing, freezing, checking, creating and comparing.
 */
package unnamed;

import java.io.IOException;

/**
 * Operations on the messages of one type.
 */
public interface ProtoSchema<T> {
    int getSerializedSize(Object message);

    void writeTo(Object message, ProtoWriter writer) throws IOException;

    void mergeFrom(Object message, Object messageFrom);

    void mergeFrom(Object message, byte[] data, int position, int limit, ParseRegisters ctx) throws IOException;

    /** Makes the message immutable. */
    void makeImmutable(Object message);

    boolean isInitialized(Object message);

    Object newInstance();

    /**
     * equals and hashCode here compare the messages passed in, not the schema itself.
     */
    boolean equals(Object message, Object other);

    int hashCode(Object message);
}
