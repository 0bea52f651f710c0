/*
 * Runs one of three actions on target, picked by caseIndex: 0 sends a Credit_hasil_btn click event
 * and starts AvailCreditCoroutine on the view model, 1 sets four parameters on a GL texture's
 * target, and any other value turns an OkioStorage's produced path into a normalised okio Path.
 * Each case casts target to its own type, so a mismatched pair throws ClassCastException.
 */
package app.eligibility.ui

import android.opengl.GLES20
import androidx.datastore.core.okio.OkioStorage
import androidx.lifecycle.viewModelScope
import com.otaliastudios.opengl.texture.GlTexture
import app.model3.BaseEvent
import app.search.AnalyticsSender
import com.tech.bazaar.eligibility.viewmodel.AvailCreditCoroutine
import com.tech.bazaar.eligibility.viewmodel.CreditEligibilityViewModel
import glutil.GlErrorChecker
import kotlinx.coroutines.launch
import okio.Path.Companion.toPath

/**
 * Shared action holder; [caseIndex] selects which action runs on [target].
 */
class CreditEligibilityActionLambda(
    private val target: Any,
    private val caseIndex: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (caseIndex) {
            0 -> {
                val viewModel = target as CreditEligibilityViewModel
                val creditPreferences = viewModel.preferences
                (creditPreferences.sender as AnalyticsSender).sendEvent(
                    BaseEvent(
                        eventName = "button_clicked",
                        params = HashMap<String, String>().apply {
                            put("BCA_Type", "Credit_hasil_btn")
                        },
                    )
                )
                // Launched in viewModelScope, so the coroutine is cancelled when the view model is
                // cleared; the event above is sent first whether or not the coroutine completes.
                viewModel.viewModelScope.launch {
                    AvailCreditCoroutine(viewModel)
                }
                Unit
            }

            1 -> {
                val texture = target as GlTexture
                val textureTarget = texture.target
                GLES20.glTexParameterf(textureTarget, 10241, 9728.0f)
                GLES20.glTexParameterf(textureTarget, 10240, 9729.0f)
                GLES20.glTexParameteri(textureTarget, 10242, 33071)
                GLES20.glTexParameteri(textureTarget, 10243, 33071)
                // One error check covers all four parameter calls above.
                GlErrorChecker.checkGlError("glTexParameter")
                Unit
            }

            else -> {
                val storage = target as OkioStorage<*>
                val path = storage.producePath()
                // When Er.c_2.a returns -1 for the produced path, this fails with
                // IllegalStateException before any path is built.
                if (Er.c_2.a(path) == -1) {
                    throw IllegalStateException(("OkioStorage requires absolute paths, but did not get an absolute path from producePath = ${storage.producePath}, instead got $path").toString())
                }
                // toPath(true) normalises the string that F() produces from the path bytes.
                path.bytes.F().toPath(true)
            }
        }
    }
}
