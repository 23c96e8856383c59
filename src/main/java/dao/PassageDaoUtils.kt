package dao

import app.store.dao.PassageAdapterHolder
import entity.PassageEntity

object PassageDaoUtils {
    /**
     * Stores a user's pass: updates the row of the same userId and cid when there is one (certificates,
     * key, alias, founder and name), otherwise inserts it. Returns the alias the replaced row had, or
     * null when nothing was replaced.
     */
    fun insertOrReplace(dao: PassageAdapterHolder, passage: PassageEntity): String? {
        val userId = passage.userId ?: return null
        val db = dao.database
        val cursor = db.query(
            "SELECT passageId, aliasKey FROM passge_tb WHERE userId = ? AND cid = ?",
            arrayOf<Any?>(userId, passage.cid)
        )
        val (found, oldAlias) = cursor.use {
            if (it.moveToFirst()) true to (if (it.isNull(1)) null else it.getString(1)) else false to null
        }
        if (!found) {
            dao.passageInsert.insertAndReturnId(passage)
            return null
        }
        val update = dao.passageUpdateCerts
        val statement = update.acquire()
        try {
            statement.bindBlob(1, passage.certIntermediate)
            statement.bindBlob(2, passage.certPass)
            statement.bindBlob(3, passage.wrappedKey)
            passage.vectorWrapped?.let { statement.bindBlob(4, it) } ?: statement.bindNull(4)
            passage.aliasKey?.let { statement.bindString(5, it) } ?: statement.bindNull(5)
            passage.founderUUID?.let { statement.bindString(6, it) } ?: statement.bindNull(6)
            statement.bindString(7, passage.commentUser)
            statement.bindLong(8, userId)
            statement.bindString(9, passage.cid)
            statement.executeUpdateDelete()
        } finally {
            update.release(statement)
        }
        return oldAlias
    }
}
