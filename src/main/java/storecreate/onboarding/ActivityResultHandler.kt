/*
 * Runs one of four unrelated callbacks, chosen by the integer given at construction. Each branch
 * casts both the stored argument and the call argument to the types that branch expects, so a
 * wrong pairing of condition and argument fails with a ClassCastException when the callback is
 * called.
 */
package storecreate.onboarding

import android.app.Activity
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.DesignInfoProvider
import androidx.constraintlayout.compose.designInfoProvider
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

class ActivityResultHandler(private val param: Any, private val condition: Int) :
    (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (condition) {
            0 -> {
                // Only a RESULT_OK result sets the flag to true. Any other result code leaves the
                // flag as it was, and this branch returns Unit.
                if ((p1 as ActivityResult).resultCode == Activity.RESULT_OK) {
                    (param as MutableState<Boolean>).value = true
                }
            }

            1 -> {
                (p1 as SemanticsPropertyReceiver).designInfoProvider = param as DesignInfoProvider
            }

            2 -> {
                // Returns true when the bundle lacks the given key and false when the key is
                // present.
                return !(param as Bundle).containsKey(p1 as String)
            }

            else -> {
                // Any condition other than 0, 1 or 2 lands here, including negative values.
                return (p1 as MemberScope).c(
                    param as Name,
                    NoLookupLocation.WHEN_GET_SUPER_MEMBERS
                )
            }
        }
        return Unit
    }
}
