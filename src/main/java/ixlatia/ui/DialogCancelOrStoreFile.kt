/*
 * One callable that does one of two jobs, chosen by kind, with first and second cast to the types
 * that job needs.
 */
package ixlatia.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.model3.BaseEvent
import com.tech.bazaar.topup.ui.cash.load.viewmodel.IxlaTiaViewModel
import datastore.DataStoreName
import java.io.File

/**
 * Case 0 cancels the load confirmation dialog; any other case resolves
 * the preferences DataStore file for the given context and store name.
 */
private class DialogCancelOrStoreFile(
    private val kind: Int,
    private val first: Any,
    private val second: Any,
) : () -> Any {
    /**
     * The result is Unit for case 0 and a File otherwise, so callers must cast it. Passing
     * arguments of the wrong types for the kind throws a ClassCastException.
     */
    override fun invoke(): Any = when (kind) {
        0 -> {
            (first as IxlaTiaViewModel).topUpEvents.tracker.track(
                BaseEvent(
                    "topup_load_dialog_confirm_clicked",
                    mutableMapOf("type" to "Cancel")
                )
            )
            @Suppress("UNCHECKED_CAST")
            (second as MutableState<Boolean>).value = false
            Unit
        }
        else -> {
            val context = first as Context
            // For example, a DataStoreName whose name is settings resolves to
            // datastore/settings.preferences_pb under the application's files directory.
            val fileName = (second as DataStoreName).name + ".preferences_pb"
            File(context.applicationContext.filesDir, "datastore/$fileName")
        }
    }
}
