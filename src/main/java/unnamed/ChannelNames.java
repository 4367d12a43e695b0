/*
 * Holds three channel name strings: one for messages and two for event streams, one for media and
 * one for text.
 */
package unnamed;

public final class ChannelNames {

    @NeverNull
    public static final String messagesChannel = "receive_sharing_intent/messages";

    @NeverNull
    public static final String mediaEventsChannel = "receive_sharing_intent/events-media";

    @NeverNull
    public static final String textEventsChannel = "receive_sharing_intent/events-text";
}
