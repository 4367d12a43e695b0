// Stand-in for protobuf-lite's schema factory interface: makes the schema of a message class.
package unnamed;

public interface SchemaFactory {
    ProtoSchema<?> createSchema(Class<?> messageType);
}
