/*
 * Abstract binding base that holds four Compose views and the ConstraintLayout root, with no local
 * fields tracked.
 */
package app.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ComposeStatusBinding extends ViewDataBinding {
	public final ComposeView popularItems;
	public final ComposeView footer;
	public final ComposeView placeholder;
	public final ComposeView madeInPakistan;
	public final ConstraintLayout root;

	/**
	 * Parameter names differ from field names: header is stored as placeholder, body as
	 * popularItems and side as madeInPakistan; only footer and layout map by name.
	 */
	public ComposeStatusBinding(DataBindingComponent component, View rootView, ComposeView header, ComposeView body, ComposeView footer, ComposeView side, ConstraintLayout layout) {
		super(component, rootView, 0);
		this.placeholder = header;
		this.popularItems = body;
		this.footer = footer;
		this.madeInPakistan = side;
		this.root = layout;
	}
}
