/*
 * Marked @Serializable, so values are stored by their constant names. Renaming a constant stops
 * previously stored values from decoding.
 */
package milestone

import kotlinx.serialization.Serializable

/**
 * Where the current milestone stands; kept in the user datastore and mapped to a [MilestoneState]
 * for the home screen's progress bar.
 */
@Serializable
enum class MilestoneProgressState {
    MILESTONE_NOT_STARTED,
    MILESTONE_IN_PROGRESS,
    ORDER_PLACED_WITHOUT_REWARD,
    ORDER_PLACED_WITH_REWARD,
    ORDER_FULFILLED,
    MILESTONE_ACHIEVED,
    LAST_MILESTONE_ACHIEVED
}
