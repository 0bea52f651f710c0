/*
 * Abstract base that holds a header content binding, a SessionHelper loader and a ProgressBar as
 * final fields, with zero local observable fields. BASE_INDEX is a public constant with the value
 * 0.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import bindings.UserCnicDetailContentBinding;
import session.SessionHelper;

public abstract class ProgressBarBinding extends ViewDataBinding {
  public static final int BASE_INDEX = 0x0;
  public final UserCnicDetailContentBinding mHeader;

  public final SessionHelper mLoader;

  public final ProgressBar mProgressBar;

  public ProgressBarBinding(DataBindingComponent bindingComponent, View root, UserCnicDetailContentBinding mHeader,
      SessionHelper mLoader, ProgressBar mProgressBar) {
    super(bindingComponent, root, 0);
    this.mHeader = mHeader;
    this.mLoader = mLoader;
    this.mProgressBar = mProgressBar;
  }
}
