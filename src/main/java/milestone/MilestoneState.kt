/*
 * Closed set of milestone UI states; being sealed, a when over it can be exhaustive. Idle is a
 * singleton, and every other state carries its own data.
 */
package milestone

internal sealed interface MilestoneState {
  object Idle : MilestoneState
  data class OrderPlaced(val withReward: Boolean) : MilestoneState
  data class OrderFulfilled(val reward: Int) : MilestoneState
  data class MilestoneInProgress(val data: MilestoneProgressBarUiData) : MilestoneState
  data class MilestoneAchieved(val progress: Float) : MilestoneState
  data class LastMilestoneAchieved(val progress: Float) : MilestoneState
}
