package app.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for a constraint layout with four ComposeView regions and no included child
 * bindings.
 */
public abstract class ComposeStatusBinding extends ViewDataBinding {
	public final ComposeView composeBody;
	public final ComposeView composeFooter;
	public final ComposeView composeHeader;
	public final ComposeView composeSide;
	public final ConstraintLayout root;

	public ComposeStatusBinding(DataBindingComponent component, View rootView, ComposeView header, ComposeView body, ComposeView footer, ComposeView side, ConstraintLayout layout) {
		// Zero local fields, so no observable is tracked by this base.
		super(component, rootView, 0);
		this.composeHeader = header;
		this.composeBody = body;
		this.composeFooter = footer;
		this.composeSide = side;
		this.root = layout;
	}
}
