/*
 * Holds raw text or a MessageCode with args; both default to null, and neither is required.
 */
package ru.lanvidex.guest.domain.entity.inner

data class MessageToast(
    val message: String? = null,
    val code: MessageCode? = null,
    val args: List<String> = emptyList(),
    val time: Long = System.currentTimeMillis()
) : BaseItem
