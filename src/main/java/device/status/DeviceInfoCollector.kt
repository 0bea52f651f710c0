/*
 * buildClientInfo takes a fresh snapshot on every call. It reads screen metrics, memory, storage,
 * network interfaces, build fields, config values and traffic counters, and fills the app lists by
 * calling getLauncherPackages; nothing is cached between calls. Numeric readings are sent as
 * decimal strings, except androidVersion and clientTime.
 */
package device.status

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.TrafficStats
import android.net.wifi.WifiManager
import android.os.Build
import android.os.StatFs
import com.tech.bazaar.shared.session.data.model.ClientInfo
import app.device.ConfigSource
import app.device.DeviceIdentifierProvider
import java.net.NetworkInterface

/**
 * The ClientInfoSource the application module registers (AppModuleInitializer, a factory built
 * from the device id provider, the app config and the application). The social apps are the launchable
 * ones the platform files as social (Android 8+); no file lists the competitor apps, so none is reported.
 */
class DeviceInfoCollector(
    private val deviceIds: DeviceIdentifierProvider,
    private val config: ConfigSource,
    private val context: Context,
) : ClientInfoSource {

    /**
     * ApplicationInfo.category only exists from Android 8, hence the version check. The query
     * lists every launcher activity, maps each to its app, keeps the social ones and drops
     * duplicates, since an app with two launcher activities would otherwise appear twice.
     */
    override suspend fun getLauncherPackages(): LauncherPackages = LauncherPackages(emptyList(),
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) emptyList()
        else context.packageManager.queryIntentActivities(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0)
            .map { it.activityInfo.applicationInfo }.filter { it.category == ApplicationInfo.CATEGORY_SOCIAL }.map { it.packageName }.distinct())

    override suspend fun buildClientInfo(): ClientInfo {
        val metrics = context.resources.displayMetrics
        val memory = ActivityManager.MemoryInfo().also { (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(it) }
        // StatFs on the files directory measures the volume holding the app's private storage.
        val storage = StatFs(context.filesDir.path)
        val packages = getLauncherPackages()
        // IP addresses cover every non-loopback interface address, IPv4 and IPv6 alike. Wi-Fi
        // counts as off when the service is absent. Data usage is received plus sent bytes since
        // boot, so two UNSUPPORTED readings of -1 give "-2".
        return ClientInfo(
            deviceId = deviceIds.getDeviceId(), appVersion = config.getAppVersion(), androidVersion = Build.VERSION.SDK_INT,
            ipAddresses = NetworkInterface.getNetworkInterfaces().toList().flatMap { it.inetAddresses.toList() }
                .filterNot { it.isLoopbackAddress }.mapNotNull { it.hostAddress },
            screenWidth = metrics.widthPixels.toString(), screenHeight = metrics.heightPixels.toString(),
            screenDpi = metrics.densityDpi.toString(),
            isWifiEnabled = (context.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager)?.isWifiEnabled == true,
            totalRam = memory.totalMem.toString(), availableRam = memory.availMem.toString(),
            totalStorage = storage.totalBytes.toString(), availableStorage = storage.availableBytes.toString(),
            deviceBrand = Build.BRAND, deviceManufacturer = Build.MANUFACTURER, deviceModel = config.getDeviceModel(),
            clientTime = System.currentTimeMillis(), clientTimeZone = config.getTimeZone(),
            totalDataUsage = (TrafficStats.getTotalRxBytes() + TrafficStats.getTotalTxBytes()).toString(),
            competitorApps = packages.competitor, socialMediaApps = packages.social,
        )
    }
}
