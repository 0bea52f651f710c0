/*
 * Implements the contract by printing one fixed line; the flag is not read.
 */
package app.milestone

class MilestoneProgressUpdaterImpl : MilestoneProgressUpdater {
    override suspend fun updateProgress(
        isMilestoneCompleted: Boolean
    ) {
        print("updateUserMilestoneProgress")
    }
}
