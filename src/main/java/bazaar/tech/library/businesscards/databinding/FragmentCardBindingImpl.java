/*
 * Builds the card row's binding from a view tree. The static table names the slot of each id,
 * mapBindings fills a 13-slot array by walking the views, and the constructor casts each slot to
 * its field.
 */
package bazaar.tech.library.businesscards.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import bazaar.tech.library.businesscards.R;

/**
 * Binding of layout/fragment_card.xml, made by this module's mapper for a root tagged
 * "layout/fragment_card_0". It has no variables; it only maps the views.
 */
public class FragmentCardBindingImpl extends FragmentCardBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cardView, 1);
    sViewsWithIds.put(R.id.conCard, 2);
    sViewsWithIds.put(R.id.imageClient, 3);
    sViewsWithIds.put(R.id.imgCard, 4);
    sViewsWithIds.put(R.id.imgLocation, 5);
    sViewsWithIds.put(R.id.shimmerContainer, 6);
    sViewsWithIds.put(R.id.textPoweredBy, 7);
    sViewsWithIds.put(R.id.txtAddress, 8);
    sViewsWithIds.put(R.id.txtPhoneNumber, 9);
    sViewsWithIds.put(R.id.txtShopName, 10);
    sViewsWithIds.put(R.id.txtShopType, 11);
    sViewsWithIds.put(R.id.txtUserName, 12);
  }

  public FragmentCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Thirteen slots: 0 for the root plus one for each of the 12 ids. null means there are no
    // includes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  private FragmentCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order follows the table above; for example, slot 6 is shimmerContainer and slot 12 is
    // txtUserName.
    super(bindingComponent, root, 0, (androidx.cardview.widget.CardView) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[4], (android.widget.ImageView) bindings[5], (com.facebook.shimmer.ShimmerFrameLayout) bindings[6], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[12]);
    ((android.widget.FrameLayout) bindings[0]).setTag(null);
    // Tags the root with this binding so it can be found from the view later.
    setRootTag(root);
    // Runs last, once every field is set.
    invalidateAll();
  }
}
