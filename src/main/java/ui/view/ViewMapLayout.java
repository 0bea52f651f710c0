/*
 * A FrameLayout that carries a public map from Integer keys to views; the class itself never reads
 * it.
 */
package ui.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.HashMap;

public final class ViewMapLayout extends FrameLayout {

    public final HashMap<Integer, View> views = new HashMap<>();

    public ViewMapLayout(Context context) {
        super(context);
    }

}
