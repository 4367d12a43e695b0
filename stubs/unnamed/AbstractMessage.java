// Stand-in for protobuf-lite's abstract message base (AbstractMessageLite), named only as the bound of
// AbstractMessageBuilder's type parameters.
package unnamed;

public abstract class AbstractMessage<
        MessageType extends AbstractMessage<MessageType, BuilderType>,
        BuilderType extends AbstractMessageBuilder<MessageType, BuilderType>> {
}
