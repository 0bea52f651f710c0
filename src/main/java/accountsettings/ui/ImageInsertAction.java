/*
 * A Function0 with two behaviours, chosen by which constructor ran. The dialog form (classId 0)
 * hides the dialog state and calls the dismiss callback when the config is dismissible. The
 * context form (classId 1) inserts an empty row into MediaStore external images, stores the
 * returned Uri in the state, and launches the activity result launcher with it.
 */
package accountsettings.ui;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

import kotlin.Unit;

import e.ActivityResultLauncher;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import t0.MutableState2;

public final class ImageInsertAction implements Function0 {
    public final MutableState2 $uri;
    public final int classId;
    public final Object target;
    public final Object action;

    public ImageInsertAction(DialogConfig $dialogConfig, Function0 $onDismiss, MutableState2 $showDialog) {
        this.classId = 0;
        this.target = $dialogConfig;
        this.action = $onDismiss;
        this.$uri = $showDialog;
    }

    public ImageInsertAction(Context context, ActivityResultLauncher activityResultLauncher, MutableState2 mutableState2) {
        this.classId = 1;
        this.target = context;
        this.$uri = mutableState2;
        this.action = activityResultLauncher;
    }

    @Override
    public final Object invoke() {
        switch(this.classId) {
            case 0: {
                // When the config is not dismissible, neither the state nor the callback is
                // touched.
                if(((DialogConfig)this.target).isDismissible) {
                    this.$uri.setValue(Boolean.FALSE);
                    ((Function0)this.action).invoke();
                }
                return Unit.INSTANCE;
            }
            default: {
                Uri uri = ((Context)this.target).getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
                // insert can return null; Uri.EMPTY is stored instead so the state always holds a
                // non-null Uri, and the launcher is still launched with it.
                if(uri == null) {
                    uri = Uri.EMPTY;
                    Intrinsics.checkNotNullExpressionValue(uri, "EMPTY");
                }
                this.$uri.setValue(uri);
                ((ActivityResultLauncher)this.action).launch(this.$uri.getValue());
                return Unit.INSTANCE;
            }
        }
    }
}
