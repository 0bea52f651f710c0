/*
 * Implements a one-argument Kotlin function whose behaviour depends on kind. Kind 0 writes every
 * address of an Addresses value through the address queries of a DefaultAddressLocalDataSource.
 * Kind 1 copies a picked Uri into a cache path and passes that path to uploadImage with
 * DocumentType.SHOP. Any other kind applies a Function1 and then a CertificatePinConfig to the
 * same builder object. The meaning of first and second changes with kind, so the caller must pass
 * the pair that the matching case casts them to; a mismatch fails with ClassCastException at
 * invoke time.
 */
package app.address;

import L3.a_2;
import L3.i_2;

import app.bundle2.AddressEntity;

import campaign.hub.RefreshAction;

import android.content.Context;
import android.net.Uri;

import kotlin.Unit;

import bazaar.tech.com.profileType.viewModel.UpdateProfileTypeViewModel;

import com.tech.bazaar.shared.address.domain.model.Address;
import com.tech.bazaar.shared.address.domain.model.Addresses;

import profiletype.model.DocumentType;
import profiletype.ui.ProfileTypeScreens;

import kotlin.jvm.functions.Function1;

import pr.w_2;

import kotlin.jvm.internal.Intrinsics;

import app.pinning.CertificatePinConfig;

public final class AddressSyncAction implements Function1 {
    // Selects which of the callbacks below this instance runs.
    public final int kind;
    /**
     * Kind 0: an Addresses; kind 1: the Android Context; any other kind: the Function1 that runs
     * first.
     */
    public final Object first;
    /**
     * Kind 0: the DefaultAddressLocalDataSource; kind 1: the UpdateProfileTypeViewModel; any other
     * kind: the CertificatePinConfig that runs second.
     */
    public final Object second;

    public AddressSyncAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                i_2 transactionScope = (i_2) obj;
                // The receiver is only null-checked; rows are written through the data source's
                // queries, not through this argument.
                Intrinsics.checkNotNullParameter(transactionScope, "$this$transaction");
                // An empty address list writes nothing and still returns Unit.
                for (Address address : ((Addresses) this.first).getAddresses()) {
                    a_2 queries = ((DefaultAddressLocalDataSource) this.second).database.getAddressQueries();
                    String id = address.getId();
                    String addressText = address.getAddress();
                    String additionalInfo = address.getAdditionalInfo();
                    double latitude = address.getLatitude();
                    double longitude = address.getLongitude();
                    String type = address.getType();
                    // Zone, city, town and uc are all reached through getZone(); a null at any
                    // step throws NullPointerException before anything for this address is
                    // written.
                    String cityId = address.getZone().getCity().getId();
                    String cityName = address.getZone().getCity().getName();
                    String zoneId = address.getZone().getZone().getId();
                    String zoneName = address.getZone().getZone().getName();
                    String townId = address.getZone().getTown().getId();
                    String townName = address.getZone().getTown().getName();
                    String ucId = address.getZone().getUc().getId();
                    String ucName = address.getZone().getUc().getName();
                    String ucStatus = address.getZone().getUc().getStatus();
                    String zoneStatus = address.getZone().getZone().getStatus();
                    String townStatus = address.getZone().getTown().getStatus();
                    String cityStatus = address.getZone().getCity().getStatus();
                    queries.getClass();
                    // Every string column is checked before the entity is built, so a null field
                    // stops the loop at that address after earlier addresses have already been
                    // written. Latitude and longitude are primitives and need no check.
                    Intrinsics.checkNotNullParameter(id, "id");
                    Intrinsics.checkNotNullParameter(addressText, "address");
                    Intrinsics.checkNotNullParameter(additionalInfo, "additionalInfo");
                    Intrinsics.checkNotNullParameter(type, "type");
                    Intrinsics.checkNotNullParameter(zoneId, "zoneId");
                    Intrinsics.checkNotNullParameter(zoneName, "zoneName");
                    Intrinsics.checkNotNullParameter(zoneStatus, "zoneStatus");
                    Intrinsics.checkNotNullParameter(cityId, "cityId");
                    Intrinsics.checkNotNullParameter(cityName, "cityName");
                    Intrinsics.checkNotNullParameter(cityStatus, "cityStatus");
                    Intrinsics.checkNotNullParameter(ucId, "ucId");
                    Intrinsics.checkNotNullParameter(ucName, "ucName");
                    Intrinsics.checkNotNullParameter(ucStatus, "ucStatus");
                    Intrinsics.checkNotNullParameter(townId, "townId");
                    Intrinsics.checkNotNullParameter(townName, "townName");
                    Intrinsics.checkNotNullParameter(townStatus, "townStatus");
                    // The statement is INSERT OR REPLACE, so a row that clashes with an existing
                    // unique key replaces it instead of failing. The entity's arguments follow the
                    // column order of the statement.
                    queries.a.L(583835789, "INSERT OR REPLACE INTO Address (\n    id,\n    address,\n    additionalInfo,\n    latitude,\n    longitude,\n    type,\n    zoneId,\n    zoneName,\n    zoneStatus,\n    cityId,\n    cityName,\n    cityStatus,\n    ucId,\n    ucName,\n    ucStatus,\n    townId,\n    townName,\n    townStatus\n)\nVALUES (\n    ?, ?, ?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?\n)", new AddressEntity(id, addressText, additionalInfo, latitude, longitude, type, zoneId, zoneName, zoneStatus, cityId, cityName, cityStatus, ucId, ucName, ucStatus, townId, townName, townStatus));
                    // Runs right after each insert, with the same number that was passed to the
                    // insert call.
                    queries.q(583835789, new RefreshAction(1));
                }
                return Unit.INSTANCE;
            case 1:
                Uri uri = (Uri) obj;
                Intrinsics.checkNotNullParameter(uri, "it");
                // The view model receives the cached copy's path string, not the Uri.
                String copyUriToCache = ProfileTypeScreens.copyUriToCache((Context) this.first, uri);
                ((UpdateProfileTypeViewModel) this.second).uploadImage(DocumentType.SHOP, copyUriToCache);
                return Unit.INSTANCE;
            default:
                w_2.a_2 httpClientBuilder = (w_2.a_2) obj;
                Intrinsics.checkNotNullParameter(httpClientBuilder, "<this>");
                ((Function1) this.first).invoke(httpClientBuilder);
                ((CertificatePinConfig) this.second).invoke(httpClientBuilder);
                return Unit.INSTANCE;
        }
    }
}
