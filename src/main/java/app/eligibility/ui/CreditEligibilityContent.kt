/*
 * Lays out the credit eligibility header inside a ConstraintLayout: a tappable back banner tied to
 * a full-width 150dp box, and an audio button pinned to that box's bottom-end corner. The audio
 * button shares two pieces of state with its caller: stateHolder, which is true while playback may
 * start, and playerRef, which holds the current MediaPlayer. When the constraint helpers change
 * during a pass, onDone is run.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.eligibility.ui

import app.model3.BaseEvent
import android.app.Activity
import android.content.Context
import android.media.MediaPlayer
import android.util.Log
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.tech.bazaar.R
import com.tech.bazaar.eligibility.viewmodel.CreditEligibilityViewModel
import dispatch.EventDispatcher
import kotlin.jvm.internal.Ref

/**
 * Constraint layout content of the credit eligibility screen: the back banner and the audio button.
 */
class CreditEligibilityContent(
    private val refs: ConstraintLayoutScope,
    private val onDone: () -> Unit,
    private val stateHolder: MutableState<Boolean>,
    private val navContext: androidx.navigation.e_2,
    private val model: CreditEligibilityViewModel,
    private val playerRef: Ref.ObjectRef<MediaPlayer?>,
    private val context: Context,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, k: Int) {
        val composer_ = composer
        // The pass is skipped only when the masked change bits equal exactly 2 and the composer is
        // skipping. For example, k = 2 gives 2 xor 2 = 0 and may skip, while k = 3 gives 1 and
        // always recomposes.
        if (((k and 0xb) xor 2) == 0 && composer_.skipping) {
            composer_.skipToGroupEnd()
        } else {
            val refs_ = refs
            // The hash is captured before reset so that it can be compared with the new one at the
            // end of the pass.
            val previousHelpersHashCode: Int = refs_.helpersHashCode
            refs_.reset()
            val (mtop, mbottom, barrierRef) = refs_.createRefs()
            // Back taps call onBackPressed on the Activity held by navContext, so that value must
            // be an Activity or the cast throws.
            val backModifier = Modifier.clickable {
                (navContext.a as Activity).onBackPressed()
            }.padding(12.dp, 16.dp)
            composer_.startReplaceableGroup(1157296644)
            // The constraint lambda is rebuilt only when mbottom changes or nothing is remembered
            // yet; otherwise the stored one is reused across recompositions.
            val invalid: Boolean = composer_.changed(mbottom)
            var backConstraints: Any? = composer_.rememberedValue()
            if (invalid || backConstraints === Composer.Empty) {
                val builder: ConstrainScope.() -> Unit = {
                    top.linkTo(mbottom.top)
                    start.linkTo(mbottom.start)
                }
                backConstraints = builder
                composer_.updateRememberedValue(backConstraints)
            }
            composer_.endReplaceableGroup()
            BackBanner(
                with(refs_) { backModifier.constrainAs(mtop, backConstraints as ConstrainScope.() -> Unit) },
                with(refs_) {
                    Modifier.fillMaxWidth(1f).height(150.dp).constrainAs(mbottom) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
                },
                composer_,
                0
            )
            // Each tap first logs an icon_button_clicked event with BCA_Type EC_audio, whether it
            // starts or stops audio.
            val audioModifier = Modifier.size(60.dp, 40.dp).padding(0.dp, 0.dp, 20.dp, 0.dp).offset(y = 16.dp).clickable {
                val preferences = model.preferences
                val params = HashMap<String, Any>()
                params["BCA_Type"] = "EC_audio"
                val event = BaseEvent("icon_button_clicked", params)
                (preferences.dispatcher as EventDispatcher).dispatch(event)
                // A fresh player is created only when playback is allowed, replacing any player
                // already in the ref.
                if (stateHolder.value) {
                    playerRef.element = MediaPlayer.create(context, R.raw.ec_audio)
                }
                val mediaPlayer: MediaPlayer? = playerRef.element
                if (stateHolder.value) {
                    try {
                        mediaPlayer?.setLooping(false)
                        mediaPlayer?.start()
                        // The flag is cleared only after start succeeds. If start throws
                        // IllegalStateException, the error is logged, the flag stays true, and the
                        // next tap tries again with a new player.
                        stateHolder.value = false
                    } catch (exception: IllegalStateException) {
                        Log.e("CreditEligibilityScreen", exception.message ?: "")
                    }
                    // The completion listener receives both the player and the shared flag.
                    mediaPlayer?.setOnCompletionListener(AudioCompletionListener(mediaPlayer, stateHolder))
                } else {
                    // A tap while the flag is false hands the current player and the flag to
                    // releasePlayer.
                    releasePlayer(mediaPlayer, stateHolder)
                }
            }
            composer_.startReplaceableGroup(1157296644)
            // Same remember pattern as the back constraints, but the audio button links to the
            // bottom and end of mbottom.
            val audioInvalid: Boolean = composer_.changed(mbottom)
            var audioConstraints: Any? = composer_.rememberedValue()
            if (audioInvalid || audioConstraints === Composer.Empty) {
                val builder: ConstrainScope.() -> Unit = {
                    bottom.linkTo(mbottom.bottom)
                    end.linkTo(mbottom.end)
                }
                audioConstraints = builder
                composer_.updateRememberedValue(audioConstraints)
            }
            composer_.endReplaceableGroup()
            AudioIndicator(
                with(refs_) { audioModifier.constrainAs(barrierRef, audioConstraints as ConstrainScope.() -> Unit) },
                stateHolder,
                composer_,
                48
            )
            // onDone runs only when the helper hash differs from the value captured before reset.
            if (refs_.helpersHashCode != previousHelpersHashCode) {
                onDone()
            }
        }
    }
}
