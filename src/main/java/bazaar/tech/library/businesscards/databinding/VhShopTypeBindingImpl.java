/*
 * Builds the shop-type row binding. mapBindings walks the view tree and fills three slots by the
 * static table, and the constructor casts them into the base class fields.
 */
package bazaar.tech.library.businesscards.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import bazaar.tech.library.businesscards.R;

/**
 * Binding of layout/vh_shop_type.xml, made by this module's mapper for a root tagged
 * "layout/vh_shop_type_0". It has no variables; it only maps the views,
 * the root being the conShopType row.
 */
public class VhShopTypeBindingImpl extends VhShopTypeBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imgTick, 1);
    sViewsWithIds.put(R.id.shopType, 2);
  }

  public VhShopTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: 0 is the root, 1 imgTick and 2 shopType. The root needs no id because it is
    // always slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private VhShopTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 goes in as conShopType, so that field is the row's root view.
    super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2]);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
