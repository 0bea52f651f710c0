/*
 * Gives press feedback on a touched view. On press it shows the first image and scales both images
 * up to 1.2 over 300 ms with an accelerate-decelerate curve. On release it hides the first image
 * and scales both back to 1.0. The event then goes on to the touched view's own handling.
 */
package app.imagepicker;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

public final class ZoomTouchListener implements View.OnTouchListener {
    public final ImageView firstView;
    public final ImageView secondView;



    public ZoomTouchListener(ImageView firstView, ImageView secondView) {
        this.firstView = firstView;
        this.secondView = secondView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // A null event leaves the action null, so neither branch runs.
        Integer numValueOf = motionEvent != null ? Integer.valueOf(motionEvent.getAction()) : null;
        ImageView imageView = this.firstView;
        View view2 = this.secondView;
        // Other actions, such as move or cancel, change nothing.
        if (numValueOf != null && numValueOf.intValue() == MotionEvent.ACTION_DOWN) {
            imageView.setVisibility(View.VISIBLE);
            imageView.animate().scaleX(1.2f).scaleY(1.2f).setDuration(300L).setInterpolator(new AccelerateDecelerateInterpolator()).start();
            view2.animate().scaleX(1.2f).scaleY(1.2f).setDuration(300L).setInterpolator(new AccelerateDecelerateInterpolator()).start();
        } else if (numValueOf != null && numValueOf.intValue() == MotionEvent.ACTION_UP) {
            // The first image turns GONE at once, so its shrink back to 1.0 is not drawn, but it
            // still resets the scale for the next press.
            imageView.setVisibility(View.GONE);
            imageView.animate().scaleX(1.0f).scaleY(1.0f).setDuration(300L).setInterpolator(new AccelerateDecelerateInterpolator()).start();
            view2.animate().scaleX(1.0f).scaleY(1.0f).setDuration(300L).setInterpolator(new AccelerateDecelerateInterpolator()).start();
        }
        // Returning the view's own onTouchEvent result keeps its normal click handling; with no
        // view, the event counts as consumed.
        return view != null ? view.onTouchEvent(motionEvent) : true;
    }
}
