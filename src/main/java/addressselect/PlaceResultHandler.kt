/*
 * Handles results coming back from place pickers. A successful autocomplete result becomes a Place
 * and is applied to StoreCreateViewModel in a coroutine on its viewModelScope. A coordinate result
 * is forwarded to a CoordinateTarget as its parent().
 */
package addressselect

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.lifecycle.viewModelScope
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.tech.bazaar.topup.ui.cash.storecreate.viewmodel.StoreCreateViewModel
import kotlin.jvm.internal.Lambda
import measure.Coordinates
import placepicker.ApplySelectedPlace
import positioning.CoordinateTarget
import tasks.Launcher

class PlaceResultHandler(
    private val model: StoreCreateViewModel,
) : Lambda<Unit>(1), Function1<ActivityResult, Unit> {
    override fun invoke(result: ActivityResult): Unit {
        // Only RESULT_OK (-1) with a non-null Intent proceeds; cancelled or empty results leave
        // isPickingPlace unchanged.
        if (result.resultCode == -1) {
            val data: Intent? = result.data
            if (data != null) {
                model.isPickingPlace = false
                val placeFromIntent: Place = Autocomplete.getPlaceFromIntent(data)
                Launcher.launch(model.viewModelScope, null, null, ApplySelectedPlace(placeFromIntent, model, null), 3)
            }
        }
    }
}

class SearchAddressResultHandler(
    private val target: CoordinateTarget,
) : Lambda<Unit>(1), Function1<Coordinates, Unit> {
    override fun invoke(value: Coordinates): Unit {
        // A null parent() throws NullPointerException here, so target.update is never called with
        // null.
        val parent = value.parent()!!
        target.update(parent)
    }
}
