/*
 * Typed view handles for the fragment_bottom_list layout: a bar image, a label, a RecyclerView and
 * two guidelines. FragmentBottomListBindingImpl supplies the views to the constructor. The inflate
 * overloads create the layout from R.layout.fragment_bottom_list, and bind wraps an existing view,
 * defaulting the component from DataBindingUtil.
 */
package bazaar.tech.library.businesscards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bazaar.tech.library.businesscards.R;

public abstract class FragmentBottomListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView barTop;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView txtLabel;

  /**
   * View parameters follow field name order, so guidelineEnd comes before guidelineStart. Both are
   * Guideline, and swapping them would compile without error.
   */
  public FragmentBottomListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView barTop, Guideline guidelineEnd, Guideline guidelineStart, RecyclerView list,
      TextView txtLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barTop = barTop;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.list = list;
    this.txtLabel = txtLabel;
  }

  @NonNull
  public static FragmentBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; the three-argument overload passes the
    // default component here.
    return ViewDataBinding.<FragmentBottomListBinding>inflateInternal(inflater, R.layout.fragment_bottom_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBottomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned view is detached.
    return ViewDataBinding.<FragmentBottomListBinding>inflateInternal(inflater, R.layout.fragment_bottom_list, null, false, component);
  }

  public static FragmentBottomListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the mapper's result; a view tagged for another layout throws in DataBinderMapperImpl
    // before the cast is reached.
    return (FragmentBottomListBinding)bind(component, view, R.layout.fragment_bottom_list);
  }
}
