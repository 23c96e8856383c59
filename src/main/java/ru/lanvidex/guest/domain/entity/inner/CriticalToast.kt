/*
 * Carries a MessageCode with string args; creation-time timestamp keeps repeated toasts unequal.
 */
package ru.lanvidex.guest.domain.entity.inner

data class CriticalToast(
    val code: MessageCode,
    val args: List<String> = emptyList(),
    val time: Long = System.currentTimeMillis()
) : BaseItem
