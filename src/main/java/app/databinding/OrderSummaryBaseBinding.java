/*
 * Abstract base that keeps two included bindings together with their LinearLayout holders and
 * tracks two local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class OrderSummaryBaseBinding extends ViewDataBinding {
	public final CardBaseBinding statusBlock;
	public final LinearLayout statusContainer;
	public final WalletCodeBaseBinding summaryBlock;
	public final LinearLayout summaryContainer;

	/**
	 * The summary pair is passed before the status pair; all four fields are final, so each
	 * binding and holder is fixed for the binding's lifetime.
	 */
	public OrderSummaryBaseBinding(DataBindingComponent component, View rootView, WalletCodeBaseBinding summaryBinding, LinearLayout summaryLayout, CardBaseBinding statusBinding, LinearLayout statusLayout) {
		super(component, rootView, 2);
		this.summaryBlock = summaryBinding;
		this.summaryContainer = summaryLayout;
		this.statusBlock = statusBinding;
		this.statusContainer = statusLayout;
	}

}
