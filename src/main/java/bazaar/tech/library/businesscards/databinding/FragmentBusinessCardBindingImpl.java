/*
 * Maps the business-card screen's views and its included card layout into one binding. A static
 * table gives each view's slot in the array that mapBindings fills, and the constructor casts
 * those slots into the base class fields. Pending work is tracked by one dirty flag, and every
 * invalidate, check and execute also reaches the included card binding.
 */
package bazaar.tech.library.businesscards.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bazaar.tech.library.businesscards.R;

/**
 * Binding of layout/fragment_business_card.xml, made by this module's mapper for a root tagged
 * "layout/fragment_business_card_0". It has no variables; it only maps the views.
 */
public class FragmentBusinessCardBindingImpl extends FragmentBusinessCardBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Five slots: 0 is the root, 1 back, 2 the included card, 3 title and 4 toolbar.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // The include lives inside slot 0, the root, and its binding goes to slot 2.
    sIncludes.setIncludes(0, new String[] {"business_card_layout"}, new int[] {2}, new int[] {R.layout.business_card_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back, 1);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.toolbar, 4);
  }

  /**
   * A nonzero value means a rebind is pending; executeBindings sets it back to 0.
   */
  private long mDirtyFlags = -1L;

  public FragmentBusinessCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentBusinessCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (bazaar.tech.library.businesscards.databinding.BusinessCardLayoutBinding) bindings[2], (android.widget.TextView) bindings[3], (androidx.appcompat.widget.Toolbar) bindings[4]);
    // Makes this binding the container of the included card, so the card's rebind requests go
    // through this one.
    setContainedBinding(this.businessCard);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    // Called outside the lock, since the card binding keeps its own flags.
    businessCard.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    // Reached only when this binding's own flag is 0, so the answer is the card's.
    return businessCard.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
    executeBindingsOn(businessCard);
  }
}
