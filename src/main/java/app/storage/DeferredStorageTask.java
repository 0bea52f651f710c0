/*
 * Runnable that performs one of three deferred actions on a target chosen at construction: a call
 * on a view, showing the soft keyboard for a view, or creating the query target tables and indexes
 * in a SQLite database.
 */
package app.storage;

import persistence.DatabaseHolder;

import content.ContextCompat;

import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.braze.ui.inappmessage.views.InAppMessageImmersiveBaseView;

public final class DeferredStorageTask implements Runnable {
    // Selects which deferred action runs on the target.
    public final int taskKind;
    /**
     * Must be a View for kinds 0 and 1 and a DatabaseHolder for any other kind, or run throws
     * ClassCastException.
     */
    public final Object target;

    /**
     * The target comes first and the kind second.
     */
    public DeferredStorageTask(Object obj, int i) {
        this.taskKind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.taskKind) {
            case 0:
                InAppMessageImmersiveBaseView.c((View) this.target);
                return;
            case 1:
                View view = (View) this.target;
                // Flag 1 is SHOW_IMPLICIT, a soft keyboard request that the user did not make
                // explicitly.
                ContextCompat.getSystemService(view.getContext(), InputMethodManager.class).showSoftInput(view, 1);
                return;
            default:
                SQLiteDatabase database = ((DatabaseHolder) this.target).database;
                // The CREATE statements have no IF NOT EXISTS, so this must run on a database
                // without these tables; a second run throws SQLiteException at the first
                // statement.
                database.execSQL("CREATE TABLE targets (target_id INTEGER PRIMARY KEY, canonical_id TEXT, snapshot_version_seconds INTEGER, snapshot_version_nanos INTEGER, resume_token BLOB, last_listen_sequence_number INTEGER,target_proto BLOB)");
                // Each index is created after its table. canonical_id lookups get their own index,
                // and document_targets orders target_documents by path, the reverse of its
                // (target_id, path) key.
                database.execSQL("CREATE INDEX query_targets ON targets (canonical_id, target_id)");
                database.execSQL("CREATE TABLE target_globals (highest_target_id INTEGER, highest_listen_sequence_number INTEGER, last_remote_snapshot_version_seconds INTEGER, last_remote_snapshot_version_nanos INTEGER)");
                database.execSQL("CREATE TABLE target_documents (target_id INTEGER, path TEXT, PRIMARY KEY (target_id, path))");
                database.execSQL("CREATE INDEX document_targets ON target_documents (path, target_id)");
                return;
        }
    }
}
