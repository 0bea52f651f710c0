/*
 * Creates the view-card binding from a root that has no views with ids. The empty table and the
 * single slot hold only the root, whose tag the constructor clears.
 */
package bazaar.tech.library.businesscards.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import bazaar.tech.library.businesscards.R;

/**
 * Binding of layout/fragment_view_card.xml, made by this module's mapper for a root tagged
 * "layout/fragment_view_card_0". It has no variables; it only maps the views.
 */
public class FragmentViewCardBindingImpl extends FragmentViewCardBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
  }

  public FragmentViewCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot, index 0, which is the root; there are no includes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
  }

  private FragmentViewCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((android.widget.FrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks the binding for its first bind once the root is tagged.
    invalidateAll();
  }
}
