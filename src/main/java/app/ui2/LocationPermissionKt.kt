package app.ui2

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.os.Looper
import android.provider.Settings

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material.AlertDialog
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.Priority

import kotlin.jvm.internal.Ref
import app.ui2.DialogLambdas.settingsButtonLambda
import app.ui2.DialogLambdas.permissionTitleLambda
import app.ui2.DialogLambdas.permissionTextLambda
import app.ui2.DialogLambdas.cancelButtonLambda

// Função auxiliar para encontrar a Activity principal a partir de qualquer contexto
fun findActivity(context: Context): Activity? = when (context) {
    is Activity -> context
    is ContextWrapper -> findActivity(context.baseContext)
    else -> null
}

@Composable
fun RequestLocationPermission(
    onPermissionGranted: (Location) -> Unit,
    content: @Composable (onCheckLocation: () -> Unit) -> Unit
) {
    val context = LocalContext.current
    // Null when the context wraps no Activity; requestPermission then does nothing.
    val activity = findActivity(context)

    // Inicialização dos clientes e estados
    val locationClient = remember { LocationServices.getFusedLocationProviderClient(context) }
    val hasPermission = remember { mutableStateOf(false) }
    val showPermissionRationale = remember { mutableStateOf(false) }

    // Launcher A: resolução das definições do GPS
    val gpsLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartIntentSenderForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A location is requested only when the user accepted the GPS resolution. On cancel,
            // onPermissionGranted is never called.
            requestSingleLocation(locationClient, onPermissionGranted)
        }
    }

    // Launcher B: System Settings
    val systemSettingsLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) {}

    // Launcher C: pedido da permissão
    val permissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission()
    ) { granted: Boolean ->
        hasPermission.value = granted
        if (granted) {
            // Se concedida, verifica se o GPS está ligado
            checkLocationSettings(activity, gpsLauncher, locationClient, onPermissionGranted)
        } else {
            // Every denial shows the dialog, which leads to the app settings page, where the
            // permission can still be granted.
            showPermissionRationale.value = true
        }
    }

    // Ação para iniciar o pedido da permissão (exportada para a UI)
    val requestPermission: () -> Unit = {
        if (activity != null) {
            // Only fine location counts; with coarse location alone the permission is requested
            // again.
            val hasFineLocation =
                ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) ==
                        PackageManager.PERMISSION_GRANTED

            // Goes straight to the settings check when the permission is already held, with no
            // prompt.
            if (hasFineLocation) {
                checkLocationSettings(activity, gpsLauncher, locationClient, onPermissionGranted)
            } else {
                permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            }
        }
    }

    // Componente de Diálogo
    if (showPermissionRationale.value) {
        // The settings screen's result is ignored, so the user must trigger the check again on
        // return.
        PermissionRationaleDialog(
            onDismiss = { showPermissionRationale.value = false },
            onOpenSettings = {
                showPermissionRationale.value = false
                systemSettingsLauncher.launch(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", context.packageName, null)
                    )
                )
            }
        )
    }

    // Chama a função de conteúdo, passando a ação 'requestPermission'
    content(requestPermission)
}

/**
 * Verifica se o GPS está ligado. Se não estiver, tenta resolvê-lo via gpsResolutionLauncher.
 */
fun checkLocationSettings(
    activity: Activity?,
    gpsResolutionLauncher: ActivityResultLauncher<IntentSenderRequest>,
    locationClient: FusedLocationProviderClient,
    onPermissionGranted: (Location) -> Unit
) {
    // Without an Activity nothing is checked and onPermissionGranted is never called.
    if (activity == null) return

    // Keep the priority in step with the request in requestSingleLocation, or settings may pass
    // for a weaker mode than the one used.
    val locationRequest = LocationRequest.create().setPriority(Priority.PRIORITY_HIGH_ACCURACY)
    val builder = LocationSettingsRequest.Builder()
        .addLocationRequest(locationRequest)
        .build()

    val task = LocationServices.getSettingsClient(activity).checkLocationSettings(builder)

    // Listener de Sucesso: GPS já está ligado
    val onSettingsSatisfied: (LocationSettingsResponse) -> Unit = {
        requestSingleLocation(locationClient, onPermissionGranted)
    }
    // When settings already allow the request, the single location is fetched at once.
    task.addOnSuccessListener(onSettingsSatisfied)

    // Listener de Falha: tenta abrir a resolução do sistema
    task.addOnFailureListener { exception ->
        if (exception is ResolvableApiException) {
            // Only resolvable failures open a dialog. Any other failure is dropped and no location
            // is delivered.
            val request = IntentSenderRequest.Builder(exception.resolution).build()
            gpsResolutionLauncher.launch(request)
        }
    }
}

// Pede atualizações de localização até chegar a primeira, que é entregue a onLocation
private fun requestSingleLocation(
    locationClient: FusedLocationProviderClient,
    onLocation: (Location) -> Unit
) {
    // The ref lets the callback unregister itself. It is filled before requestLocationUpdates, so
    // it is set before any result can arrive.
    val callbackRef = Ref.ObjectRef<LocationCallback>()
    callbackRef.element = LocationUpdateCallback(locationClient, callbackRef, onLocation)
    // Results are delivered on the main looper, so onPermissionGranted runs on the UI thread.
    locationClient.requestLocationUpdates(
        LocationRequest.create().setPriority(Priority.PRIORITY_HIGH_ACCURACY),
        callbackRef.element,
        Looper.getMainLooper()
    )
}

// Diálogo que explica a permissão e oferece abrir as definições da aplicação
@Composable
fun PermissionRationaleDialog(
    onDismiss: () -> Unit,
    onOpenSettings: () -> Unit
) {
    // Tapping outside and tapping Cancel both call onDismiss.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onOpenSettings, content = settingsButtonLambda)
        },
        dismissButton = {
            TextButton(onClick = onDismiss, content = cancelButtonLambda)
        },
        title = permissionTitleLambda,
        text = permissionTextLambda
    )
}
