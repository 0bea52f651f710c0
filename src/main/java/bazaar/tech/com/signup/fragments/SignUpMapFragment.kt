/*
 * Runs the store-location step of sign-up on a Google map, moving from location permission to a
 * live position fix or a searched place, shown as one marker. onCreateView inflates the layout and
 * starts the MapView, whose onMapReady either starts location updates or asks for
 * ACCESS_FINE_LOCATION. The permission result and the GPS activity result both lead back to
 * startLocationUpdates, which launches LocationUpdateCoroutine in the shared scope. Places
 * autocomplete results arrive in onActivityResult and are passed to the helper's listener, which
 * is this fragment. onPlaceSelected then swaps the marker through showLocation. The marker, scope
 * and snackbar fields are shared by these paths, and map must be set by onMapReady before
 * startLocationUpdates reads it.
 */
package bazaar.tech.com.signup.fragments

import analytics.AnalyticsTracker
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import base.BaseFragment
import bazaar.tech.com.AppApplication
import bazaar.tech.com.R
import bazaar.tech.com.databinding.ViewSignupMapFragmentBinding
import bazaar.tech.com.signup.SignupMapViewModel
import bazaar.tech.library.namaz.app.common.hide
import bazaar.tech.library.namaz.app.common.show
import com.dorbelia.model.signup.SignUpUser
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.AutocompleteActivity
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import location.isLocationReady
import logging.Logger
import places.PlacesHelper
import share.ShareHelper
import ui.Disposable
import views.gone
import views.showMessage
import views.visible

class SignUpMapFragment : BaseFragment(), OnMapReadyCallback, PlacesHelper.Listener {

    private val logger = Logger("SignUpMapFragment")

    lateinit var mapView: MapView
    private lateinit var map: GoogleMap

    private lateinit var binding: ViewSignupMapFragmentBinding

    private val viewModel: SignupMapViewModel by viewModels()

    private var signUpUser: SignUpUser? = null

    private var locationText: String = ""

    /**
     * Called once getMapAsync has a map ready. It stores the map before anything else reads the
     * lateinit field, then starts updates or asks for permission.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.map = googleMap
        with(this.map) {
            uiSettings.isMyLocationButtonEnabled = true
            mapType = GoogleMap.MAP_TYPE_NORMAL
        }

        if (requireContext().isLocationReady()) {
            startLocationUpdates()
        } else {
            // Both branches send the same request. The answer comes back in
            // onRequestPermissionsResult under REQUEST_PERMISSIONS_REQUEST_CODE.
            if (shouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION)) {
                requestPermissions(
                    arrayOf(ACCESS_FINE_LOCATION),
                    REQUEST_PERMISSIONS_REQUEST_CODE
                )
            } else {
                requestPermissions(
                    arrayOf(ACCESS_FINE_LOCATION),
                    REQUEST_PERMISSIONS_REQUEST_CODE
                )
            }
        }

        // Move the my-location button above the zoom controls
        val myLocationButton = mapView.findViewWithTag<View>("GoogleMapMyLocationButton")
        val rootView = mapView.findViewWithTag<View>("GoogleMapZoomInButton");
        // The zoom-in button's parent is the container that holds the map's control buttons, so
        // its margin moves those controls as a group.
        val googleMapButtons: View = rootView.parent as View
        val GPSparams = googleMapButtons.layoutParams as RelativeLayout.LayoutParams
        // The bottom margin is 116 times the whole-number density ratio, because the division is
        // integer division. At 480 dpi that is 116 × (480 / 160) = 348 px. At 420 dpi it is 116 ×
        // 2 = 232 px, because 420 / 160 truncates to 2.
        GPSparams.setMargins(
            GPSparams.leftMargin,
            GPSparams.topMargin,
            GPSparams.rightMargin,
            116 * (AppApplication.instance.resources
                .displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT)
        )
        val rlp = myLocationButton.layoutParams as RelativeLayout.LayoutParams
        // In RelativeLayout, passing 0 as the subject removes the rule, so the button is no longer
        // pinned to the top before it is placed above the controls.
        rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0)
        rlp.addRule(RelativeLayout.ABOVE, googleMapButtons.id)

        with(this.map) {
            setOnCameraIdleListener {
            }
        }
    }

    /**
     * Every caller runs this only after isLocationReady() has returned true, which
     * isMyLocationEnabled below relies on.
     */
    private fun startLocationUpdates() {
        binding.locationSearch.grpLocationPermission.gone()
        // Drops any earlier pin, because showLocation adds a new marker without removing the old
        // one.
        marker?.remove()
        binding.mapLoader.tvMessage.text = getString(R.string.getting_location)
        binding.mapLoader.root.show()
        binding.mapLoader.dotProgress.startProgress()
        val locationProviderClient = FusedLocationProviderClient(requireContext())
        // An empty shared holder for a LocationCallback, passed to LocationUpdateCoroutine
        // together with the client and this fragment.
        val locationCallbackWrapper = AtomicReference<LocationCallback?>()

        with(map) {
            isMyLocationEnabled = true
        }

        // Updates are asked for every 5 seconds, but ones arriving as often as every 2 seconds are
        // accepted.
        locationRequest = LocationRequest().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            interval = 5000L
            fastestInterval = 2000L
        }

        // onDestroyView cancels the scope, and launching in a cancelled scope would not run. A
        // fresh MainScope is therefore made when the view comes back.
        if (!scope.isActive) {
            scope = MainScope()
        }

