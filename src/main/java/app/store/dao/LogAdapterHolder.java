/*
 * Builds the three shared statements for log_tb on one database. They are the insert (kind 0 in
 * MultiTableInsertAdapter), the delete of every row (StatementUpdateAdapter kind 0) and the delete
 * of rows older than a bound time (kind 1).
 */
package app.store.dao;

import ru.lanvidex.guest.data.repository.db.AppDatabase_Impl;

public final class LogAdapterHolder {
    public final AppDatabase_Impl database;
    public final MultiTableInsertAdapter logInsert;
    public final StatementUpdateAdapter logDeleteAll;
    public final StatementUpdateAdapter logDeleteOlder;

    public LogAdapterHolder(AppDatabase_Impl database) {
        this.database = database;
        this.logInsert = new MultiTableInsertAdapter(database, 0);
        this.logDeleteAll = new StatementUpdateAdapter(database, 0);
        this.logDeleteOlder = new StatementUpdateAdapter(database, 1);
    }
}
