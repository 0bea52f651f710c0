package device.status

import android.content.Context
import app.device.ConfigSource
import app.device.DeviceIdentifierProvider

/**
 * The ClientInfoSource the application module registers (AppModuleInitializer, a factory built
 * from the device id provider, the app config and the application). The lists of competitor and
 * social apps it sorts launchable packages into are not in the tree, so no package is reported.
 */
class DeviceInfoCollector(
    private val deviceIds: DeviceIdentifierProvider,
    private val config: ConfigSource,
    private val context: Context,
) : ClientInfoSource {

    override suspend fun getLauncherPackages(): LauncherPackages = LauncherPackages(emptyList(), emptyList())
}
