/*
 * Holds one target and a kind tag, and invoke returns a value built from it. Kinds 0 to 2 and the
 * default return a helper's or accessor's result. Kind 3 decodes a BundleModel from the product
 * detail fragment's arguments.
 */
package app.dispatch3;

import android.os.BaseBundle;

import bazaar.tech.com.productDetail.view.ProductDetailFragment;

import app.j1_2;
import app.l3_2;
import app.q5_2;

import com.braze.models.IBrazeLocation;
import com.tech.bazaar.shared.catalog.product.domain.model.BundleModel;

import kotlinx.serialization.json.Json;

import org.json.JSONObject;

import kotlin.jvm.functions.Function0;

import qp.E_2;

import serialization.AppJson;

public final class ProductDetailArgsThunk implements Function0 {
    public final int kind;
    public final Object target;

    public ProductDetailArgsThunk(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return j1_2.b((IBrazeLocation) target);
            case 1:
                return l3_2.e((JSONObject) target);
            case 2:
                return q5_2.a((E_2) target);
            case 3:
                // Stays null when the fragment has no arguments or no "bundle_model" entry, so
                // callers of kind 3 must handle null.
                BundleModel bundleModel = null;
                BaseBundle arguments = ((ProductDetailFragment) target).getArguments();
                if (arguments != null) {
                    String str = arguments.getString("bundle_model");
                    if (str != null) {
                        Json json = AppJson.json;
                        // Decodes the stored JSON string with the app's shared Json instance.
                        // Malformed text makes kotlinx serialization throw instead of returning
                        // null.
                        bundleModel = (BundleModel) json.decodeFromString(hr.a_2.b(BundleModel.Companion.serializer()), str);
                    }
                }
                return bundleModel;
            default:
                // Reached by every kind other than 0 to 3.
                return ((po.b_2) target).a();

        }
    }
}
