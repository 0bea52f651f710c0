/*
 * Abstract binding base with four generic slots, filled by one of two constructors: a card with a
 * slider and two text views, which tracks no local fields, or a frame with a constraint layout and
 * two included bindings, which tracks two.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CardBaseBinding2 extends ViewDataBinding {
	public final FrameLayout container;

	public final View sliderView;
	/**
	 * titleView and valueView are typed Object because they hold text views or included bindings,
	 * depending on the constructor, so users must cast them to the right type.
	 */
	public final Object titleView;
	public final Object valueView;

	public CardBaseBinding2(DataBindingComponent component, View rootView, MaterialCardView card, SeekBar slider, AppCompatTextView title, AppCompatTextView value) {
		super(component, rootView, 0);
		this.container = card;
		this.sliderView = slider;
		this.titleView = title;
		this.valueView = value;
	}

	public CardBaseBinding2(DataBindingComponent component, View rootView, FrameLayout frame, ConstraintLayout layout, WalletCodeBaseBinding firstInclude, CardBaseBinding secondInclude) {
		super(component, rootView, 2);
		this.container = frame;
		this.sliderView = layout;
		this.titleView = firstInclude;
		this.valueView = secondInclude;
	}
}
