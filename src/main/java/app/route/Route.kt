package app.route

/** The app's navigation routes (the NavHost's destinations). */
enum class Route { START, UPDATE_APP, PERMISSION, AUTH, SUPPORT, PASSAGE, SETTINGS_APP }
