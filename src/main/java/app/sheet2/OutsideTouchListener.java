/*
 * Click handler that cancels the bottom sheet dialog only when j is set, the dialog is showing,
 * and the theme's windowCloseOnTouchOutside allows it.
 */
package app.sheet2;

import android.content.res.TypedArray;
import android.view.View;

import com.google.android.material.bottomsheet.b_2;

public final class OutsideTouchListener implements View.OnClickListener {
    public final b_2 dialog;

    public OutsideTouchListener(b_2 dialog) {
        this.dialog = dialog;
    }

    @Override public void onClick(View view) {
        b_2 d = dialog;
        if (d.j) {
            if (d.isShowing()) {
                // Reads windowCloseOnTouchOutside from the theme once
                if (!d.l) {
                    TypedArray a = d.getContext().obtainStyledAttributes(new int[] { android.R.attr.windowCloseOnTouchOutside });
                    // The value defaults to true when the theme does not set the attribute. It is
                    // cached in d.k, and d.l is set so that later clicks skip the theme lookup.
                    d.k = a.getBoolean(0, true);
                    a.recycle();
                    d.l = true;
                }
                if (d.k) {
                    d.cancel();
                }
            }
        }
    }
}
