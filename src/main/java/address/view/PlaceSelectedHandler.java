/*
 * Maps a Places Place onto a new address state for ModifyAddressViewModel. invoke reads the
 * place's coordinates, name, address and address components, and converts each component to an
 * AddressComponent2 of name and types. Only when coordinates exist does it derive a label and a
 * locality and hand mutableState a copy of the captured address carrying them and
 * LocationSource.SEARCH. The view model and the AddressUIState are fixed at construction, so every
 * call copies from the same captured address.
 */
package address.view;

import address2.LocationSource;
import address2.ModifyAddressState;
import address2.ModifyAddressUiModel;
import address2.ModifyAddressViewModel;

import app.util9.ConfigFetchContinuation;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.Place;

import location.AddressComponent2;
import location.Coordinates;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PlaceSelectedHandler implements Function1 {
    public final ModifyAddressViewModel viewModel;
    public final ModifyAddressState.AddressUIState resultHolder;

    public PlaceSelectedHandler(ModifyAddressViewModel viewModel, ModifyAddressState.AddressUIState resultHolder) {
        this.viewModel = viewModel;
        this.resultHolder = resultHolder;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Turns a chosen place into a new AddressUIState marked as coming from search. A
        // place without coordinates changes nothing.
        Place place = (Place) obj;
        Intrinsics.g(place, "place");
        // The base is the address held by the captured resultHolder, not one read back from
        // mutableState.
        ModifyAddressUiModel current = this.resultHolder.getAddress();
        LatLng latLng = place.getLatLng();
        // Coordinates are built only from a non-null LatLng, and a null here is what later skips
        // the whole update.
        Coordinates coordinates = latLng != null ? new Coordinates(latLng.latitude, latLng.longitude) : null;
        String name = place.getName();
        String address = place.getAddress();
        AddressComponents addressComponents = place.getAddressComponents();
        List<AddressComponent2> components = null;
        // A place with no AddressComponents leaves components null, which makes locality fall back
        // to an empty string below.
        List<AddressComponent> list = addressComponents != null ? addressComponents.asList() : null;
        if (list != null) {
            Iterable iterable = (Iterable) list;
            ArrayList arrayList = new ArrayList(CollectionsKt.z(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                AddressComponent addressComponent = (AddressComponent) it.next();
                String componentName = addressComponent.getName();
                Intrinsics.f(componentName, "getName(...)");
                List<String> types = addressComponent.getTypes();
                Intrinsics.f(types, "getTypes(...)");
                // Each component keeps only its name and its type list, and the types are matched
                // as whole strings below.
                arrayList.add(new AddressComponent2(componentName, types));
            }
            components = arrayList;
        }
        ModifyAddressViewModel modifyAddressViewModel = this.viewModel;
        if (coordinates != null) {
            // The label is built from the name, then a comma separator, then the address, with
            // each missing part replaced by an empty string.
            String label = ConfigFetchContinuation.concatThree(name == null ? "" : name, ", ", address == null ? "" : address);
            String locality = "";
            if (components != null) {
                // The scan stops at the first component whose types contain exactly "locality".
                // For example, types [political, locality] match but [sublocality] does not,
                // because List.contains compares whole strings.
                Iterator it2 = components.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        // obj is reused as the scan result, so null here means no component
                        // matched and locality stays empty.
                        obj = null;
                        break;
                    }
                    obj = it2.next();
                    if (((AddressComponent2) obj).types.contains("locality")) {
                        break;
                    }
                }
                AddressComponent2 addressComponent2 = (AddressComponent2) obj;
                if (addressComponent2 != null) {
                    locality = addressComponent2.name;
                }
            }
            Nq.w0_2 stateFlow = modifyAddressViewModel.mutableState;
            LocationSource locationSource = LocationSource.SEARCH;
            stateFlow.getClass();
            // Latitude, longitude, label and locality come from the place, and the source is
            // always SEARCH; the remaining copy arguments are the same constants on every call.
            stateFlow.m(null, new ModifyAddressState.AddressUIState(ModifyAddressUiModel.copy(current, coordinates.latitude, coordinates.longitude, label, null, locality, locationSource, 104)));
        }
        return Unit.INSTANCE;
    }
}
