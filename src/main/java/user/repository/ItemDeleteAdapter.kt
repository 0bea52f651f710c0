/*
 * Invoked with the version document, it writes the forced version and the installed app's version
 * code into two shared refs. It then tells the callback which update type to offer.
 */
package user.repository

import androidx.core.content.pm.PackageInfoCompat
import app.categories.CategoryCallback
import app.sharing.App
import com.google.firebase.firestore.DocumentSnapshot
import eventhandler.UpdateType
import kotlin.jvm.internal.Ref

/**
 * The forced version (the document's "version_code", 0 when missing) against the app's own version code: below it
 * the update is IMMEDIATE, else FLEXIBLE.
 */
class ItemDeleteAdapter(
    private val forcedVersion: Ref.ObjectRef<Long>,
    private val appVersion: Ref.ObjectRef<Long>,
    private val callback: CategoryCallback,
) : (DocumentSnapshot) -> Unit {
    override fun invoke(document: DocumentSnapshot) {
        // App.instance must be set by the time the read succeeds, or !! throws here.
        val app = App.instance!!
        // A missing field, or one not read as a Long, becomes 0. An app version of 42 against 0
        // then gives FLEXIBLE.
        forcedVersion.element = document.get("version_code") as? Long ?: 0L
        appVersion.element = PackageInfoCompat.getLongVersionCode(app.packageManager.getPackageInfo(app.packageName, 0))
        // The comparison is strict: app 41 against forced 42 gives IMMEDIATE, and an equal 42
        // gives FLEXIBLE.
        callback.onUpdateType(if (appVersion.element < forcedVersion.element) UpdateType.IMMEDIATE else UpdateType.FLEXIBLE)
    }
}
