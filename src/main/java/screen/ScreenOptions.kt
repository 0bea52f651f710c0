package screen

/**
 * Display options a screen returns from BaseFragment.screenOptions(); no screen sets any yet, so
 * it carries none.
 */
class ScreenOptions
