package app.user

/** A change of password: login carries the current password, password the new one. */
data class ConfirmRequest(val login: String, val password: String)
