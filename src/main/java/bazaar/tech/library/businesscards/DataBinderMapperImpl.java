/*
 * Maps this module's layout resource ids and root-view tags to the binding classes that wrap those
 * layouts. getDataBinder turns a layout resource id into a small local code through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the expected
 * "layout/<name>_0" string and builds the matching *BindingImpl. getLayoutId runs the other way,
 * from tag to resource id through InnerLayoutIdLookup, and convertBrIdToString names binding
 * variable ids through InnerBrLookup. Every table is filled once in a static initializer and only
 * read afterwards.
 */
package bazaar.tech.library.businesscards;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bazaar.tech.library.businesscards.databinding.BusinessCardLayoutBindingImpl;
import bazaar.tech.library.businesscards.databinding.FragmentBottomListBindingImpl;
import bazaar.tech.library.businesscards.databinding.FragmentBusinessCardBindingImpl;
import bazaar.tech.library.businesscards.databinding.FragmentCardBindingImpl;
import bazaar.tech.library.businesscards.databinding.FragmentViewCardBindingImpl;
import bazaar.tech.library.businesscards.databinding.VhShopTypeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can
   * mean "not one of this module's layouts"; any new code must stay positive and unique.
   */
  private static final int LAYOUT_BUSINESSCARDLAYOUT = 1;

  private static final int LAYOUT_FRAGMENTBOTTOMLIST = 2;

  private static final int LAYOUT_FRAGMENTBUSINESSCARD = 3;

  private static final int LAYOUT_FRAGMENTCARD = 4;

  private static final int LAYOUT_FRAGMENTVIEWCARD = 5;

  private static final int LAYOUT_VHSHOPTYPE = 6;

  /**
   * Keyed by R.layout id and valued by the LAYOUT_* codes; the capacity of 6 matches the six
   * entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(bazaar.tech.library.businesscards.R.layout.business_card_layout, LAYOUT_BUSINESSCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bazaar.tech.library.businesscards.R.layout.fragment_bottom_list, LAYOUT_FRAGMENTBOTTOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bazaar.tech.library.businesscards.R.layout.fragment_business_card, LAYOUT_FRAGMENTBUSINESSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bazaar.tech.library.businesscards.R.layout.fragment_card, LAYOUT_FRAGMENTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bazaar.tech.library.businesscards.R.layout.fragment_view_card, LAYOUT_FRAGMENTVIEWCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(bazaar.tech.library.businesscards.R.layout.vh_shop_type, LAYOUT_VHSHOPTYPE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not registered here yields 0 from get, so the branch is skipped and the
    // method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag records which layout file and variant it came from, and the binding
      // class is chosen from it, so a missing tag is an error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BUSINESSCARDLAYOUT: {
          // Each case accepts only the variant-0 tag; a view of a known layout id carrying any
          // other tag, for example "layout/business_card_layout_1", throws
          // IllegalArgumentException.
          if ("layout/business_card_layout_0".equals(tag)) {
            return new BusinessCardLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for business_card_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMLIST: {
          if ("layout/fragment_bottom_list_0".equals(tag)) {
            return new FragmentBottomListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUSINESSCARD: {
          if ("layout/fragment_business_card_0".equals(tag)) {
            return new FragmentBusinessCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_business_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARD: {
          if ("layout/fragment_card_0".equals(tag)) {
            return new FragmentCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIEWCARD: {
          if ("layout/fragment_view_card_0".equals(tag)) {
            return new FragmentViewCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_view_card is invalid. Received: " + tag);
        }
        case  LAYOUT_VHSHOPTYPE: {
          if ("layout/vh_shop_type_0".equals(tag)) {
            return new VhShopTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vh_shop_type is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every known
    // code either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root overload: a null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; for a known layout id an untagged first view throws,
      // while a tagged one falls through to return null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag returns 0, the same "no layout" value used above; for example
    // "layout/fragment_card_0" yields R.layout.fragment_card.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, named "_all", so any other id returns null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds the variable-id-to-name table; the private constructor keeps it from being instantiated.
   */
  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }

    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Inverse of the tag checks in getDataBinder: each tag string maps to its R.layout id, so this
     * table and INTERNAL_LAYOUT_ID_LOOKUP must list the same layouts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/business_card_layout_0", bazaar.tech.library.businesscards.R.layout.business_card_layout);
      sKeys.put("layout/fragment_bottom_list_0", bazaar.tech.library.businesscards.R.layout.fragment_bottom_list);
      sKeys.put("layout/fragment_business_card_0", bazaar.tech.library.businesscards.R.layout.fragment_business_card);
      sKeys.put("layout/fragment_card_0", bazaar.tech.library.businesscards.R.layout.fragment_card);
      sKeys.put("layout/fragment_view_card_0", bazaar.tech.library.businesscards.R.layout.fragment_view_card);
      sKeys.put("layout/vh_shop_type_0", bazaar.tech.library.businesscards.R.layout.vh_shop_type);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
