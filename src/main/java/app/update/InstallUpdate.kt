package app.update

import android.content.Context
import ru.lanvidex.guest.domain.entity.UpdateInfoDto

/**
 * The update screen opened (or came back from the install-permission settings): the APK of info is looked for or
 * downloaded, and installed with context once it is there.
 */
class InstallUpdate(@JvmField val info: UpdateInfoDto, @JvmField val context: Context)
