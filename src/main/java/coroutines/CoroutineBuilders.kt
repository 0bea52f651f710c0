@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutines

import Dr.K_2
import L0.g_2
import La.M_2
import android.view.MotionEvent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEvent
import app.campaign3.CampaignData
import com.dorbelia.database.entity.CampaignEntity
import com.google.android.gms.internal.measurement.B4_2
import com.google.android.gms.internal.measurement.C4_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import session.FetchBannersContinuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class CoroutineBuilders : M_2 {

    companion object {

        @JvmStatic
        fun FetchBannersContinuation.writeExpGolomb(codeNum: Int) {
            // Writes length zeros, a 1, then codeNum - base in length bits, where base is 2^length
            // - 1. For example, 3 gives length 2 and base 3, which writes 00100. Zero and negative
            // values write a single 1.
            var length = 0
            var base = 0
            while (true) {
                // Lengths are capped; past the cap both prefix and suffix are empty
                if (length >= 15) {
                    length = 0
                    break
                }
                val next = (1 shl length) + base
                if (codeNum < next) {
                    break
                }
                length++
                base = next
            }
            putBits(0, length)  // Prefix with zeros
            putBit(1)
            putBits(codeNum - base, length)  // Suffix with value
        }

        /**
         * Writes a long value as bits.
         */
        @JvmStatic
        fun FetchBannersContinuation.writeBits(value: Long, numBits: Int) {
            // Writes the most significant bit first. Only the low numBits of value are emitted.
            for (i in 0 until numBits) {
                val bit = (value shr (numBits - i - 1)) and 1  // Extract each bit
                putBit(bit.toInt())
            }
        }

        @JvmStatic
        fun <T> CoroutineScope.asyncDeferred(
            context: CoroutineContext = EmptyCoroutineContext,
            start: CoroutineStart = CoroutineStart.DEFAULT,
            block: suspend CoroutineScope.() -> T
        ): Deferred<T> = async(context, start, block)

        @JvmStatic
        fun CoroutineScope.launchJob(
            context: CoroutineContext = EmptyCoroutineContext,
            start: CoroutineStart = CoroutineStart.DEFAULT,
            block: suspend CoroutineScope.() -> Unit
        ): Job = launch(context, start, block)

        /**
         * Blocks the current thread until [block] completes in [context].
         */
        @JvmStatic
        fun <T> runBlocking(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
            kotlinx.coroutines.runBlocking(context, block)

        /**
         * Calls [runBlocking] but in its default context
         */
        @JvmStatic
        public fun <T> runBlockingDefault(block: suspend CoroutineScope.() -> T): T =
            runBlocking(EmptyCoroutineContext, block)

        /**
         * Binary search over f, which must be ascending. The bounds come from e.size, so f needs
         * at least that many entries. It returns the index of value + 1 if present, or else the
         * index where it would be inserted.
         */
        @JvmStatic
        fun K_2.findIndex(value: Int): Int {
            // Looks up the first entry of f that is not below value + 1
            val target = value + 1
            var low = 0
            var high = e.size - 1

            while (low <= high) {
                val mid = low + high ushr 1 // Prevent overflow by unsigned shifting to the right
                val midVal = f[mid]

                if (midVal < target) {
                    low = mid + 1
                } else if (midVal > target) {
                    high = mid - 1
                } else {
                    return mid // Value found, return its index
                }
            }

            return low // Value not found, return the insertion point
        }

        @JvmStatic
        public fun CampaignEntity.toCampaignModel(): CampaignData {
            // Every mapped campaign starts with isClaimable set to false.
            return CampaignData(
                id = id,
                campaignName = this.campaignName,
                startDate = this.startDate,
                endDate = this.endDate,
                status = this.status,
                totalTarget = this.totalTarget,
                totalReward = this.totalReward,
                rewardAchieved = this.rewardAchieved,
                targetAchieved = this.targetAchieved,
                currentProgress = this.currentProgress,
                isClaimable = false,
                campaignType = this.campaignType,
                audioUrl = this.audioUrl,
                videoId = this.videoId,
                needed = g_2.f(this.totalReward - this.rewardAchieved),
                isCampaignUpdatedRecently = this.isCampaignUpdatedRecently
            )
        }

        /**
         * Passes the event's [MotionEvent] to [block] shifted by -[offset], as a cancel event
         * when [cancel] is set, and restores its location and action afterwards.
         */
        @JvmStatic
        fun PointerEvent.withOffsetMotionEvent(offset: Offset, block: (MotionEvent) -> Unit, cancel: Boolean) {
            val motionEvent = internalPointerEvent?.motionEvent
                ?: throw IllegalArgumentException("The PointerEvent receiver cannot have a null MotionEvent.")
            // The same MotionEvent is changed in place, so its action is saved here and restored
            // after block. If block throws, the offset and action are not restored.
            val oldAction = motionEvent.action
            if (cancel) {
                motionEvent.action = MotionEvent.ACTION_CANCEL
            }
            // The shift moves coordinates by -offset for block, and the shift after block undoes
            // it.
            motionEvent.offsetLocation(-offset.x, -offset.y)
            block(motionEvent)
            motionEvent.offsetLocation(offset.x, offset.y)
            motionEvent.action = oldAction
        }

        /**
         * Runs [block] in the current context combined with [context] and returns its result.
         */
        @JvmStatic
        suspend fun <T> runInContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
            kotlinx.coroutines.withContext(context, block)
    }

    override fun zza(): Any = (C4_2.b.get() as B4_2).zzam().toInt()
}
