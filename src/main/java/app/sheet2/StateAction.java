/*
 * Action callback that calls the behavior's J with the fixed target state and always reports
 * success. The view and the arguments are ignored.
 */
package app.sheet2;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import k2.y_2;

public final class StateAction implements y_2 {
    public final BottomSheetBehavior behavior;
    public final int targetState;

    public StateAction(BottomSheetBehavior behavior, int targetState) {
        this.behavior = behavior;
        this.targetState = targetState;
    }

    @Override public boolean perform(View view, y_2.a_2 args) {
        behavior.J(targetState);
        return true;
    }
}
