// Stand-in for kotlinx.coroutines' SupervisorJob(parent) (invented name): hands every call on to a real one.
package app.coroutine.scope

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

class SupervisorJob(parent: Job?) : CompletableJob by kotlinx.coroutines.SupervisorJob(parent)
