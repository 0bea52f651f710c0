/*
 * Typed handles for the fragment_business_card layout: a toolbar with a back image and title, plus
 * the nested business_card_layout binding exposed as businessCard. The inflate overloads create
 * R.layout.fragment_business_card, and bind wraps an existing view through the mapper. Both
 * default the component from DataBindingUtil.
 */
package bazaar.tech.library.businesscards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bazaar.tech.library.businesscards.R;

public abstract class FragmentBusinessCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  /**
   * A nested binding rather than a view, so its form fields are reached through it, as
   * businessCard.storeNameInput.
   */
  @NonNull
  public final BusinessCardLayoutBinding businessCard;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters are in field name order; the nested binding is passed in already built, not created
   * here.
   */
  public FragmentBusinessCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, BusinessCardLayoutBinding businessCard, TextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.businessCard = businessCard;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_business_card, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentBusinessCardBinding>inflateInternal(inflater, R.layout.fragment_business_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBusinessCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root view comes back detached.
    return ViewDataBinding.<FragmentBusinessCardBinding>inflateInternal(inflater, R.layout.fragment_business_card, null, false, component);
  }

  public static FragmentBusinessCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBusinessCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view tagged "layout/fragment_business_card_0". In DataBinderMapperImpl other
    // tags throw IllegalArgumentException, and a missing tag throws RuntimeException.
    return (FragmentBusinessCardBinding)bind(component, view, R.layout.fragment_business_card);
  }
}
