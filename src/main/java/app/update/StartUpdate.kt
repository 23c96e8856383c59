package app.update

import ru.lanvidex.guest.domain.entity.UpdateInfoDto

/** Download the APK of info again, from a clean state. */
class StartUpdate(@JvmField val info: UpdateInfoDto)
