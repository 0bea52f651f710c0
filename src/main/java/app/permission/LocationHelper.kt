package app.permission

import android.os.WorkSource
import app.campaign.FusedLocationClient
import app.campaign.LocationClient
import app.campaign.MaskTransformation
import app.campaign2.CampaignUtils
import app.navhost.util.DispatchAction
import app.navhost.util.DispatchCallback
import app.navhost.util.DispatchConsumer
import app.util4.InsertItemsCallable
import bazaar.tech.com.navhost.HomeNavHostFragment
import callback.PermissionResultCallback
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.GoogleApi
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import contract.IntentSenderContract
import contract.MultiplePermissionsContract
import contract.PermissionContract
import popup.PopUpDialog
import signin.internal.SettingsRequestBuilder
import tasks.DefaultExecutors
import user.repository.CompleteListener
import user.repository.SuccessListener
import kotlin.math.max
import kotlin.math.min

/**
 * The activity-result launchers are registered while this object is constructed, and
 * registerForActivityResult fails once the fragment is started, so create this helper during
 * fragment setup.
 */
class LocationHelper(private val fragment: HomeNavHostFragment) {

    /**
     * Must be set before a location result arrives, because the listener reads it to remove
     * updates and an unset lateinit throws.
     */
    internal lateinit var locationCallback: LocationUpdateListener

    /**
     * When null, updates still stop after the first location, but that location is dropped.
     */
    internal var onLocationFound: DispatchConsumer? = null
    internal var pendingSheet: PopUpDialog? = null
    private var settingsLauncher: DispatchAction? = null

    /** Client used to stop location updates once a location has arrived */
    val fusedClient = LocationClient(
        fragment.requireActivity(),
        fragment.requireActivity(),
        LocationClient.API,
        Api.ApiOptions.NO_OPTIONS,
        GoogleApi.Settings.DEFAULT_SETTINGS,
    )

    private val permissionLauncher =
        fragment.registerForActivityResult(PermissionContract(), PermissionResultCallback(this))

    init {
        fragment.registerForActivityResult(MultiplePermissionsContract(), io.grpc.okhttp.b_2(this))
    }

    /** Launches the resolution of the location-settings check */
    private val settingsResultLauncher =
        fragment.registerForActivityResult(IntentSenderContract(), LocationPermissionCallback(this))

    /** Builds a high-accuracy location request and checks the device location settings for it */
    fun requestLocation() {
        CampaignUtils.checkPriority(Priority.PRIORITY_HIGH_ACCURACY)

        // High-accuracy request built from 5,000 ms values: min(2_000, 5_000) gives 2,000 and
        // max(0, 5_000) gives 5,000.
        val request = LocationRequest(
            Priority.PRIORITY_HIGH_ACCURACY, 5_000L, min(2_000L, 5_000L), max(0L, 5_000L), Long.MAX_VALUE, Long.MAX_VALUE, Int.MAX_VALUE, 0f, true, 5_000L, 0, 0, false, WorkSource(), null)

        val requestList = arrayListOf(request)

        // A new client is built on each call for the settings check, while fusedClient stays for
        // removing updates.
        val builderClient = FusedLocationClient(
            fragment.requireActivity(),
            fragment.requireActivity(),
            LocationClient.API,
            Api.ApiOptions.NO_OPTIONS,
            GoogleApi.Settings.DEFAULT_SETTINGS,
        )

        val settings = LocationSettingsRequest(
            requestList, false, false
        )

        val taskBuilder = SettingsRequestBuilder.create()
        taskBuilder.remoteCall = MaskTransformation(settings)
        taskBuilder.methodKey = 2426

        val task = builderClient
            .g(0, taskBuilder.build())

        task.e(SuccessListener(DispatchCallback(this, 1)))
        task.a(DefaultExecutors.DEFAULT, InsertItemsCallable(9))
        task.s(CompleteListener(this))
    }
}
