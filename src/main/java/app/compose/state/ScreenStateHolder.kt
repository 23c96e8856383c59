package app.compose.state

/** The download coroutines' name for the update screen's view model. */
typealias ScreenStateHolder = app.update.UpdateViewModel
