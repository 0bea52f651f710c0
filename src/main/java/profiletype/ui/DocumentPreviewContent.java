/*
 * Function2 block that, given a Composer, calls CnicImagesKt.cnicImages with the front and back
 * Uris, the retry and confirm callbacks, the enabled flag and the DocumentType captured in its
 * constructor. The values are final fields, so each invocation draws with the same inputs; showing
 * new Uris takes a new instance.
 */
package profiletype.ui;

import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import profiletype.model.DocumentType;

public final class DocumentPreviewContent implements Function2 {
    public final Uri frontUri;
    public final Uri backUri;
    public final Function1<DocumentType, Unit> onRetry;
    public final Function1<DocumentType, Unit> onConfirm;
    public final boolean isEnabled;
    public final int flags;
    public final DocumentType documentType;

    /**
     * Takes documentType before flags; invoke passes the stored values to cnicImages in
     * constructor order, then the Composer and the derived mask.
     */
    public DocumentPreviewContent(Uri frontUri,
                                  Uri backUri,
                                  Function1<DocumentType, Unit> onRetry,
                                  Function1<DocumentType, Unit> onConfirm,
                                  boolean isEnabled,
                                  DocumentType documentType, int flags) {
        this.frontUri = frontUri;
        this.backUri = backUri;
        this.onRetry = onRetry;
        this.onConfirm = onConfirm;
        this.isEnabled = isEnabled;
        this.documentType = documentType;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        ((Integer) arg2).intValue();
        // The incoming Integer is discarded; the mask comes only from flags, with bit 0 set before
        // updateChangedFlags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        Uri frontUri = this.frontUri;
        Uri backUri = this.backUri;
        Function1<DocumentType, Unit> onRetry = this.onRetry;
        Function1<DocumentType, Unit> onConfirm = this.onConfirm;
        boolean isEnabled = this.isEnabled;
        DocumentType documentType = this.documentType;
        CnicImagesKt.cnicImages(
                frontUri,
                backUri,
                onRetry,
                onConfirm,
                isEnabled,
                documentType,
                composer,
                changedFlags
        );
        return Unit.INSTANCE;
    }
}
