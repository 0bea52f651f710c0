/*
 * Sets up the Ramadan audio control on the fragment's included layout: it loads the animation,
 * hides it and installs the click handler that records the click and toggles playback.
 */
package bazaar.tech.library.namaz.app.ui.namaz

internal class NamazFragmentBuildMediaPlayerClosure(
    private val fragment: NamazFragment,
) : () -> Unit {
    /**
     * The animation is set and hidden first, so it starts hidden until the audio control is
     * pressed.
     */
    override fun invoke() {
        fragment.binding.namazIncludeLayout.ramadanLayout.lottieAudio.setAnimation("audioplay.json")
        fragment.hideAudioAnimation()
        // A second invoke replaces this listener.
        fragment.binding.namazIncludeLayout.ramadanLayout.audio.setOnClickListener {
            // The click is recorded in the shared view model before playback toggles.
            fragment.namazSharedViewModel.setRamadanClicks(true)
            fragment.playAudioToggle()
        }
    }
}
