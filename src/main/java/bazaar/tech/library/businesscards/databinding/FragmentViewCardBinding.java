/*
 * Abstract binding type for fragment_view_card with no view fields, so callers get only the root
 * through the base class. Its static methods create the generated Impl through DataBindingUtil's
 * default component.
 */
package bazaar.tech.library.businesscards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import bindings.NoVariablesBinding;

import bazaar.tech.library.businesscards.R;

/**
 * Binding of fragment_view_card; no code reaches its views, so it maps only the root.
 */
public abstract class FragmentViewCardBinding extends NoVariablesBinding {
  public FragmentViewCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentViewCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only gives layout parameters.
    return ViewDataBinding.<FragmentViewCardBinding>inflateInternal(inflater, R.layout.fragment_view_card, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentViewCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentViewCardBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_view_card; the result is cast to this type.
    return (FragmentViewCardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_view_card);
  }
}
