/*
 * Observer that swaps an image view's drawable according to the observed integer: zero shows one
 * fixed resource, and any other value shows another.
 */
package app.imagepicker;

import android.widget.ImageView;

import androidx.lifecycle.Observer;

public final class ImageResourceObserver implements Observer {
    public final ImageView imageView;



    public ImageResourceObserver(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public final void onChanged(Object obj) {
        Integer num = (Integer) obj;
        ImageView imageView = this.imageView;
        // A null value is treated like any non-zero value.
        if (num == null || num.intValue() != 0) {
            // A null view turns the update into a no-op in both branches.
            if (imageView != null) {
                imageView.setImageResource(2131231575);
            }
        } else if (imageView != null) {
            imageView.setImageResource(2131231576);
        }
    }
}
