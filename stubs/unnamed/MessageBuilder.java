// Stand-in for protobuf-lite's message builder interface (MessageLite.Builder) as AbstractMessageBuilder
// implements it: a builder can be cloned.
package unnamed;

public interface MessageBuilder extends Cloneable {
    MessageBuilder clone();
}
