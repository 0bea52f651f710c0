/*
 * Each call creates a new mutable state that starts at false and compares values with the
 * structural snapshot policy.
 */
package airtime.loadbalance.screen

import app.campaign2.ComposeStateUtils
import kotlin.jvm.internal.Lambda
import runtime.SnapshotPolicy

object BooleanStateFactory : Function0<Any>, Lambda<Any>(0) {
    override fun invoke(): Any {
        return ComposeStateUtils.createMutableState(false, SnapshotPolicy.structural)
    }
}
