// Stand-in for datastore-core's SingleProcessCoordinator (invented name): the coordinator OkioStorage makes for a
// canonical path string; hands every call on to the real one.
package app.storage

import androidx.datastore.core.InterProcessCoordinator
import androidx.datastore.core.createSingleProcessCoordinator

class PathString(filePath: String) : InterProcessCoordinator by createSingleProcessCoordinator(filePath)
