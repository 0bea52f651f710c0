package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import session.SessionHelper;

/**
 * Base for layouts with header and footer included bindings; it reserves 2 local fields for change
 * tracking.
 */
public abstract class ProgressRelativeBinding extends ViewDataBinding {
  public static final int BASE_INDEX = 0x0;
  public final ComposeStatusBinding mHeader;

  public final ProgressBar mProgressBar;

  public final RelativeLayout mContainer;

  public final ComposeStatusBaseBinding mFooter;

  public ProgressRelativeBinding(DataBindingComponent bindingComponent, View root,
      ComposeStatusBinding mHeader, SessionHelper mLoader, ProgressBar mProgressBar,
      RelativeLayout mContainer, ComposeStatusBaseBinding mFooter) {
    // The loader argument is accepted but not stored; only the header, bar, container and footer
    // are kept.
    super(bindingComponent, root, 2);
    this.mHeader = mHeader;
    this.mProgressBar = mProgressBar;
    this.mContainer = mContainer;
    this.mFooter = mFooter;
  }
}
