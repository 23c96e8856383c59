package app.update

import app.base.BaseViewModel
import app.downloads.DownloadField
import app.field.PreferenceField

/** The view model of the "update_app" route, which downloads and installs a new version. */
class UpdateViewModel(
    val downloader: DownloadField,
    val resetDownload: DownloadField,
    val lastDownloadRepository: PreferenceField,
    val savedDownloadRepository: PreferenceField,
    val observeMainState: DownloadField,
) : BaseViewModel()
