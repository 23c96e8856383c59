package app.auth.mode

/**
 * The auth screen's modes: the login form, the registration form, the restore-password dialog and
 * the code entry.
 */
enum class AuthMode { LOGIN, REGISTER, RESTORE_PASS, VERIFICATION }
