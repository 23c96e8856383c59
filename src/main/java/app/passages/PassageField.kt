/*
 * Streams and edits a user's passes through a PassageRepository. invoke yields the logged-in
 * user's passes as a flow, and execute saves a pass's colour and local name. source must be set
 * before either is used, either by the repository constructor or by the caller after
 * PassageField(kind); otherwise lateinit throws.
 */
package app.passages

import app.guest.Customize
import app.passage.LoggedPassageCollector
import app.passage.PassageRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import ru.lanvidex.guest.domain.entity.CertificatePassageDto

/**
 * A use case over the passage repository. kind tells its variants apart; the integer constructor
 * leaves source for the caller to set.
 */
class PassageField(private val kind: Int) {
    lateinit var source: PassageRepository

    constructor(source: PassageRepository) : this(-1) {
        this.source = source
    }

    /** The passes of the logged-in user, again whenever they change. */
    suspend operator fun invoke(ignored: Any?): Flow<List<CertificatePassageDto>> =
        flow { LoggedPassageCollector(source).collect(this) }

    /** Stores the colour and local name the user gave a pass of theirs. */
    suspend fun execute(request: Customize) = withContext(Dispatchers.IO) {
        // With no logged-in user, first() yields null and nothing is stored.
        val userId = source.userDao.findLoggedUserId().first() ?: return@withContext
        source.runUpdate(source.passageDao.passageUpdateLocalName) {
            // A missing colour or name is bound as SQL NULL, clearing the stored value. Parameters
            // 1 to 4 are colour, name, userId and cid, and they must line up with the update
            // statement's placeholders.
            request.color?.let { color -> it.bindLong(1, color.toLong()) } ?: it.bindNull(1)
            request.localName?.let { name -> it.bindString(2, name) } ?: it.bindNull(2)
            it.bindLong(3, userId)
            it.bindString(4, request.cid)
        }
    }
}
