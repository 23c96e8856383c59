/*
 * Provides the shared default Message and an empty-text PlainText constant.
 */
package app.message;

public final class MessageDefaults implements Message {

    public static final MessageDefaults Default = new MessageDefaults();
    public static final PlainText EmptyText = new PlainText("");
}
