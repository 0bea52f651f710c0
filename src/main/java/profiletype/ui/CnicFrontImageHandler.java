/*
 * Receives a picked image Uri, copies its content into the cache via
 * ProfileTypeScreens.copyUriToCache, and asks the view model to upload the returned file path as
 * DocumentType.CNIC_FRONT.
 */
package profiletype.ui;

import android.content.Context;
import android.net.Uri;

import bazaar.tech.com.profileType.viewModel.UpdateProfileTypeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import profiletype.model.DocumentType;

public final class CnicFrontImageHandler implements Function1 {
    public final UpdateProfileTypeViewModel viewModel;
    public final Context context;

    public CnicFrontImageHandler(
            Context context,
            UpdateProfileTypeViewModel viewModel
    ) {
        this.context = context;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o) {
        Uri uri = (Uri) o;
        Intrinsics.checkNotNullParameter(uri, "it");
        // The upload gets this path, not the Uri; the Uri serves only as the source of the copy.
        String filePath = ProfileTypeScreens.copyUriToCache(context, uri);
        UpdateProfileTypeViewModel viewModel = this.viewModel;
        DocumentType documentType = DocumentType.CNIC_FRONT;
        viewModel.uploadImage(documentType, filePath);
        return Unit.INSTANCE;
    }
}
