/*
 * Base for builders that are typed by their own message and builder and must clone themselves.
 */
package unnamed;

public abstract class AbstractMessageBuilder<
        MessageType extends AbstractMessage<MessageType, BuilderType>,
        BuilderType extends AbstractMessageBuilder<MessageType, BuilderType>>
        implements MessageBuilder{
    @Override
    public abstract AbstractMessageBuilder clone();
}
