/*
 * One Function1 whose behaviour is picked by variant: 0 stores a chosen deletion reason on a
 * DeleteAccountViewModel and reports it, 1 opens the bundle product bottom sheet for a
 * BundleModel, and any other value copies annotations onto a serial descriptor builder. The
 * receiver's type must fit the variant or the cast throws ClassCastException.
 */
package app.store;

import account.delete.DeleteAccountViewModel;

import android.os.Bundle;

import androidx.navigation.NavController;

import com.tech.bazaar.shared.catalog.product.domain.model.BundleModel;

import descriptors.SerialDescriptorBuilder;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.json.Json;

import kotlin.Unit;

import serializers.AnnotationHolder;

public final class ActionDispatcher implements Function1 {
    /**
     * Values other than 0 and 1 all take the annotation-copy branch.
     */
    public final int variant;
    public final Object receiver;

    public ActionDispatcher(Object obj, int i) {
        this.variant = i;
        this.receiver = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        Object receiver = this.receiver;
        switch (this.variant) {
            case 0: {
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                DeleteAccountViewModel viewModel = (DeleteAccountViewModel) receiver;
                MutableStateFlow selectedReason = viewModel.selectedReason;
                Object current;
                // Rereads and retries until compareAndSet succeeds, so the new reason replaces
                // whatever value is current at that moment even under concurrent writes; the event
                // below fires only after the state holds it.
                do {
                    current = selectedReason.getValue();
                } while (!selectedReason.compareAndSet(current, str));
                viewModel.events.onReasonSelected(str);
                return Unit.INSTANCE;
            }
            case 1: {
                BundleModel bundleModel = (BundleModel) obj;
                Intrinsics.checkNotNullParameter(bundleModel, "model");
                Bundle bundle = new Bundle();
                Json json = Json.Default;
                // The model is stored as a JSON string, not as an object; putSerializable accepts
                // it because String is Serializable.
                bundle.putSerializable("bundle_model", json.encodeToString(BundleModel.Companion.serializer(), bundleModel));
                Unit unit = Unit.INSTANCE;
                ((NavController) receiver).navigate(R.id.bundleProductBottomSheet, bundle, null);
                return Unit.INSTANCE;
            }
            default: {
                SerialDescriptorBuilder builder = (SerialDescriptorBuilder) obj;
                Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                List list = ((AnnotationHolder) receiver).annotations;
                // Throws before assignment if the holder's annotations list is null.
                Intrinsics.checkNotNullParameter(list, "<set-?>");
                builder.annotations = list;
                return Unit.INSTANCE;
            }
        }
    }
}
