/*
 * A t0.K_2 whose dispose calls a() on the player view it holds.
 */
package app.campaign.ladder

class VideoDisposable(
    val playerView: me.l_2
) : t0.K_2 {
    override fun dispose() {
        playerView.a()
    }
}
