/*
 * Function2 block that, given a Composer, calls CnicImagesKt.imageSlot with the modifier, pick
 * callback, image Uri, resource id, label, and enabled and required flags stored at construction.
 */
package profiletype.ui;

import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ImageUploadContent implements Function2 {
    public final Modifier modifier;
    public final Function1<Uri, Unit> onPick;
    public final Uri imageUri;
    /**
     * resId is a boxed Integer and is passed on boxed, so a null reaches imageSlot as null; label
     * is a plain int and is always present.
     */
    public final Integer resId;
    public final int label;
    public final boolean isEnabled;
    public final boolean isRequired;
    public final int flags;

    public ImageUploadContent(Modifier modifier,
                              Function1<Uri, Unit> onPick,
                              Uri imageUri, Integer resId,
                              int label, boolean isEnabled,
                              boolean required, int flags) {
        this.modifier = modifier;
        this.onPick = onPick;
        this.imageUri = imageUri;
        this.resId = resId;
        this.label = label;
        this.isEnabled = isEnabled;
        this.isRequired = required;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        ((Integer) arg2).intValue();
        // The mask derives from flags with bit 0 set; the incoming Integer is ignored.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        Modifier modifier = this.modifier;
        Function1<Uri, Unit> onPick = this.onPick;
        Uri imageUri = this.imageUri;
        Integer resId = this.resId;
        int label = this.label;
        boolean enabled = this.isEnabled;
        boolean required = this.isRequired;
        CnicImagesKt.imageSlot(
                modifier,
                onPick,
                imageUri,
                resId,
                label,
                enabled,
                required,
                composer,
                changedFlags
        );
        return Unit.INSTANCE;
    }
}
