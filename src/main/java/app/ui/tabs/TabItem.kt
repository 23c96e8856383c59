package app.ui.tabs

/** A bottom-bar tab: the route it opens, its icon and its title. */
data class TabItem(@JvmField val route: String, @JvmField val iconRes: Int, @JvmField val title: String)

/** The bottom-bar tabs. */
enum class TabType { PASSAGE, SETTINGS_APP }
