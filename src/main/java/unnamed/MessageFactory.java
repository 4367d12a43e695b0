/*
 * A static newBuilder returns a MessageFactoryBuilder, whose own newBuilder method creates a fresh
 * MessageFactory on every call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

@ExperimentalApi
public final class MessageFactory {

  @ExperimentalApi
  public static final class MessageFactoryBuilder {
    @NotNull
    public MessageFactory newBuilder() {
      return new MessageFactory();
    }
  }

  @NotNull
  public static MessageFactoryBuilder newBuilder() {
    return new MessageFactoryBuilder();
  }
}
