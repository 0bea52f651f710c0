/*
 * Three small function objects used on the address screen. One turns a fetched Location into a map
 * camera move, one filters navigation destinations against a graph, and one builds a
 * MediaPlayerDisposable for a captured player handle.
 */
package addressselect

import android.location.Location
import androidx.navigation.NavDestination
import app.lifecycle.CameraController
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import kotlin.jvm.internal.Lambda
import app.eligibility.ui.MediaPlayerDisposable
import player.PlayerHandle
import runtime.EffectScope

class LocationCameraHandler(
    private val cameraController: CameraController,
) : Lambda<Unit>(1), Function1<Location, Unit> {
    /**
     * Latitude and longitude are copied unchanged. For example, (1.5, 2.5) gives a camera at that
     * point with zoom 18, tilt 0 and bearing 0.
     */
    override fun invoke(it: Location): Unit {
        val latLng = LatLng(it.latitude, it.longitude)
        val position = CameraPosition(latLng, 18.0f, 0.0f, 0.0f)
        cameraController.moveTo(position)
    }
}

class DestinationNotInGraphFilter(private val graph: androidx.navigation.e_2) : Lambda<Boolean>(1), Function1<NavDestination, Boolean> {
    override fun invoke(destination: NavDestination): Boolean = destination.h !in graph.m
}

class MediaPlayerDisposableFactory(private val source: PlayerHandle) : Lambda<MediaPlayerDisposable>(1), Function1<EffectScope, MediaPlayerDisposable> {
    /**
     * The EffectScope argument is not read, and each call returns a new disposable.
     */
    override fun invoke(value: EffectScope) = MediaPlayerDisposable(source, 1)
}
