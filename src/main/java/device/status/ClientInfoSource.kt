package device.status

/**
 * Facts about the device and its installed apps that the app reports about its client.
 */
interface ClientInfoSource {
    /** Launchable apps found on the device, split into competitor and social apps. */
    suspend fun getLauncherPackages(): LauncherPackages

    /** The device facts sent with a login or sign-up. */
    suspend fun buildClientInfo(): com.tech.bazaar.shared.session.data.model.ClientInfo
}

/**
 * Package names of installed apps, by kind; analytics sends each list as a string.
 */
data class LauncherPackages(
    val competitor: List<String>,
    val social: List<String>,
)
