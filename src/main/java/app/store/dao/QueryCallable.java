package app.store.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;

import entity.PassageEntity;

import androidx.room.RoomSQLiteQuery;

/**
 * kind also fixes the type of owner: 0 expects a PassageAdapterHolder and anything else a UserDao.
 * A mismatch throws ClassCastException inside call.
 */
public final class QueryCallable implements Callable {
    /** 0: list passages, anything else: read a single nullable long. */
    public final int kind;
    public final Object owner;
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
                // Column indexes are looked up by name once, before the loop, so reading rows does
                // not depend on the SELECT column order.
                Cursor cursor = ((PassageAdapterHolder) owner).database.query(this.query, null);
                try {
                    int column = CursorUtil.getColumnIndexOrThrow(cursor, "passageId");
                    int column2 = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                    int column3 = CursorUtil.getColumnIndexOrThrow(cursor, "cid");
                    int column4 = CursorUtil.getColumnIndexOrThrow(cursor, "certPass");
                    int column5 = CursorUtil.getColumnIndexOrThrow(cursor, "certIntermediate");
                    int column6 = CursorUtil.getColumnIndexOrThrow(cursor, "notAfter");
                    int column7 = CursorUtil.getColumnIndexOrThrow(cursor, "notBefore");
                    int column8 = CursorUtil.getColumnIndexOrThrow(cursor, "commentUser");
                    int column9 = CursorUtil.getColumnIndexOrThrow(cursor, "commentRoot");
                    int column10 = CursorUtil.getColumnIndexOrThrow(cursor, "createAs");
                    int column11 = CursorUtil.getColumnIndexOrThrow(cursor, "wrappedKey");
                    int column12 = CursorUtil.getColumnIndexOrThrow(cursor, "vectorWrapped");
                    int column13 = CursorUtil.getColumnIndexOrThrow(cursor, "aliasKey");
                    int column14 = CursorUtil.getColumnIndexOrThrow(cursor, "founderUUID");
                    int column15 = CursorUtil.getColumnIndexOrThrow(cursor, "color");
                    int column16 = CursorUtil.getColumnIndexOrThrow(cursor, "localName");
                    // getCount only sizes the list up front. An empty result gives an empty list,
                    // never null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long j = cursor.getLong(column);
                        // Nullable columns are checked with isNull first so that SQL NULL reaches
                        // the entity as null rather than as a primitive read.
                        Long l = cursor.isNull(column2) ? null : Long.valueOf(cursor.getLong(column2));
                        String string = cursor.getString(column3);
                        byte[] blob = cursor.getBlob(column4);
                        byte[] blob2 = cursor.getBlob(column5);
                        String string2 = cursor.isNull(column6) ? null : cursor.getString(column6);
                        String string3 = cursor.isNull(column7) ? null : cursor.getString(column7);
                        String string4 = cursor.getString(column8);
                        String string5 = cursor.getString(column9);
                        String string6 = cursor.isNull(column10) ? null : cursor.getString(column10);
                        byte[] blob3 = cursor.getBlob(column11);
                        byte[] blob4 = cursor.isNull(column12) ? null : cursor.getBlob(column12);
                        String string7 = cursor.isNull(column13) ? null : cursor.getString(column13);
                        String string8 = cursor.isNull(column14) ? null : cursor.getString(column14);
                        Integer valueOf = cursor.isNull(column15) ? null : Integer.valueOf(cursor.getInt(column15));
                        arrayList.add(new PassageEntity(j, l, string, blob, blob2, string2, string3, string4, string5, string6, blob3, blob4, string7, string8, valueOf, cursor.isNull(column16) ? null : cursor.getString(column16)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
            default: {
                Cursor cursorQuery = ((UserDao) this.owner).database.query(this.query, null);
                try {
                    // Returns null both when there is no row and when the first column is NULL, so
                    // callers cannot tell the two apart.
                    return cursorQuery.moveToFirst() && !cursorQuery.isNull(0) ? Long.valueOf(cursorQuery.getLong(0)) : null;
                } finally {
                    cursorQuery.close();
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
