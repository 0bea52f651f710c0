/*
 * Values a milestone progress bar shows; remainingTarget is already a String, so any formatting
 * happens before this object is built.
 */
package milestone

data class MilestoneProgressBarUiData(
  val progress: Float,
  val reward: Int,
  val remainingTarget: String
)
