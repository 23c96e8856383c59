package messages

import ru.lanvidex.guest.domain.entity.inner.MessageCode
import ru.lanvidex.guest.domain.entity.inner.MessageToast

/** A toast of the server's message (shown when present) with the code that stands for it. */
fun String?.toastOf(code: MessageCode): MessageToast = MessageToast(message = this, code = code)
