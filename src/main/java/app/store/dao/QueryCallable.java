/*
 * Runs a pooled Room query and maps its result, serving as the callable behind Room's observable
 * Flows. kind selects both the mapping and the expected owner type. Kind 0 takes a
 * PassageAdapterHolder and turns every row into a PassageEntity. Any other kind takes a UserDao
 * and reads one nullable long from the first column. Each call opens and closes its own cursor but
 * keeps the query, because the Flow runs the callable again whenever its tables change; the query
 * returns to Room's pool only in finalize.
 */
package app.store.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;

import entity.PassageEntity;

import androidx.room.RoomSQLiteQuery;

public final class QueryCallable implements Callable {
    /** 0: list passages, anything else: read a single nullable long. */
    public final int kind;
    /**
     * Typed as Object and cast in call according to kind; an owner of the wrong type throws
     * ClassCastException there.
     */
    public final Object owner;
    /**
     * Already bound by the caller; call never rebinds it, so every re-run uses the same arguments.
     */
    public final RoomSQLiteQuery query;

    public QueryCallable(Object owner, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.query = query;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 0: {
                // Passing null as the cancellation signal means a running query cannot be
                // cancelled partway through.
                Cursor cursor = ((PassageAdapterHolder) owner).database.query(this.query, null);
                try {
                    // Indexes are looked up by name, so the mapping works whatever column order
                    // SELECT * returns; a missing column throws IllegalArgumentException before
                    // any row is read.
                    int passageIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "passageId");
                    int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                    int cidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cid");
                    int certPassIndex = CursorUtil.getColumnIndexOrThrow(cursor, "certPass");
                    int certIntermediateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "certIntermediate");
                    int notAfterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notAfter");
                    int notBeforeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notBefore");
                    int commentUserIndex = CursorUtil.getColumnIndexOrThrow(cursor, "commentUser");
                    int commentRootIndex = CursorUtil.getColumnIndexOrThrow(cursor, "commentRoot");
                    int createAsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createAs");
                    int wrappedKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "wrappedKey");
                    int vectorWrappedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vectorWrapped");
                    int aliasKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "aliasKey");
                    int founderUUIDIndex = CursorUtil.getColumnIndexOrThrow(cursor, "founderUUID");
                    int colorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "color");
                    int localNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "localName");
                    // getCount presizes the list, and an empty result yields an empty list, never
                    // null.
                    ArrayList passages = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long passageId = cursor.getLong(passageIdIndex);
                        // Nullable columns go through isNull so that SQL NULL maps to Java null;
                        // cid, the two certificates, both comments and wrappedKey are read
                        // directly.
                        Long userId = cursor.isNull(userIdIndex) ? null : Long.valueOf(cursor.getLong(userIdIndex));
                        String cid = cursor.getString(cidIndex);
                        byte[] certPass = cursor.getBlob(certPassIndex);
                        byte[] certIntermediate = cursor.getBlob(certIntermediateIndex);
                        String notAfter = cursor.isNull(notAfterIndex) ? null : cursor.getString(notAfterIndex);
                        String notBefore = cursor.isNull(notBeforeIndex) ? null : cursor.getString(notBeforeIndex);
                        String commentUser = cursor.getString(commentUserIndex);
                        String commentRoot = cursor.getString(commentRootIndex);
                        String createAs = cursor.isNull(createAsIndex) ? null : cursor.getString(createAsIndex);
                        byte[] wrappedKey = cursor.getBlob(wrappedKeyIndex);
                        byte[] vectorWrapped = cursor.isNull(vectorWrappedIndex) ? null : cursor.getBlob(vectorWrappedIndex);
                        String aliasKey = cursor.isNull(aliasKeyIndex) ? null : cursor.getString(aliasKeyIndex);
                        String founderUUID = cursor.isNull(founderUUIDIndex) ? null : cursor.getString(founderUUIDIndex);
                        Integer color = cursor.isNull(colorIndex) ? null : Integer.valueOf(cursor.getInt(colorIndex));
                        // The constructor arguments follow the same column order as the passge_tb
                        // insert in MultiTableInsertAdapter.
                        passages.add(new PassageEntity(passageId, userId, cid, certPass, certIntermediate, notAfter, notBefore, commentUser, commentRoot, createAs, wrappedKey, vectorWrapped, aliasKey, founderUUID, color, cursor.isNull(localNameIndex) ? null : cursor.getString(localNameIndex)));
                    }
                    return passages;
                } finally {
                    // The cursor is closed after every run, even when mapping throws, while the
                    // query stays open for the next run.
                    cursor.close();
                }
            }
            default: {
                // This branch serves the logged-in user id query, so the owner must be a UserDao.
                Cursor cursor = ((UserDao) this.owner).database.query(this.query, null);
                try {
                    // An empty result (moveToFirst returns false) and a NULL first column both
                    // give null; a row with userId 5 gives 5L.
                    return cursor.moveToFirst() && !cursor.isNull(0) ? Long.valueOf(cursor.getLong(0)) : null;
                } finally {
                    cursor.close();
                }
            }
        }
    }

    @Override
    public void finalize() {
        switch (kind) {
            case 0:
            default:
                this.query.release();
                return;
            case 1:
                this.query.release();
                return;
        }
    }
}