        scope.launch(block = LocationUpdateCoroutine(locationProviderClient, locationCallbackWrapper, this))
    }

    /**
     * Callers are expected to remove the previous marker first. This method also ends the loading
     * state by hiding the loader and showing the confirm button and the search bar.
     */
    private fun showLocation(location: Location) {
        marker =
            map.addMarker(
                MarkerOptions()
                    .position(LatLng(location.latitude, location.longitude))
                    .icon(BitmapDescriptorFactory.defaultMarker())

            )
        map.moveCamera(
            CameraUpdateFactory.newLatLng(
                LatLng(
                    location.latitude,
                    location.longitude
                )
            )
        )
        binding.confirmLocation.visible()
        binding.locationSearch.locationLayout.visible()
        binding.mapLoader.dotProgress.stopProgress()
        binding.mapLoader.root.hide()
    }

    private lateinit var locationRequest: LocationRequest

    override fun getBackgroundColor(): Int {
        return ContextCompat.getColor(requireContext(), R.color.white)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result for GPS_REQUEST_CODE checks readiness again. It shows the deny message instead
        // of retrying.
        if (requestCode == GPS_REQUEST_CODE) {
            if (requireContext().isLocationReady()) {
                startLocationUpdates()
            } else {
                showLocationDeniedMessage()
            }
        } else placesHelper?.let { helper ->
            // Result of the places autocomplete screen
            if (requestCode == 6666) {
                // Results with no Intent are dropped, even a cancel.
                if (data != null) {
                    val listener = helper.listener
                    when (resultCode) {
                        AppCompatActivity.RESULT_CANCELED -> {
                            listener.onPlaceError("Activity closed before a selection was made")
                        }
                        AutocompleteActivity.RESULT_ERROR -> {
                            val status = Autocomplete.getStatusFromIntent(data)
                            listener.onPlaceError(status.toString())
                        }
                        else -> {
                            val place = Autocomplete.getPlaceFromIntent(data)
                            val locationName = place.name
                            val lattitude = place.latLng?.latitude
                            val longitude = place.latLng?.longitude
                            // Place.latLng may be null, so both coordinates must be present. Note
                            // the longitude-then-latitude order, which matches onPlaceSelected's
                            // parameters.
                            if (lattitude != null && longitude != null)
                                listener.onPlaceSelected(locationName, longitude, lattitude)
                            else
                                listener.onPlaceError("Empty LatLng")
                        }
                    }
                }
            }
        }
    }

    private var placesHelper: PlacesHelper? = null

    /**
     * Place errors are ignored, so a cancelled or failed search leaves the map unchanged.
     */
    override fun onPlaceError(message: String) {}

    override fun onPlaceSelected(name: String?, longitude: Double, latitude: Double) {
        // The place name is used as the Location's provider string. Only the coordinates are read
        // later.
        Location(name).apply {
            this.latitude = latitude
            this.longitude = longitude
        }.also {
            marker?.remove()
            showLocation(it)
        }
    }

    private var signupHash = ""
    private var phoneNumber = ""
    private var cameraHelper: ShareHelper? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ViewSignupMapFragmentBinding.inflate(inflater)
        // A missing argument leaves the field as an empty string.
        arguments?.apply {
            phoneNumber = getString("PHONE_NUMBER", "")
            signupHash = getString("SIGNUP_HASH", "")
        }
        binding.storeLocation.text = getString(R.string.store_location)
        mapView = binding.map
        // MapView must get its lifecycle calls from the host. onCreate has to come before
        // getMapAsync, which calls onMapReady later.
        mapView.onCreate(savedInstanceState)
        mapView.getMapAsync(this)
        return binding.root
    }

    override fun onDestroyView() {
        mapView.onDestroy()
        // Cancelling the scope stops the location coroutine together with the view.
        scope.cancel()
        super.onDestroyView()
    }
    override fun onLowMemory() {
        super.onLowMemory()
        mapView.onLowMemory()
    }

    override fun onPause() {
        // Dismisses any permission-denied message so it does not outlive the visible screen.
        snackbar?.dispose()
        super.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            REQUEST_PERMISSIONS_REQUEST_CODE -> {
                // grantResults is empty when the permission dialog is interrupted, so that case is
                // treated as a denial. If permission is granted but location is not ready, nothing
                // further happens here.
                if (grantResults.isNotEmpty() &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED
                ) {
                    if (requireContext().isLocationReady())
                        startLocationUpdates()
                    // Permission granted.
                } else {
                    snackbar = binding.confirmRoot.showMessage(
                        requireContext(),
                        getString(R.string.location_message_on_deny)
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }


    private val REQUEST_PERMISSIONS_REQUEST_CODE = 99
    private val GPS_REQUEST_CODE = 199

    private var mapLoaderHelper: AnalyticsTracker?= null
    private var marker: Marker? = null


    private var snackbar: Disposable? = null
    /**
     * Public and reassignable, because startLocationUpdates replaces it after a cancel.
     */
    var scope = MainScope()


    fun showLocationDeniedMessage() {
        snackbar = binding.confirmRoot.showMessage(
            requireContext(),
            getString(R.string.location_message_on_deny)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.confirmLocation.setOnClickListener { showCamera() }
        binding.backButton.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        binding.locationSearch.locationLayout.setOnClickListener {
            placesHelper?.startActivity(this@SignUpMapFragment, locationName = "search")
        }
        binding.locationSearch.searchButton.setOnClickListener {
            placesHelper?.startActivity(this@SignUpMapFragment, locationName = "search")
        }

        viewModel.events.observe(viewLifecycleOwner) { }

        // Built from the host activity with this fragment as both caller and listener. It stays
        // null when no activity is attached, and then the search clicks above do nothing.
        placesHelper = activity?.let { PlacesHelper(it, this, this) }
    }

    private fun showCamera() {
    }
}
