package app.permission

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.os.Looper
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import app.campaign2.CampaignUtils
import bazaar.tech.com.navhost.HomeNavHostFragment
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import kotlin.math.max
import kotlin.math.min

/**
 * The activity-result launchers are registered while this object is constructed, and
 * registerForActivityResult fails once the fragment is started, so create this helper during
 * fragment setup.
 */
class LocationHelper(@JvmField val fragment: HomeNavHostFragment) {

    /**
     * Receives the updates started by onLastLocation and removes itself after the first location.
     */
    internal var locationCallback: LocationUpdateListener = LocationUpdateListener(this)

    /**
     * When null, updates still stop after the first location, but that location is dropped.
     */
    @JvmField
    var onDispatch: Function1<Any?, Any?>? = null

    /** Run when location permission or the location-settings resolution is refused. */
    @JvmField
    var onAction: Function0<*>? = null

    /** Set by HomeNavHostFragment with its confirm callback; nothing in this helper runs it. */
    @JvmField
    var onConfirm: Function1<*, *>? = null
    internal var pendingSheet: DialogFragment? = null

    /** Same action as onAction; read by LocationPermissionCallback when settings stay off. */
    val dispatchAction: Function0<*>?
        get() = onAction

    /** Client used to stop location updates once a location has arrived */
    @JvmField
    val locationClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(fragment.requireActivity())

    private val permissionLauncher =
        fragment.registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) requestLocation() else onAction?.invoke()
        }

    init {
        fragment.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
            if (results.values.any { it }) requestLocation() else onAction?.invoke()
        }
    }

    /** Launches the resolution of the location-settings check */
    private val settingsResultLauncher =
        fragment.registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult(), LocationPermissionCallback(this))

    /** Asks for fine location permission; a grant goes on to requestLocation. */
    fun requestPermission() {
        permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /**
     * With fine location granted, hands the last known location on, or starts updates when
     * there is none.
     */
    fun fetchLocation() {
        val activity = fragment.requireActivity()
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return
        }
        locationClient.lastLocation.addOnSuccessListener(activity) { location -> onLastLocation(location) }
    }

    /** A known location goes straight to onDispatch; none starts updates on the main looper. */
    fun onLastLocation(location: Location?) {
        if (location != null) {
            onDispatch?.invoke(location)
            return
        }
        locationClient.requestLocationUpdates(buildRequest(), locationCallback, Looper.getMainLooper())
    }

    private fun buildRequest(): LocationRequest =
        LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 5_000L)
            .setMinUpdateIntervalMillis(min(2_000L, 5_000L))
            .setMaxUpdateDelayMillis(max(0L, 5_000L))
            .build()

    /** Builds a high-accuracy location request and checks the device location settings for it */
    fun requestLocation() {
        CampaignUtils.checkPriority(Priority.PRIORITY_HIGH_ACCURACY)

        // High-accuracy request built from 5,000 ms values: min(2_000, 5_000) gives 2,000 and
        // max(0, 5_000) gives 5,000.
        val request = buildRequest()

        val requestList = arrayListOf(request)

        // A new client is built on each call for the settings check, while fusedClient stays for
        // removing updates.
        val builderClient = LocationServices.getSettingsClient(fragment.requireActivity())

        val settings = LocationSettingsRequest.Builder()
            .addAllLocationRequests(requestList)
            .build()

        val task = builderClient
            .checkLocationSettings(settings)

        task.addOnSuccessListener { fetchLocation() }
        task.addOnFailureListener { error ->
            // Settings that the user can switch on are offered; any other failure counts as refused.
            if (error is ResolvableApiException) {
                settingsResultLauncher.launch(IntentSenderRequest.Builder(error.resolution).build())
            } else {
                onAction?.invoke()
            }
        }
    }
}
