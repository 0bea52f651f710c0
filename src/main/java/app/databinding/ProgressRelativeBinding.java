/*
 * Abstract base for a binding with a ComposeStatusBinding header, a ComposeStatusBaseBinding
 * footer, a ProgressBar and a RelativeLayout container. It reserves two local observable field
 * slots. The static inflate method creates a concrete binding from the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import bazaar.tech.com.R;
import session.SessionHelper;

public abstract class ProgressRelativeBinding extends ViewDataBinding {
  public static final int BASE_INDEX = 0x0;
  public final ComposeStatusBinding mHeader;

  public final ProgressBar basketProgress;

  public final RelativeLayout mContainer;

  public final ComposeStatusBaseBinding mFooter;

  public ProgressRelativeBinding(DataBindingComponent bindingComponent, View root,
      ComposeStatusBinding mHeader, SessionHelper mLoader, ProgressBar basketProgress,
      RelativeLayout mContainer, ComposeStatusBaseBinding mFooter) {
    super(bindingComponent, root, 2);
    this.mHeader = mHeader;
    this.basketProgress = basketProgress;
    this.mContainer = mContainer;
    this.mFooter = mFooter;
  }

  /**
   * DataBindingUtil.inflate inflates the layout against root and returns its generated binding.
   * With attachToRoot false, root only supplies layout parameters and the view is not added to it.
   */
  public static ProgressRelativeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_basket, root, attachToRoot);
  }
}
