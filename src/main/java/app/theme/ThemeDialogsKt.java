package app.theme;

import app.message.Message;
import app.message.MessageDefaults;
import app.message.PlainText;
import app.message.ResourceMessage;
import ru.lanvidex.guest.domain.entity.inner.MessageCode;
import ru.lanvidex.guest.domain.entity.inner.MessageToast;

/**
 * Base of the passage screen's events (Kotlin calls it app.event.UiEvent), and the facade that turns
 * a toast item into the message the screens show.
 */
public abstract class ThemeDialogsKt {

    /** The server's text when there is one, otherwise the string of its code. */
    public static Message toMessage(MessageToast toast) {
        if (toast.getMessage() != null) {
            return new PlainText(toast.getMessage());
        }
        if (toast.getCode() == null) {
            return MessageDefaults.EmptyText;
        }
        return new ResourceMessage(getMessageResId(toast.getCode()), toast.getArgs());
    }

    public static final int getMessageResId(MessageCode messageCode) {
        H2.k_2.f(messageCode, "<this>");
        // Each code maps to one string resource. A code without a case here throws D0.e_2, so
        // every new MessageCode constant needs its own case.
        switch (messageCode) {
            case SRV_UNKNOWN_ERROR:
                return 2131558614;
            case SRV_CODE_SENT:
                return 2131558605;
            case SRV_CODE_SEND_FAILED:
                return 2131558604;
            case SRV_LOGIN_ERROR:
                return 2131558608;
            case SRV_WRONG_CREDENTIALS:
                return 2131558617;
            case SRV_CODE_VALID:
                return 2131558606;
            case SRV_ADDRESS_NOT_SET:
                return 2131558601;
            case SRV_ACCOUNT_REGISTERED:
                return 2131558600;
            case SRV_USER_EXISTS:
                return 2131558615;
            case SRV_EMAIL_EXISTS:
                return 2131558607;
            case SRV_CODE_RESENT:
                return 2131558603;
            case SRV_CODE_RESEND_FAILED:
                return 2131558602;
            case SRV_USER_NOT_FOUND:
                return 2131558616;
            case SRV_NEW_PASSWORD_SENT:
                return 2131558610;
            case SRV_PASSWORD_SEND_FAILED:
                return 2131558613;
            case SRV_PASSWORD_CHANGED:
                return 2131558612;
            case SRV_OLD_PASSWORD_WRONG:
                return 2131558611;
            case SRV_NEW_PASSWORD_EMPTY:
                return 2131558609;
            case BLE_NO_CERT_OR_DEVICE:
                return 2131558461;
            case BLE_DEVICE_NO_RESPONSE:
                return 2131558457;
            case BLE_NO_PERMISSION:
                return 2131558462;
            case BLE_DISABLED:
                return 2131558458;
            case BLE_INVALID_ADDRESS:
                return 2131558460;
            case BLE_CONNECT_FAILED:
                return 2131558456;
            case BLE_DISCONNECTED:
                return 2131558459;
            case AUTH_CHAIN_INVALID:
                return 2131558431;
            case AUTH_CERT_EXPIRED:
                return 2131558430;
            case AUTH_KEY_USAGE:
                return 2131558437;
            case AUTH_SIGNATURE_INVALID:
                return 2131558449;
            case AUTH_TIMEOUT:
                return 2131558450;
            case AUTH_ACCESS_DENIED:
                return 2131558429;
            case AUTH_PROTOCOL_ERROR:
                return 2131558440;
            case DOWNLOAD_ERROR:
                return 2131558489;
            case DOWNLOAD_ERROR_DETAILS:
                return 2131558490;
            default:
                throw new D0.e_2();
        }
    }
}
