/*
 * Hosts a MapView and forwards the fragment's lifecycle to it, since MapView needs these calls to
 * draw and to free its resources. The map arrives asynchronously in onMapReady, and until then map
 * is null. Confirming reads the camera's centre at that moment, so the user picks a place by
 * panning the map under it.
 */
package bazaar.tech.com.signup.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.braze.calls.ObjectActionCall
import app.bundle2.CallbackLambda
import app.navhost.BasketViewModel
import base.BaseFragment
import bazaar.tech.com.R
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import location.AddressInfo
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The map pick the shell opens (action_dispatch_action) when the location permission or the location
 * settings are refused: the place under the map's camera is the shop's. Confirming hands it to
 * CallbackLambda, which stores it, sends it to the shell ("request_location_data") and goes back.
 */
class UserLocationMapFragment : BaseFragment(), OnMapReadyCallback {

    val viewModel: BasketViewModel by viewModel()

    val locationNavController: NavController
        get() = findNavController()

    /**
     * Assigned in onCreateView; the lifecycle forwards below expect it to be set.
     */
    lateinit var mapView: MapView

    /** Null until the map is ready; a confirm before that does nothing. */
    var map: GoogleMap? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_user_location_map, container, false)
        mapView = root.findViewById(R.id.map)
        // MapView.onCreate must come before getMapAsync and the other lifecycle calls, and it
        // receives the saved bundle as given.
        mapView.onCreate(savedInstanceState)
        mapView.getMapAsync(this)
        return root
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back goes through the shared action class with the code 6, as on the out-of-service
        // screen.
        view.findViewById<View>(R.id.back_button).setOnClickListener { ObjectActionCall(this, 6).invoke() }
        view.findViewById<View>(R.id.confirm_location).setOnClickListener {
            // The map gives a place, no address text: the address fields stay empty.
            val target = map?.cameraPosition?.target ?: return@setOnClickListener
            CallbackLambda(this, 5).invoke(AddressInfo("", target.latitude, target.longitude, "", "", ""))
        }
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onPause() {
        // MapView.onPause comes before super, the mirror of onResume, where super goes first.
        mapView.onPause()
        super.onPause()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView.onLowMemory()
    }

    override fun onDestroyView() {
        // The MapView is destroyed with the view, not the fragment, because a new view creates a
        // new MapView in onCreateView. map keeps the old GoogleMap until the next onMapReady.
        mapView.onDestroy()
        super.onDestroyView()
    }
}
