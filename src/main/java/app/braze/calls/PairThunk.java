/*
 * Defers one of four two-argument calls behind a Kotlin zero-argument function. Selectors 0 to 2
 * cast both targets and return the call's result: BrazeImageUtils.b with a Uri and
 * BitmapFactory.Options, bo.app.q_2.a with a List, or z0_2.n with two strings. Every other
 * selector converts an address model and hands it to a callback, returning Unit.
 */
package app.braze.calls;

import android.graphics.BitmapFactory;
import android.net.Uri;

import app.z0_2;

import com.braze.support.BrazeImageUtils;

import java.util.List;

import location.AddressInfo;

import address2.ModifyAddressUiModel;

import kotlin.Unit;

public final class PairThunk implements kotlin.jvm.functions.Function0 {
    // Selects which call invoke() performs.
    public final int switchingField;

    public final Object f_thunkTarget1;

    public final Object f_thunkTarget2;

    public PairThunk(int switchingField, Object thunkTarget1, Object thunkTarget2) {
        this.switchingField = switchingField;
        this.f_thunkTarget1 = thunkTarget1;
        this.f_thunkTarget2 = thunkTarget2;
    }

    @Override
    public final Object invoke() {
        switch (this.switchingField) {
            case 0: {
                BitmapFactory.Options options = (BitmapFactory.Options) this.f_thunkTarget2;
                return BrazeImageUtils.b((Uri) this.f_thunkTarget1, options);
            }
            case 1: {
                return bo.app.q_2.a((bo.app.q_2) this.f_thunkTarget1, (List) this.f_thunkTarget2);
            }
            case 2: {
                return z0_2.n((String) this.f_thunkTarget1, (String) this.f_thunkTarget2);
            }
            // This is the default branch rather than a fixed case, so 3 and any unlisted selector,
            // negative ones included, take this path. Here f_thunkTarget1 must be a Function1.
            default: {
                // Copies six fields into a new AddressInfo. The constructor order is id, latitude,
                // longitude, address, cityName, streetAddress, so streetAddress, read second here,
                // is passed last.
                ModifyAddressUiModel addressModel = (ModifyAddressUiModel) this.f_thunkTarget2;
                double latitude = addressModel.latitude;
                String streetAddress = addressModel.streetAddress;
                String id = addressModel.id;
                double longitude = addressModel.longitude;
                String address = addressModel.address;
                String cityName = addressModel.cityName;
                AddressInfo addressInfo = new AddressInfo(id, latitude, longitude, address, cityName, streetAddress);
                ((kotlin.jvm.functions.Function1) this.f_thunkTarget1).invoke(addressInfo);
                return Unit.INSTANCE;
            }
        }
    }
}
