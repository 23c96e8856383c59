/*
 * Holds the screens' event base type and static helpers that map a domain toast to a Message,
 * trying the server text first, then a string resource for its code, then empty text.
 */
package app.theme;

import app.message.Message;
import app.message.MessageDefaults;
import app.message.PlainText;
import app.message.ResourceMessage;
import app.ui.compose2.AppComposeKt;
import ru.lanvidex.guest.domain.entity.inner.MessageCode;
import ru.lanvidex.guest.domain.entity.inner.MessageToast;

/**
 * Base of the passage screen's events, and the facade that turns
 * a toast item into the message the screens show.
 */
public abstract class UiEvent {

    /** The server's text when there is one, otherwise the string of its code. */
    public static Message toMessage(MessageToast toast) {
        // Any non-null text wins even when a code is present; an empty string still gives a
        // PlainText, which MessageTexts.hasMessage then reports as having no message.
        if (toast.getMessage() != null) {
            return new PlainText(toast.getMessage());
        }
        if (toast.getCode() == null) {
            return MessageDefaults.EmptyText;
        }
        return new ResourceMessage(AppComposeKt.getMessageResId(toast.getCode()), toast.getArgs());
    }

    /** Only AuthScreenTest still reads it here (AppComposeKt.getMessageResId). */
    public static int getMessageResId(MessageCode code) {
        return AppComposeKt.getMessageResId(code);
    }
}
