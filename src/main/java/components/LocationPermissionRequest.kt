/*
 * Lets any composable trigger a fine location permission request and receive the last known
 * location once permission is granted.
 */
package components

import android.Manifest
import android.annotation.SuppressLint
import android.location.Location
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.google.android.gms.location.LocationServices

/**
 * Gives [content] the action that asks for the fine location permission; granted, the device's last
 * known location (the fused location client) goes to [onLocationSelected]. Refused, or with no fix,
 * nothing happens.
 */
@SuppressLint("MissingPermission")
@Composable
fun LocationPermissionRequest(
    onLocationSelected: (Location) -> Unit,
    content: @Composable (requestPermission: () -> Unit) -> Unit,
) {
    val context = LocalContext.current
    // The launcher is registered during composition and remembered, so it already exists before
    // content can call launch.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) {
            // This runs only after a grant, which is why the missing-permission lint is
            // suppressed; lastLocation may be null, and then no callback runs.
            LocationServices.getFusedLocationProviderClient(context).lastLocation
                .addOnSuccessListener { location -> location?.let(onLocationSelected) }
        }
    }
    content { launcher.launch(Manifest.permission.ACCESS_FINE_LOCATION) }
}
