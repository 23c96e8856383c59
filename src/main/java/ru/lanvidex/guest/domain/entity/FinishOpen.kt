/*
 * Item stamped by default with the wall-clock milliseconds at its creation.
 */
package ru.lanvidex.guest.domain.entity

import ru.lanvidex.guest.domain.entity.inner.BaseItem

data class FinishOpen(
    val time:Long = System.currentTimeMillis()
): BaseItem
