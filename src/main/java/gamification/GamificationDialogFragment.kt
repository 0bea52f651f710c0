package gamification

import androidx.fragment.app.DialogFragment

/**
 * The gamification hub shown over the current screen; its "gameId" argument names the game to
 * open, or null for the hub.
 */
class GamificationDialogFragment : DialogFragment()
