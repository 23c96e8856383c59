package app.ui.base;

/**
 * Base of the support screen's actions (ClearedCash, ClearedFile, ClearedToast, DropDb, ShareLogs)
 * that MaintenanceViewModel handles.
 */
public abstract class MaintenanceAction {
}
