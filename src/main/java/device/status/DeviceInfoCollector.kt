package device.status

import android.app.ActivityManager
import android.content.Context
import android.net.wifi.WifiManager
import android.os.Build
import android.os.StatFs
import com.tech.bazaar.shared.session.data.model.ClientInfo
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

    override suspend fun buildClientInfo(): ClientInfo {
        val metrics = context.resources.displayMetrics
        val memory = ActivityManager.MemoryInfo().also { (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(it) }
        val storage = StatFs(context.filesDir.path)
        val packages = getLauncherPackages()
        return ClientInfo(
            deviceId = deviceIds.getDeviceId(), appVersion = config.getAppVersion(), androidVersion = Build.VERSION.SDK_INT,
            ipAddresses = emptyList(), screenWidth = metrics.widthPixels.toString(), screenHeight = metrics.heightPixels.toString(),
            screenDpi = metrics.densityDpi.toString(),
            isWifiEnabled = (context.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager)?.isWifiEnabled == true,
            totalRam = memory.totalMem.toString(), availableRam = memory.availMem.toString(),
            totalStorage = storage.totalBytes.toString(), availableStorage = storage.availableBytes.toString(),
            deviceBrand = Build.BRAND, deviceManufacturer = Build.MANUFACTURER, deviceModel = config.getDeviceModel(),
            clientTime = System.currentTimeMillis(), clientTimeZone = config.getTimeZone(), totalDataUsage = "",
            competitorApps = packages.competitor, socialMediaApps = packages.social,
        )
    }
}
