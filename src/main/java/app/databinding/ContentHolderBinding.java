/*
 * Abstract base for a holder whose ConstraintLayout root wraps a LinearBaseBinding content
 * binding. It reserves one local observable field slot and keeps both references final.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ContentHolderBinding extends ViewDataBinding {
  public final LinearBaseBinding mContent;

  public final ConstraintLayout mRoot;

  public ContentHolderBinding(DataBindingComponent bindingComponent, View root,
      LinearBaseBinding mContent, ConstraintLayout mRoot) {
    super(bindingComponent, root, 1);
    this.mContent = mContent;
    this.mRoot = mRoot;
  }
}
