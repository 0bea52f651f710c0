/*
 * Calls ImagePicker with the captured uri, onSelected callback and content, using the Composer
 * given as the first argument and ignoring the second. changed gets its lowest bit set, so an
 * input of 0 reaches B1.m_2.n as 1.
 */
package app.ui2;

import android.net.Uri;

import androidx.compose.runtime.Composer;

public final class ImageUriContent implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function1 onSelected;
    public final Uri uri;
    public final B0.a_2 content;
    public final int changed;

    public ImageUriContent(Uri uri, kotlin.jvm.functions.Function1 onSelected, B0.a_2 content, int changed) {
        this.uri = uri;
        this.onSelected = onSelected;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ImagePickerKt.ImagePicker(this.uri, this.onSelected, this.content, (Composer) p1, B1.m_2.n(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
