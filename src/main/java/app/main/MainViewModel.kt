package app.main

import app.base.BaseViewModel
import app.field.SettingsField

/** The view model of the "start" route, which runs the start-up checks. */
class MainViewModel(val startupCheck: SettingsField) : BaseViewModel()
