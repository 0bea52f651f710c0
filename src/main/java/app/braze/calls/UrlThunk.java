/*
 * Defers a call on an int and an object. Selector 0 passes the int and a URL to BrazeImageUtils.d,
 * and any other selector passes the int and an Activity to ViewUtils.b, returning that call's
 * result.
 */
package app.braze.calls;

import android.app.Activity;

import com.braze.support.BrazeImageUtils;
import com.braze.ui.support.ViewUtils;

import java.net.URL;

public final class UrlThunk implements kotlin.jvm.functions.Function0 {
    // Selects which call invoke() performs.
    public final int switchingField;

    public final Object f_thunkTarget;

    /**
     * Despite its name, this holds the int argument rather than an object, and the constructor
     * takes it before the selector.
     */
    public final int f_thunkTarget1;

    public UrlThunk(int thunkTarget1, int switchingField, Object thunkTarget) {
        this.switchingField = switchingField;
        this.f_thunkTarget1 = thunkTarget1;
        this.f_thunkTarget = thunkTarget;
    }

    @Override
    public final Object invoke() {
        switch (this.switchingField) {
            case 0: {
                URL url = (URL) this.f_thunkTarget;
                return BrazeImageUtils.d(f_thunkTarget1, url);
            }
        }
        return ViewUtils.b(f_thunkTarget1, (Activity) this.f_thunkTarget);
    }
}
