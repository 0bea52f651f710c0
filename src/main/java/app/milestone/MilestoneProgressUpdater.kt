/*
 * Suspending contract that receives whether a milestone has been completed.
 */
package app.milestone

interface MilestoneProgressUpdater {
    suspend fun updateProgress(
        isMilestoneCompleted: Boolean
    )
}
