/*
 * Turns an integer layout key and a tagged root view into a new generated binding object, for use
 * by androidx data binding. A static SparseIntArray maps each of 87 keys to a dense code from 1 to
 * 87. getDataBinder looks up the code, requires the view to carry a tag, and sends the call to one
 * of two factory methods according to which block of 50 the code falls in. Each factory case
 * compares the tag with one exact string before it constructs the matching binding class. Keys the
 * table does not hold give code 0 and a null result, and collectDependencies supplies four further
 * mappers alongside this one.
 */
package bazaar.tech.com;

import android.util.SparseIntArray;
import android.view.View;

import strings.TagMessages;

import app.databinding.CardSeekBarBinding;
import app.databinding.ComposeLayoutBinding;
import bindings.DialogBazaarAirtimeBindingImpl;
import bindings.DialogBazaarValidationBindingImpl;
import bindings.DigitalTopupDialogBindingImpl;
import bindings.EasypaisaFailureLayoutBindingImpl;
import bindings.EasypaisaSuccessLayoutBindingImpl;
import bindings.EmptyProductLayoutBindingImpl;
import bindings.FragmentBillerListBindingImpl;
import bindings.FragmentBillerSearchBindingImpl;
import bindings.FragmentBillingBindingImpl;
import bindings.FragmentBottomSheetHelpineButtonsBindingImpl;
import bindings.FragmentBottomSheetHelplineCenterBindingImpl;
import bindings.FragmentBottomSheetOtpPickerBindingImpl;
import bindings.FragmentCampaignDetailsBindingImpl;
import bindings.FragmentEnterBillNumberBindingImpl;
import bindings.FragmentEnterLoadAmountBindingImpl;
import bindings.FragmentEnterPackageAmountBindingImpl;
import bindings.FragmentGuestWalletBindingImpl;
import bindings.FragmentLedgerHistoryBindingImpl;
import bindings.FragmentNavHostProfileBindingImpl;
import bindings.FragmentNavHostWalletBindingImpl;
import bindings.FragmentNotificationPromtBindingImpl;
import bindings.FragmentOrderConfirmationBindingImpl;
import bindings.FragmentOrderDetailsBindingImpl;
import bindings.FragmentPackageViewPagerBindingImpl;
import bindings.FragmentProductBindingImpl;
import bindings.FragmentProductByBrandBindingImpl;
import bindings.FragmentProductSearchBindingImpl;
import bindings.FragmentStoreTypeBottomListBindingImpl;
import bindings.FragmentUserCnicDetailBindingImpl;
import bindings.FragmentUserPromoProductBindingImpl;
import bindings.FragmentWalletBindingImpl;
import bindings.FullWidthProductBannerBindingImpl;
import bindings.FullWidthProductBannerLibraryBindingImpl;
import bindings.LayoutBazaarConfirmationDialogBindingImpl;
import bindings.LayoutBillHistoryBindingImpl;
import bindings.LayoutCricketScoreViewBindingImpl;
import bindings.LayoutLedgerHistoryBindingImpl;
import bindings.LayoutProgressBindingImpl;
import bindings.LayoutRatingViewBindingImpl;
import bindings.LayoutShimmerViewBindingImpl;
import bindings.LayoutToolbarBindingImpl;
import bindings.LayoutTopupHistoryBindingImpl;
import bindings.LayoutUdhaarViewBindingImpl;
import bindings.OrderRatingBottomSheetBindingImpl;
import app.databinding.BasketNotEmptyLayoutBindingImpl;
import app.databinding.OrderStatusBinding;
import bindings.OrderStatusLayoutBindingImpl;
import bindings.OrderSummaryLayoutBindingImpl;
import bindings.ProductContentScrollingBindingImpl;
import bindings.ProductSearchContentScrollingBindingImpl;
import bindings.TopupEmptyRequestsBindingImpl;
import bindings.TopupNotEmptyRequestsBindingImpl;
import bindings.VhBillBindingImpl;
import bindings.VhBillerBindingImpl;
import bindings.VhLedgerHistoryBindingImpl;
import bindings.VhNetworkBindingImpl;
import bindings.VhPackageBindingImpl;
import bindings.VhProductShimmerBindingImpl;
import bindings.VhRatingLayoutBindingImpl;
import bindings.VhUserPromoProductBindingImpl;
import bindings.VhVolumetricDiscountSlabBindingImpl;
import bindings.VhVolumetricProductBindingImpl;
import bindings.ViewAudioLayoutBindingImpl;
import bindings.ViewRadioCommunicationBindingImpl;
import bindings.ViewSearchBindingImpl;
import bindings.ViewSearchLocationBindingImpl;
import bindings.ViewSssTouchpointBindingImpl;
import bindings.ViewVolumetricDiscountBindingImpl;
import bindings.ViewWalletCodeBindingImpl;
import bindings.ViewWalletNotEmptyBindingImpl;
import bindings.WalletBlockedBottomsheetBindingImpl;
import app.databinding.ButtonInputFragmentBinding;
import app.databinding.ComposePagerBinding;
import app.databinding.CoordinatorFragmentBinding;
import app.databinding.FragmentBottomSheetCancelOrderBinding;
import app.databinding.FragmentBottomSheetCancelReasonBinding;
import app.databinding.FragmentContainerBinding;
import app.databinding.FragmentHostBinding;
import app.databinding.ImageTextRowBinding;
import app.databinding.LayoutBazaarDialogBinding;
import bindings.LayoutPayViaWalletBindingImpl;
import app.databinding.OtpFragmentBinding;
import app.databinding.ProgressLayoutBinding;
import app.databinding.TextInputFragmentBinding;
import app.databinding.WebViewBindingImpl;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Every lookup in this class goes through the static table below, and instances hold no fields of
 * their own, so any number of instances behave alike.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The key is the int a caller passes as layoutId, and the value is a code from 1 to 87. The
     * capacity of 87 matches the number of put calls, so the backing arrays need no growth during
     * the static block. Codes must stay above 0, because SparseIntArray.get returns 0 for a
     * missing key and getDataBinder treats 0 as not found. The field is static and public, so all
     * instances and any outside reader see the same table.
     */
    public static final SparseIntArray layoutIdToCode = new SparseIntArray(87);

    static {
        // Keys are put in strictly ascending order, so each put lands at the end of
        // SparseIntArray's sorted key array without shifting earlier entries. Codes rise by one
        // per entry while the keys skip values. For example, 2131558432 maps to 2 and the next
        // key, 2131558440, maps to 3, so 2131558433 through 2131558439 are absent and look up as
        // 0.
        layoutIdToCode.put(2131558431, 1);
        layoutIdToCode.put(2131558432, 2);
        layoutIdToCode.put(2131558440, 3);
        layoutIdToCode.put(2131558491, 4);
        layoutIdToCode.put(2131558492, 5);
        layoutIdToCode.put(2131558495, 6);
        layoutIdToCode.put(2131558497, 7);
        layoutIdToCode.put(2131558498, 8);
        layoutIdToCode.put(2131558499, 9);
        layoutIdToCode.put(2131558500, 10);
        layoutIdToCode.put(2131558501, 11);
        layoutIdToCode.put(2131558502, 12);
        layoutIdToCode.put(2131558503, 13);
        layoutIdToCode.put(2131558504, 14);
        layoutIdToCode.put(2131558505, 15);
        layoutIdToCode.put(2131558506, 16);
        layoutIdToCode.put(2131558507, 17);
        layoutIdToCode.put(2131558508, 18);
        layoutIdToCode.put(2131558511, 19);
        layoutIdToCode.put(2131558513, 20);
        layoutIdToCode.put(2131558514, 21);
        layoutIdToCode.put(2131558515, 22);
        layoutIdToCode.put(2131558516, 23);
        layoutIdToCode.put(2131558517, 24);
        layoutIdToCode.put(2131558519, 25);
        layoutIdToCode.put(2131558523, 26);
        layoutIdToCode.put(2131558524, 27);
        layoutIdToCode.put(2131558525, 28);
        layoutIdToCode.put(2131558526, 29);
        layoutIdToCode.put(2131558527, 30);
        layoutIdToCode.put(2131558528, 31);
        layoutIdToCode.put(2131558529, 32);
        layoutIdToCode.put(2131558530, 33);
        layoutIdToCode.put(2131558531, 34);
        layoutIdToCode.put(2131558533, 35);
        layoutIdToCode.put(2131558534, 36);
        layoutIdToCode.put(2131558535, 37);
        layoutIdToCode.put(2131558536, 38);
        layoutIdToCode.put(2131558537, 39);
        layoutIdToCode.put(2131558538, 40);
        layoutIdToCode.put(2131558539, 41);
        layoutIdToCode.put(2131558542, 42);
        layoutIdToCode.put(2131558543, 43);
        layoutIdToCode.put(2131558546, 44);
        layoutIdToCode.put(2131558547, 45);
        layoutIdToCode.put(2131558548, 46);
        layoutIdToCode.put(2131558549, 47);
        layoutIdToCode.put(2131558550, 48);
        layoutIdToCode.put(2131558556, 49);
        // Code 50 is the last code handled by createBinding: (50 - 1) / 50 is 0.
        layoutIdToCode.put(2131558557, 50);
        // Code 51 opens the second block: (51 - 1) / 50 is 1, so a view looked up with key
        // 2131558558 is built by createBinding2.
        layoutIdToCode.put(2131558558, 51);
        layoutIdToCode.put(2131558559, 52);
        layoutIdToCode.put(2131558561, 53);
        layoutIdToCode.put(2131558565, 54);
        layoutIdToCode.put(2131558566, 55);
        layoutIdToCode.put(2131558567, 56);
        layoutIdToCode.put(2131558568, 57);
        layoutIdToCode.put(2131558569, 58);
        layoutIdToCode.put(2131558570, 59);
        layoutIdToCode.put(2131558571, 60);
        // Keys jump here from 2131558571 to 2131558624. Any key in between looks up as 0, and
        // getDataBinder returns null for it without reading the view's tag.
        layoutIdToCode.put(2131558624, 61);
        layoutIdToCode.put(2131558642, 62);
        layoutIdToCode.put(2131558643, 63);
        layoutIdToCode.put(2131558644, 64);
        layoutIdToCode.put(2131558656, 65);
        layoutIdToCode.put(2131558657, 66);
        layoutIdToCode.put(2131558669, 67);
        layoutIdToCode.put(2131558670, 68);
        layoutIdToCode.put(2131558678, 69);
        layoutIdToCode.put(2131558679, 70);
        layoutIdToCode.put(2131558682, 71);
        layoutIdToCode.put(2131558683, 72);
        layoutIdToCode.put(2131558685, 73);
        layoutIdToCode.put(2131558687, 74);
        layoutIdToCode.put(2131558688, 75);
        layoutIdToCode.put(2131558692, 76);
        layoutIdToCode.put(2131558693, 77);
        layoutIdToCode.put(2131558694, 78);
        layoutIdToCode.put(2131558695, 79);
        layoutIdToCode.put(2131558707, 80);
        layoutIdToCode.put(2131558708, 81);
        layoutIdToCode.put(2131558709, 82);
        layoutIdToCode.put(2131558710, 83);
        layoutIdToCode.put(2131558711, 84);
        layoutIdToCode.put(2131558712, 85);
        layoutIdToCode.put(2131558713, 86);
        // Code 87 is the highest in the table. A new entry needs both a put here and a case in the
        // factory chosen by (code - 1) / 50. Without the case, that factory's default returns null
        // after the tag check has already passed.
        layoutIdToCode.put(2131558715, 87);
    }

    /**
     * Builds a new list on every call, holding four newly constructed mappers in the order they
     * are added. androidx data binding merges the mappers listed here with this one, so layouts
     * registered by those modules can be resolved as well. The initial capacity of 4 matches the
     * number of adds.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(4);
        // This first mapper comes from the data binding library itself rather than from an app
        // module.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.tech.bazaar.common.DataBinderMapperImpl());
        result.add(new com.tech.bazaar.eligibility.DataBinderMapperImpl());
        result.add(new com.tech.bazaar.onboarding.DataBinderMapperImpl());
        return result;
    }

    /**
     * Produces a binding in three steps: look up the code, require a non-null tag on the view,
     * then hand off to the factory for the code's block of 50. An unknown key returns null. A
     * known key on an untagged view throws a RuntimeException. A tag that differs from the one
     * expected for the code makes the factory throw an IllegalArgumentException. In every other
     * case the call returns a newly constructed binding.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Absent keys yield 0 from SparseIntArray.get, and the test below uses that as the
        // not-found signal. For example, key 2131558440 gives 3, while key 2131558441 is not in
        // the table and gives 0.
        int code = layoutIdToCode.get(layoutId);
        // Only known keys touch the view at all, so an unknown key paired with an untagged view
        // still returns null rather than throwing.
        if (code > 0) {
            // The tag is read as a plain Object. The factories call equals on their string
            // literal, so a tag of any type other than String simply fails the match.
            Object tag = view.getTag();
            if (tag == null) {
                // The tag is required before dispatch because every factory case validates it.
                // Throwing here stops the call before any factory runs or any binding is
                // constructed.
                throw new RuntimeException("view must have a tag");
            } else {
                // Integer division splits the codes into blocks of 50, and each block's switch
                // lives in its own method. Code 1 gives 0 / 50 = 0, code 50 gives 49 / 50 = 0,
                // code 51 gives 50 / 50 = 1 and code 87 gives 86 / 50 = 1. A code of 101 or more
                // would give 2 or higher, match no case, and fall through to the null return
                // below.
                switch ((code - 1) / 50) {
                    case 0:
                        // Codes 1 to 50 go here, with the tag already known to be non-null.
                        return createBinding(bindingComponent, view, code, tag);
                    case 1:
                        // Codes 51 to 100 go here. The table currently produces only codes up to
                        // 87.
                        return createBinding2(bindingComponent, view, code, tag);
                }
            }
        }
        // Reached for keys missing from the table and for any block number without a case.
        return null;
    }

    /**
     * Applies the same preconditions as the single-view form, but only to the first element. An
     * empty array returns null before any lookup, and a known key whose first view has no tag
     * throws. Every other input returns null, and this overload calls neither factory.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Checked first so that views[0] below cannot index past the end of an empty array.
        if (views.length == 0) {
            return null;
        }
        int code = layoutIdToCode.get(layoutId);
        if (code > 0) {
            // Only the first view's tag is read; the remaining elements are not inspected.
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Returns 0 for every tag, null included, whatever the string holds.
     */
    @Override
    public int getLayoutId(String tag) {
        // Only the bindings created above are looked up by layout id; no caller asks by tag.
        return 0;
    }

    /**
     * Returns null for every localId, including 0 and negative values.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // The layouts of this module declare no binding variables.
        return null;
    }

    // The bound views are cast even where the binding keeps no reference, so a wrong view type fails here.
    public static ViewDataBinding createBinding(DataBindingComponent bindingComponent, View view, int code, Object tag) {
        // This method is public and static, so it can be called directly without getDataBinder's
        // lookup and null-tag check. It expects a code from 1 to 50 and the view's tag. Each case
        // compares the tag with one literal string. On a mismatch it throws an
        // IllegalArgumentException whose message TagMessages.buildMessage builds from the received
        // tag and a fixed prefix. On a match it constructs a new binding for the view. A null tag
        // fails every comparison, because the literal is the receiver of equals.
        switch (code) {
            // Code 1 comes from key 2131558431. The expected tag is the layout name with a
            // "layout/" prefix and a "_0" suffix, the pattern every case in both factories
            // follows.
            case 1: {
                // The literal is the receiver, so a null or non-String tag just returns false here
                // instead of failing inside a call on the tag.
                if (!"layout/basket_empty_layout_0".equals(tag)) {
                    // The second argument is the message prefix. TagMessages.buildMessage receives
                    // it together with the tag that failed the match.
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for basket_empty_layout is invalid. Received: "));
                }
                // Reached only after the tag matched. Nothing is cached, so a new binding object
                // is constructed on every call.
                return new ComposeLayoutBinding(bindingComponent, view);
            }
            case 2: {
                if (!"layout/basket_not_empty_layout_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for basket_not_empty_layout is invalid. Received: "));
                }
                return new BasketNotEmptyLayoutBindingImpl(bindingComponent, view);
            }
            case 3: {
                if (!"layout/campaign_banner_layout_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for campaign_banner_layout is invalid. Received: "));
                }
                return new CardSeekBarBinding(bindingComponent, view);
            }
            case 4: {
                if (!"layout/dialog_bazaar_airtime_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for dialog_bazaar_airtime is invalid. Received: "));
                }
                return new DialogBazaarAirtimeBindingImpl(bindingComponent, view);
            }
            case 5: {
                if (!"layout/dialog_bazaar_validation_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for dialog_bazaar_validation is invalid. Received: "));
                }
                return new DialogBazaarValidationBindingImpl(bindingComponent, view);
            }
            case 6: {
                if (!"layout/digital_topup_dialog_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for digital_topup_dialog is invalid. Received: "));
                }
                return new DigitalTopupDialogBindingImpl(bindingComponent, view);
            }
            case 7: {
                if (!"layout/easypaisa_failure_layout_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for easypaisa_failure_layout is invalid. Received: "));
                }
                return new EasypaisaFailureLayoutBindingImpl(bindingComponent, view);
            }
            case 8: {
                if (!"layout/easypaisa_success_layout_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for easypaisa_success_layout is invalid. Received: "));
                }
                return new EasypaisaSuccessLayoutBindingImpl(bindingComponent, view);
            }
            case 9: {
                if (!"layout/empty_product_layout_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for empty_product_layout is invalid. Received: "));
                }
                return new EmptyProductLayoutBindingImpl(bindingComponent, view);
            }
            // Traced example: key 2131558500 gives code 10, and (10 - 1) / 50 = 0 routes it here.
            // With tag "layout/fragment_basket_0" the call returns a new ProgressLayoutBinding;
            // with any other tag it throws.
            case 10: {
                if (!"layout/fragment_basket_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for fragment_basket is invalid. Received: "));
                }
                return new ProgressLayoutBinding(bindingComponent, view);
            }
            case 11: {
                if (!"layout/fragment_biller_list_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for fragment_biller_list is invalid. Received: "));
                }
                return new FragmentBillerListBindingImpl(bindingComponent, view);
            }
            case 12: {
                if (!"layout/fragment_biller_search_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for fragment_biller_search is invalid. Received: "));
                }
                return new FragmentBillerSearchBindingImpl(bindingComponent, view);
            }
            case 13: {
                if (!"layout/fragment_billing_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for fragment_billing is invalid. Received: "));
                }
                return new FragmentBillingBindingImpl(bindingComponent, view);
            }
            case 14: {
                if (!"layout/fragment_bottom_sheet_cancel_order_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for fragment_bottom_sheet_cancel_order is invalid. Received: "));
                }
                return new FragmentBottomSheetCancelOrderBinding(bindingComponent, view);
            }
            case 15: {
                if (!"layout/fragment_bottom_sheet_cancel_reason_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for fragment_bottom_sheet_cancel_reason is invalid. Received: "));
                }
                return new FragmentBottomSheetCancelReasonBinding(bindingComponent, view);
            }
            case 16: {
                if (!"layout/fragment_bottom_sheet_helpine_buttons_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for fragment_bottom_sheet_helpine_buttons is invalid. Received: "));
                }
                return new FragmentBottomSheetHelpineButtonsBindingImpl(bindingComponent, view);
            }
            case 17: {
                if (!"layout/fragment_bottom_sheet_helpline_center_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for fragment_bottom_sheet_helpline_center is invalid. Received: "));
                }
                return new FragmentBottomSheetHelplineCenterBindingImpl(bindingComponent, view);
            }
            case 18: {
                if (!"layout/fragment_bottom_sheet_otp_picker_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for fragment_bottom_sheet_otp_picker is invalid. Received: "));
                }
                return new FragmentBottomSheetOtpPickerBindingImpl(bindingComponent, view);
            }
            // Code 19 comes from key 2131558511. The keys 2131558509 and 2131558510 just before it
            // are absent from the table, so they never reach this switch.
            case 19: {
                if (!"layout/fragment_campaign_details_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for fragment_campaign_details is invalid. Received: "));
                }
                return new FragmentCampaignDetailsBindingImpl(bindingComponent, view);
            }
            case 20: {
                if (!"layout/fragment_enter_bill_number_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for fragment_enter_bill_number is invalid. Received: "));
                }
                return new FragmentEnterBillNumberBindingImpl(bindingComponent, view);
            }
            case 21: {
                if (!"layout/fragment_enter_load_amount_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for fragment_enter_load_amount is invalid. Received: "));
                }
                return new FragmentEnterLoadAmountBindingImpl(bindingComponent, view);
            }
            case 22: {
                if (!"layout/fragment_enter_package_amount_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for fragment_enter_package_amount is invalid. Received: "));
                }
                return new FragmentEnterPackageAmountBindingImpl(bindingComponent, view);
            }
            case 23: {
                if (!"layout/fragment_guest_wallet_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for fragment_guest_wallet is invalid. Received: "));
                }
                return new FragmentGuestWalletBindingImpl(bindingComponent, view);
            }
            // This case tests for a match and returns early, then throws afterwards; the other
            // cases do the reverse. The outcome for every tag is the same as in those cases: a new
            // binding for the exact string, an exception for anything else.
            case 24: {
                if ("layout/fragment_home_nav_host_0".equals(tag)) {
                    return new ComposePagerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for fragment_home_nav_host is invalid. Received: "));
            }
            case 25: {
                if (!"layout/fragment_ledger_history_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for fragment_ledger_history is invalid. Received: "));
                }
                return new FragmentLedgerHistoryBindingImpl(bindingComponent, view);
            }
            // Code 26 comes from key 2131558523, the first key after a gap of three absent values
            // following 2131558519.
            case 26: {
                if (!"layout/fragment_login_enter_otp_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for fragment_login_enter_otp is invalid. Received: "));
                }
                return new OtpFragmentBinding(bindingComponent, view);
            }
            case 27: {
                if (!"layout/fragment_login_enter_password_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for fragment_login_enter_password is invalid. Received: "));
                }
                return new TextInputFragmentBinding(bindingComponent, view);
            }
            case 28: {
                if (!"layout/fragment_login_enter_phone_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for fragment_login_enter_phone is invalid. Received: "));
                }
                return new ButtonInputFragmentBinding(bindingComponent, view);
            }
            case 29: {
                if (!"layout/fragment_modify_address_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for fragment_modify_address is invalid. Received: "));
                }
                return new CoordinatorFragmentBinding(bindingComponent, view);
            }
            case 30: {
                if (!"layout/fragment_nav_host_basket_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for fragment_nav_host_basket is invalid. Received: "));
                }
                return new FragmentHostBinding(bindingComponent, view);
            }
            case 31: {
                if (!"layout/fragment_nav_host_categories_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for fragment_nav_host_categories is invalid. Received: "));
                }
                return new FragmentContainerBinding(bindingComponent, view);
            }
            case 32: {
                if (!"layout/fragment_nav_host_profile_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for fragment_nav_host_profile is invalid. Received: "));
                }
                return new FragmentNavHostProfileBindingImpl(bindingComponent, view);
            }
            case 33: {
                if (!"layout/fragment_nav_host_wallet_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for fragment_nav_host_wallet is invalid. Received: "));
                }
                return new FragmentNavHostWalletBindingImpl(bindingComponent, view);
            }
            case 34: {
                if (!"layout/fragment_notification_promt_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for fragment_notification_promt is invalid. Received: "));
                }
                return new FragmentNotificationPromtBindingImpl(bindingComponent, view);
            }
            case 35: {
                if (!"layout/fragment_order_confirmation_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for fragment_order_confirmation is invalid. Received: "));
                }
                return new FragmentOrderConfirmationBindingImpl(bindingComponent, view);
            }
            case 36: {
                if (!"layout/fragment_order_details_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for fragment_order_details is invalid. Received: "));
                }
                return new FragmentOrderDetailsBindingImpl(bindingComponent, view);
            }
            case 37: {
                if (!"layout/fragment_package_view_pager_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for fragment_package_view_pager is invalid. Received: "));
                }
                return new FragmentPackageViewPagerBindingImpl(bindingComponent, view);
            }
            case 38: {
                if (!"layout/fragment_product_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for fragment_product is invalid. Received: "));
                }
                return new FragmentProductBindingImpl(bindingComponent, view);
            }
            case 39: {
                if (!"layout/fragment_product_by_brand_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for fragment_product_by_brand is invalid. Received: "));
                }
                return new FragmentProductByBrandBindingImpl(bindingComponent, view);
            }
            // Code 40 comes from key 2131558538. The tag checked here and the binding class
            // constructed belong to this case alone, so changing one layout means editing only its
            // own case.
            case 40: {
                if (!"layout/fragment_product_empty_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for fragment_product_empty is invalid. Received: "));
                }
                return new ImageTextRowBinding(bindingComponent, view);
            }
            case 41: {
                if (!"layout/fragment_product_search_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for fragment_product_search is invalid. Received: "));
                }
                return new FragmentProductSearchBindingImpl(bindingComponent, view);
            }
            case 42: {
                if (!"layout/fragment_store_type_bottom_list_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for fragment_store_type_bottom_list is invalid. Received: "));
                }
                return new FragmentStoreTypeBottomListBindingImpl(bindingComponent, view);
            }
            case 43: {
                if (!"layout/fragment_terms_and_condition_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for fragment_terms_and_condition is invalid. Received: "));
                }
                return new WebViewBindingImpl(bindingComponent, view);
            }
            case 44: {
                if (!"layout/fragment_user_cnic_detail_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for fragment_user_cnic_detail is invalid. Received: "));
                }
                return new FragmentUserCnicDetailBindingImpl(bindingComponent, view);
            }
            case 45: {
                if (!"layout/fragment_user_promo_product_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for fragment_user_promo_product is invalid. Received: "));
                }
                return new FragmentUserPromoProductBindingImpl(bindingComponent, view);
            }
            case 46: {
                if (!"layout/fragment_wallet_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for fragment_wallet is invalid. Received: "));
                }
                return new FragmentWalletBindingImpl(bindingComponent, view);
            }
            case 47: {
                if (!"layout/full_width_product_banner_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for full_width_product_banner is invalid. Received: "));
                }
                return new FullWidthProductBannerBindingImpl(bindingComponent, view);
            }
            case 48: {
                if (!"layout/full_width_product_banner_library_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for full_width_product_banner_library is invalid. Received: "));
                }
                return new FullWidthProductBannerLibraryBindingImpl(bindingComponent, view);
            }
            case 49: {
                if (!"layout/layout_bazaar_confirmation_dialog_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for layout_bazaar_confirmation_dialog is invalid. Received: "));
                }
                return new LayoutBazaarConfirmationDialogBindingImpl(bindingComponent, view);
            }
            // Last case in this method: code 50, from key 2131558557. Codes 51 and above are
            // routed to createBinding2, so a case above 50 added here would never be reached from
            // getDataBinder.
            case 50: {
                if (!"layout/layout_bazaar_dialog_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for layout_bazaar_dialog is invalid. Received: "));
                }
                return new LayoutBazaarDialogBinding(bindingComponent, view);
            
            }
            // Codes outside 1 to 50 return null with no tag check. getDataBinder never sends such
            // codes here, so only a direct call gets this result.
            default:
                return null;
        }
    }

    /**
     * Applies the same per-case rule as createBinding to codes 51 to 87. Because the method is
     * private, it is reached only through getDataBinder, which has already rejected a null tag.
     */
    private static ViewDataBinding createBinding2(DataBindingComponent bindingComponent, View view, int code, Object tag) {
        switch (code) {
            // Code 51 comes from key 2131558558, and (51 - 1) / 50 = 1 routes it here.
            case 51: {
                if (!"layout/layout_bill_history_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for layout_bill_history is invalid. Received: "));
                }
                return new LayoutBillHistoryBindingImpl(bindingComponent, view);
            }
            case 52: {
                if (!"layout/layout_cricket_score_view_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for layout_cricket_score_view is invalid. Received: "));
                }
                return new LayoutCricketScoreViewBindingImpl(bindingComponent, view);
            }
            case 53: {
                if (!"layout/layout_ledger_history_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for layout_ledger_history is invalid. Received: "));
                }
                return new LayoutLedgerHistoryBindingImpl(bindingComponent, view);
            }
            // Code 54 comes from key 2131558565. Key 2131558561 gives code 53 just before it, and
            // the three keys between them are absent.
            case 54: {
                if (!"layout/layout_pay_via_wallet_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for layout_pay_via_wallet is invalid. Received: "));
                }
                return new LayoutPayViaWalletBindingImpl(bindingComponent, view);
            }
            case 55: {
                if (!"layout/layout_progress_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for layout_progress is invalid. Received: "));
                }
                return new LayoutProgressBindingImpl(bindingComponent, view);
            }
            case 56: {
                if (!"layout/layout_rating_view_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for layout_rating_view is invalid. Received: "));
                }
                return new LayoutRatingViewBindingImpl(bindingComponent, view);
            }
            case 57: {
                if (!"layout/layout_shimmer_view_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for layout_shimmer_view is invalid. Received: "));
                }
                return new LayoutShimmerViewBindingImpl(bindingComponent, view);
            }
            case 58: {
                if (!"layout/layout_toolbar_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for layout_toolbar is invalid. Received: "));
                }
                return new LayoutToolbarBindingImpl(bindingComponent, view);
            }
            case 59: {
                if (!"layout/layout_topup_history_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for layout_topup_history is invalid. Received: "));
                }
                return new LayoutTopupHistoryBindingImpl(bindingComponent, view);
            }
            case 60: {
                if (!"layout/layout_galvedor_view_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for layout_galvedor_view is invalid. Received: "));
                }
                return new LayoutUdhaarViewBindingImpl(bindingComponent, view);
            }
            // Code 61 comes from key 2131558624, the first key after the largest gap in the table.
            case 61: {
                if (!"layout/new_basket_not_empty_layout_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for new_basket_not_empty_layout is invalid. Received: "));
                }
                return new OrderStatusBinding(bindingComponent, view);
            }
            case 62: {
                if (!"layout/order_rating_bottom_sheet_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for order_rating_bottom_sheet is invalid. Received: "));
                }
                return new OrderRatingBottomSheetBindingImpl(bindingComponent, view);
            }
            case 63: {
                if (!"layout/order_status_layout_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for order_status_layout is invalid. Received: "));
                }
                return new OrderStatusLayoutBindingImpl(bindingComponent, view);
            }
            case 64: {
                if (!"layout/order_summary_layout_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for order_summary_layout is invalid. Received: "));
                }
                return new OrderSummaryLayoutBindingImpl(bindingComponent, view);
            }
            case 65: {
                if (!"layout/product_content_scrolling_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for product_content_scrolling is invalid. Received: "));
                }
                return new ProductContentScrollingBindingImpl(bindingComponent, view);
            }
            case 66: {
                if (!"layout/product_search_content_scrolling_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for product_search_content_scrolling is invalid. Received: "));
                }
                return new ProductSearchContentScrollingBindingImpl(bindingComponent, view);
            }
            case 67: {
                if (!"layout/topup_empty_requests_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for topup_empty_requests is invalid. Received: "));
                }
                return new TopupEmptyRequestsBindingImpl(bindingComponent, view);
            }
            case 68: {
                if (!"layout/topup_not_empty_requests_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for topup_not_empty_requests is invalid. Received: "));
                }
                return new TopupNotEmptyRequestsBindingImpl(bindingComponent, view);
            }
            // Code 69 comes from key 2131558678. A mismatched tag throws before any binding is
            // constructed, so a failed call creates no partial object.
            case 69: {
                if (!"layout/vh_bill_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for vh_bill is invalid. Received: "));
                }
                return new VhBillBindingImpl(bindingComponent, view);
            }
            case 70: {
                if (!"layout/vh_biller_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for vh_biller is invalid. Received: "));
                }
                return new VhBillerBindingImpl(bindingComponent, view);
            }
            case 71: {
                if (!"layout/vh_ledger_history_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for vh_ledger_history is invalid. Received: "));
                }
                return new VhLedgerHistoryBindingImpl(bindingComponent, view);
            }
            case 72: {
                if (!"layout/vh_network_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for vh_network is invalid. Received: "));
                }
                return new VhNetworkBindingImpl(bindingComponent, view);
            }
            case 73: {
                if (!"layout/vh_package_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for vh_package is invalid. Received: "));
                }
                return new VhPackageBindingImpl(bindingComponent, view);
            }
            case 74: {
                if (!"layout/vh_product_shimmer_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for vh_product_shimmer is invalid. Received: "));
                }
                return new VhProductShimmerBindingImpl(bindingComponent, view);
            }
            case 75: {
                if (!"layout/vh_rating_layout_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for vh_rating_layout is invalid. Received: "));
                }
                return new VhRatingLayoutBindingImpl(bindingComponent, view);
            }
            case 76: {
                if (!"layout/vh_user_promo_product_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for vh_user_promo_product is invalid. Received: "));
                }
                return new VhUserPromoProductBindingImpl(bindingComponent, view);
            }
            case 77: {
                if (!"layout/vh_volumetric_discount_slab_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for vh_volumetric_discount_slab is invalid. Received: "));
                }
                return new VhVolumetricDiscountSlabBindingImpl(bindingComponent, view);
            }
            case 78: {
                if (!"layout/vh_volumetric_product_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for vh_volumetric_product is invalid. Received: "));
                }
                return new VhVolumetricProductBindingImpl(bindingComponent, view);
            }
            case 79: {
                if (!"layout/view_audio_layout_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for view_audio_layout is invalid. Received: "));
                }
                return new ViewAudioLayoutBindingImpl(bindingComponent, view);
            }
            case 80: {
                if (!"layout/view_radio_communication_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for view_radio_communication is invalid. Received: "));
                }
                return new ViewRadioCommunicationBindingImpl(bindingComponent, view);
            }
            case 81: {
                if (!"layout/view_search_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for view_search is invalid. Received: "));
                }
                return new ViewSearchBindingImpl(bindingComponent, view);
            }
            case 82: {
                if (!"layout/view_search_location_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for view_search_location is invalid. Received: "));
                }
                return new ViewSearchLocationBindingImpl(bindingComponent, view);
            }
            case 83: {
                if (!"layout/view_sss_touchpoint_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for view_sss_touchpoint is invalid. Received: "));
                }
                return new ViewSssTouchpointBindingImpl(bindingComponent, view);
            }
            case 84: {
                if (!"layout/view_volumetric_discount_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for view_volumetric_discount is invalid. Received: "));
                }
                return new ViewVolumetricDiscountBindingImpl(bindingComponent, view);
            }
            case 85: {
                if (!"layout/view_wallet_code_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for view_wallet_code is invalid. Received: "));
                }
                return new ViewWalletCodeBindingImpl(bindingComponent, view);
            }
            case 86: {
                if (!"layout/view_wallet_not_empty_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for view_wallet_not_empty is invalid. Received: "));
                }
                return new ViewWalletNotEmptyBindingImpl(bindingComponent, view);
            }
            // Highest code, from key 2131558715. No case exists above it, so codes 88 to 100 would
            // fall to the default below.
            case 87: {
                if (!"layout/wallet_blocked_bottomsheet_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for wallet_blocked_bottomsheet is invalid. Received: "));
                }
                return new WalletBlockedBottomsheetBindingImpl(bindingComponent, view);
            
            }
            // Returns null for any code without a case. Through getDataBinder that could only be
            // codes 88 to 100, which the table does not currently produce.
            default:
                return null;
        }
    }
}
