/*
 * User credentials and state; verification defaults to absent but required, and not logged.
 */
package ru.lanvidex.guest.domain.entity

data class UserDto(
    val pass: String,
    val email: String,
    val verification: String? = null,
    val needVerification: Boolean = true,
    val logged: Boolean = false
)
