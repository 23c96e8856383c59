/*
 * Groups the shared statements that write counter_tb and passge_tb, each tied to its SQL by the
 * kind number given to its adapter, together with an observable query for one user's passage rows.
 * Every adapter and the Flow built by findByUser use the same database.
 */
package app.store.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import java.util.List;

import entity.PassageEntity;

import kotlinx.coroutines.flow.Flow;

import ru.lanvidex.guest.data.repository.db.AppDatabase_Impl;

public final class PassageAdapterHolder {
    public final MultiTableInsertAdapter counterInsert;
    public final MultiTableInsertAdapter passageInsert;
    public final StatementUpdateAdapter passageDelete;
    public final StatementUpdateAdapter passageUpdateCerts;
    public final StatementUpdateAdapter passageUpdateLocalName;
    public final StatementUpdateAdapter passageAssignUser;
    public final StatementUpdateAdapter passageDeleteOrphans;

    public final AppDatabase_Impl database;

    public PassageAdapterHolder(AppDatabase_Impl database) {
        this.database = database;
        // Kinds map to SQL in MultiTableInsertAdapter and StatementUpdateAdapter. Inserts 1 and 2
        // write counter_tb and passge_tb. Update 2 deletes by userId and cid, 3 rewrites
        // certificates and keys, 5 sets color and localName, and 6 and 7 claim or delete rows that
        // have no user.
        this.counterInsert = new MultiTableInsertAdapter(database, 1);
        this.passageInsert = new MultiTableInsertAdapter(database, 2);
        this.passageDelete = new StatementUpdateAdapter(database, 2);
        this.passageUpdateCerts = new StatementUpdateAdapter(database, 3);
        // The comment-only update statement is created but not kept.
        new StatementUpdateAdapter(database, 4);
        this.passageUpdateLocalName = new StatementUpdateAdapter(database, 5);
        this.passageAssignUser = new StatementUpdateAdapter(database, 6);
        this.passageDeleteOrphans = new StatementUpdateAdapter(database, 7);
    }

    /** The passes of userId; the flow reads them again whenever passge_tb changes. */
    public Flow<List<PassageEntity>> findByUser(long userId) {
        // The query is bound once here and then kept by QueryCallable, which runs it on every
        // emission and releases it; a userId with no rows gives an empty list.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM passge_tb WHERE userId = ?", 1);
        query.bindLong(1, userId);
        return CoroutinesRoom.createFlow(database, false, new String[]{"passge_tb"}, new QueryCallable(this, query, 0));
    }
}
