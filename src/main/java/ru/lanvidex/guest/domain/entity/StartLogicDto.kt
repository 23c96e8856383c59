/*
 * A closed set of start destinations; login carries connectivity, and download carries the update
 * details.
 */
package ru.lanvidex.guest.domain.entity

sealed class StartLogicDto {
    data object NavigateHome : StartLogicDto()
    data object NavigatePermission : StartLogicDto()
    data class NavigateLogin(val isOnline: Boolean) : StartLogicDto()
    data class NavigateToDownload(val updateInfoDto: UpdateInfoDto) : StartLogicDto()
}
