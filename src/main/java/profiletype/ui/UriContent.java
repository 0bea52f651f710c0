/*
 * Function2 block that, given a Composer, calls ShopImagePickerKt.ShopImagePicker with the stored
 * Uri, click callback, enabled flag and required flag.
 */
package profiletype.ui;

import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class UriContent implements Function2 {
    public final Uri uri;
    public final Function1<Uri, Unit> onClick;
    public final boolean enabled;
    public final boolean isRequired;
    public final int flags;

    /**
     * enabled and isRequired are adjacent booleans passed to ShopImagePicker in that order;
     * swapping them in a constructor call compiles without error.
     */
    public UriContent(Uri uri, Function1<Uri, Unit> onClick, boolean enabled, boolean isRequired, int flags) {
        this.uri = uri;
        this.onClick = onClick;
        this.enabled = enabled;
        this.isRequired = isRequired;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        ((Integer) arg2).intValue();
        // The mask comes from flags with bit 0 set; the incoming Integer plays no part.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);

        Uri uri = this.uri;
        Function1<Uri, Unit> onClick = this.onClick;
        boolean enabled = this.enabled;
        boolean required = this.isRequired;

        ShopImagePickerKt.ShopImagePicker(uri, onClick, enabled, required, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
