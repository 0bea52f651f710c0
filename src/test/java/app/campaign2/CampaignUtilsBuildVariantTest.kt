package app.campaign2

import android.content.pm.ApplicationInfo
import org.robolectric.RuntimeEnvironment
import android.app.Application
import app.build.BuildVariant
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CampaignUtilsBuildVariantTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun buildVariantFollowsDebuggableFlagAndInstaller() {
        context.applicationInfo.flags = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE.inv()
        assertEquals(BuildVariant.BETA, CampaignUtils.getBuildVariant(context))

        @Suppress("DEPRECATION")
        context.packageManager.setInstallerPackageName(context.packageName, "com.android.vending")
        assertEquals(BuildVariant.RELEASE, CampaignUtils.getBuildVariant(context))

        context.applicationInfo.flags = context.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        assertEquals(BuildVariant.ALPHA, CampaignUtils.getBuildVariant(context))

        assertEquals(BuildVariant.RELEASE, CampaignUtils.getBuildVariant(null))
    }
}
