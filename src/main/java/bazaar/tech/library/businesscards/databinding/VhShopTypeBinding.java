/*
 * Abstract binding type for a shop-type row, holding the row container, tick image and name text
 * as final fields. The static methods create the generated VhShopTypeBindingImpl through
 * DataBindingUtil's default component. Adapters inflate or wrap a row and then reach its views
 * through these fields.
 */
package bazaar.tech.library.businesscards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import bindings.NoVariablesBinding;

import bazaar.tech.library.businesscards.R;

/**
 * Binding of a shop-type row: its name and the tick shown when it is chosen.
 */
public abstract class VhShopTypeBinding extends NoVariablesBinding {
  @NonNull
  public final ConstraintLayout conShopType;

  @NonNull
  public final ImageView imgTick;

  @NonNull
  public final TextView shopType;

  /**
   * Views arrive in slot order: 0 is the row root, 1 the tick and 2 the name.
   */
  public VhShopTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout conShopType, ImageView imgTick, TextView shopType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conShopType = conShopType;
    this.imgTick = imgTick;
    this.shopType = shopType;
  }

  @NonNull
  public static VhShopTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the parent only gives layout parameters and the row is not added to
    // it.
    return ViewDataBinding.<VhShopTypeBinding>inflateInternal(inflater, R.layout.vh_shop_type, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VhShopTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VhShopTypeBinding bind(@NonNull View view) {
    return (VhShopTypeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.vh_shop_type);
  }
}
