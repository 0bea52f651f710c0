package eventhandler

internal class CompleteDownloadJob(private val owner: UpdateManager) {

    /**
     * Installs a downloaded flexible update; Play restarts the app to apply it.
     */
    suspend fun run() {
        owner.appUpdateManager.completeUpdate()
    }
}
