/*
 * Function2 block that, given a Composer, calls ProfileTypeContent.ProfileTypeContent with a
 * modifier, the form state, three Uri callbacks for the front, back and selfie slots, an enabled
 * flag and a DocumentType, all fixed at construction. formState is a snapshot, so a newer state
 * reaches the callee only through a new instance of this class.
 */
package profiletype.ui;

import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import profiletype.model.DocumentType;
import profiletype.model.UpdateProfileTypeUiStateModel;

public final class DocumentUploadContent implements Function2 {
    public final Modifier modifier;
    public final UpdateProfileTypeUiStateModel formState;
    /**
     * The three Uri callbacks share one type, so swapping two of them in a constructor call still
     * compiles; they are passed on in front, back, selfie order.
     */
    public final Function1<Uri, Unit> onFrontClick;
    public final Function1<Uri, Unit> onBackClick;
    public final Function1<Uri, Unit> onSelfieClick;
    public final boolean isEnabled;
    public final int flags;
    public final DocumentType documentType;

    public DocumentUploadContent(Modifier modifier,
                                 UpdateProfileTypeUiStateModel formState,
                                 Function1<Uri, Unit> onFrontClick,
                                 Function1<Uri, Unit> onBackClick,
                                 Function1<Uri, Unit> onSelfieClick,
                                 boolean isEnabled,
                                 DocumentType documentType, int flags) {
        this.modifier = modifier;
        this.formState = formState;
        this.onFrontClick = onFrontClick;
        this.onBackClick = onBackClick;
        this.onSelfieClick = onSelfieClick;
        this.isEnabled = isEnabled;
        this.documentType = documentType;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        ((Integer) arg2).intValue();
        // The second argument of invoke is unboxed and dropped; only the stored flags, with bit 0
        // set, feed updateChangedFlags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        Modifier modifier = this.modifier;
        UpdateProfileTypeUiStateModel formState = this.formState;
        Function1<Uri, Unit> onFrontClick = this.onFrontClick;
        Function1<Uri, Unit> onBackClick = this.onBackClick;
        Function1<Uri, Unit> onSelfieClick = this.onSelfieClick;
        boolean isEnabled = this.isEnabled;
        DocumentType documentType = this.documentType;
        ProfileTypeContent.ProfileTypeContent(
                modifier,
                formState,
                onFrontClick,
                onBackClick,
                onSelfieClick,
                isEnabled,
                documentType,
                composer,
                changedFlags
        );
        return Unit.INSTANCE;
    }
}
