/*
 * Static helpers over Message: one tells whether it carries text, the other turns it into a String
 * using a Context.
 */
package app.ui.dialogs;

import android.content.Context;

import app.message.Message;
import app.message.PlainText;
import app.message.ResourceMessage;

/** Turns the support screen's message into the text of its toast. */
public final class MessageTexts {
  private MessageTexts() {
  }

  /** A resource message always has text; a plain one only when it is not empty. */
  public static boolean hasMessage(Message message) {
    return message instanceof ResourceMessage || (message instanceof PlainText && !((PlainText) message).text.isEmpty());
  }

  public static String resolveText(Message message, Context context) {
    if (message instanceof ResourceMessage) {
      ResourceMessage resource = (ResourceMessage) message;
      // The args fill the resource's format placeholders, e.g. a string with %1$s and args ["5"]
      // gives its text with 5 in place.
      return context.getString(resource.id, resource.args.toArray());
    }
    return message instanceof PlainText ? ((PlainText) message).text : "";
  }
}
