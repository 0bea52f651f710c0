/*
 * Abstract base that holds two LottieAnimationView instances, four text views and a CardView of
 * one layout as public final fields, each set once in the constructor. It passes a zero
 * observable-field count to ViewDataBinding, so nothing in a model is watched through it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LottieBaseBinding extends ViewDataBinding {

    public final LottieAnimationView loadingAnimation;
    public final LottieAnimationView successAnimation;


    public final TextView titleView;
    public final CardView cardContainer;


    public final TextView subtitleView;
    public final TextView amountView;


    public final TextView statusView;

    /**
     * Stores each view exactly as passed and hands the root to ViewDataBinding.
     */
    public LottieBaseBinding(DataBindingComponent bindingComponent, View root, LottieAnimationView loadingAnimation,
                             LottieAnimationView successAnimation, TextView titleView, CardView cardContainer, TextView subtitleView,
                             TextView amountView, TextView statusView) {
        super(bindingComponent, root, 0);
        this.loadingAnimation = loadingAnimation;
        this.successAnimation = successAnimation;
        this.titleView = titleView;
        this.cardContainer = cardContainer;
        this.subtitleView = subtitleView;
        this.amountView = amountView;
        this.statusView = statusView;
    }
}
