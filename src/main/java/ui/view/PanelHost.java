/*
 * A panel that exposes its view and can be reset or dismissed.
 */
package ui.view;

import android.view.View;

public interface PanelHost {

    View getView();

    void reset();

    void dismiss();

}
