/*
 * Streams the certificate passages of whichever user is currently logged in to a caller's
 * collector, and queries passages again each time the logged user id changes.
 */
package app.passage

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import ru.lanvidex.guest.domain.entity.CertificatePassageDto

class LoggedPassageCollector(
    private val source: PassageRepository,
) {

    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun collect(collector: FlowCollector<List<CertificatePassageDto>>) {
        // Suspends for as long as the logged-user stream lasts; an upstream error emits one empty
        // list, and then the stream ends.
        collector.emitAll(
            source.userDao.findLoggedUserId()
                .distinctUntilChanged()
                .flatMapLatest { userId ->
                    if (userId == null) {
                        flowOf(emptyList<CertificatePassageDto>())
                    } else {
                        // When a new id arrives, flatMapLatest cancels the previous user's query,
                        // so the earlier user's passages stop flowing.
                        source.passageDao.findByUser(userId)
                            .map { entities -> source.toPassages(entities) }
                    }
                }
                .catch { emit(emptyList()) }
                .flowOn(Dispatchers.IO)
        )
    }
}
