package bazaar.tech.com;

import toolbar.IncludedToolbar;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import bazaar.tech.com.common.StickyScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.tech.bazaar.common.ui.shimmer.ShimmerRecyclerView;
import com.tech.bazaar.onboarding.common.maskedinput.MaskedEditText;

import strings.TagMessages;

import viewlookup.ViewLookup;

import bindings.BasketNotEmptyLayoutBinding;
import app.databinding.CardSeekBarBinding;
import app.databinding.ComposeLayoutBinding;
import app.databinding.ComposeStatusBaseBinding;
import app.databinding.ComposeStatusBinding;
import bindings.DialogBazaarAirtimeBindingImpl;
import bindings.DialogBazaarValidationBindingImpl;
import bindings.DigitalTopupDialogBindingImpl;
import bindings.EasypaisaFailureLayoutBindingImpl;
import bindings.EasypaisaSuccessLayoutBindingImpl;
import bindings.EmptyProductLayoutBinding;
import bindings.EmptyProductLayoutBindingImpl;
import bindings.FragmentBasketBindingImpl;
import bindings.FragmentBillerListBindingImpl;
import bindings.FragmentBillerSearchBindingImpl;
import bindings.FragmentBillingBindingImpl;
import bindings.FragmentBottomSheetCancelOrderBindingImpl;
import bindings.FragmentBottomSheetCancelReasonBindingImpl;
import bindings.FragmentBottomSheetHelpineButtonsBindingImpl;
import bindings.FragmentBottomSheetHelplineCenterBindingImpl;
import bindings.FragmentBottomSheetOtpPickerBindingImpl;
import bindings.FragmentCampaignDetailsBindingImpl;
import bindings.FragmentEnterBillNumberBindingImpl;
import bindings.FragmentEnterLoadAmountBindingImpl;
import bindings.FragmentEnterPackageAmountBindingImpl;
import bindings.FragmentGuestWalletBindingImpl;
import bindings.FragmentHomeNavHostBindingImpl;
import bindings.FragmentLedgerHistoryBindingImpl;
import bindings.FragmentLoginEnterOtpBindingImpl;
import bindings.FragmentLoginEnterPasswordBindingImpl;
import bindings.FragmentLoginEnterPhoneBindingImpl;
import bindings.FragmentModifyAddressBindingImpl;
import bindings.FragmentNavHostBasketBindingImpl;
import bindings.FragmentNavHostCategoriesBindingImpl;
import bindings.FragmentNavHostProfileBindingImpl;
import bindings.FragmentNavHostWalletBindingImpl;
import bindings.FragmentNotificationPromtBindingImpl;
import bindings.FragmentOrderConfirmationBindingImpl;
import bindings.FragmentOrderDetailsBindingImpl;
import bindings.FragmentPackageViewPagerBindingImpl;
import bindings.FragmentProductBindingImpl;
import bindings.FragmentProductByBrandBindingImpl;
import bindings.FragmentProductEmptyBindingImpl;
import bindings.FragmentProductSearchBindingImpl;
import bindings.FragmentStoreTypeBottomListBindingImpl;
import bindings.FragmentTermsAndConditionBindingImpl;
import bindings.FragmentUserCnicDetailBindingImpl;
import bindings.FragmentUserPromoProductBindingImpl;
import bindings.FragmentWalletBindingImpl;
import bindings.FullWidthProductBannerBindingImpl;
import bindings.FullWidthProductBannerLibraryBindingImpl;
import bindings.LayoutBazaarConfirmationDialogBindingImpl;
import bindings.LayoutBazaarDialogBindingImpl;
import bindings.LayoutBillHistoryBindingImpl;
import bindings.LayoutCricketScoreViewBindingImpl;
import bindings.LayoutLedgerHistoryBinding;
import bindings.LayoutLedgerHistoryBindingImpl;
import bindings.LayoutPayViaWalletBindingImpl;
import bindings.LayoutProgressBinding;
import bindings.LayoutProgressBindingImpl;
import bindings.LayoutRatingViewBindingImpl;
import bindings.LayoutShimmerViewBinding;
import bindings.LayoutShimmerViewBindingImpl;
import bindings.LayoutToolbarBindingImpl;
import bindings.LayoutTopupHistoryBinding;
import bindings.LayoutTopupHistoryBindingImpl;
import bindings.LayoutUdhaarViewBinding;
import bindings.LayoutUdhaarViewBindingImpl;
import bindings.NewBasketNotEmptyLayoutBindingImpl;
import bindings.OrderRatingBottomSheetBindingImpl;
import app.databinding.OrderStatusBinding2;
import bindings.OrderStatusLayoutBinding;
import bindings.OrderStatusLayoutBindingImpl;
import bindings.OrderSummaryLayoutBinding;
import bindings.OrderSummaryLayoutBindingImpl;
import bindings.ProductContentScrollingBindingImpl;
import bindings.ProductSearchContentScrollingBinding;
import bindings.ProductSearchContentScrollingBindingImpl;
import bindings.TopupEmptyRequestsBindingImpl;
import bindings.TopupNotEmptyRequestsBindingImpl;
import bindings.UserCnicDetailContentBinding;
import bindings.VhBillBindingImpl;
import bindings.VhBillerBindingImpl;
import bindings.VhLedgerHistoryBindingImpl;
import bindings.VhNetworkBindingImpl;
import bindings.VhPackageBindingImpl;
import bindings.VhProductShimmerBindingImpl;
import bindings.VhRatingLayoutBindingImpl;
import bindings.VhUserPromoProductBindingImpl;
import bindings.VhVolumetricDiscountSlabBinding;
import bindings.VhVolumetricDiscountSlabBindingImpl;
import bindings.VhVolumetricProductBindingImpl;
import bindings.ViewAudioLayoutBinding;
import bindings.ViewAudioLayoutBindingImpl;
import bindings.ViewRadioCommunicationBindingImpl;
import bindings.ViewSearchBindingImpl;
import bindings.ViewSearchLocationBindingImpl;
import bindings.ViewSssTouchpointBindingImpl;
import bindings.ViewVolumetricDiscountBindingImpl;
import app.databinding.ViewWalletCodeBinding;
import bindings.ViewWalletCodeBindingImpl;
import bindings.ViewWalletNotEmptyBinding;
import bindings.ViewWalletNotEmptyBindingImpl;
import bindings.WalletBlockedBottomsheetBindingImpl;

import java.util.ArrayList;
import java.util.List;

import q2.a_2;
import q2.b_2;
import q2.d_2;

public class DataBinderMapperImpl extends a_2 {
    /**
     * Maps each layout id this module binds to a dense code from 1 to 87, and the two create
     * methods switch on that code. The capacity of 87 equals the number of entries put below.
     * SparseIntArray.get returns 0 for a missing key, so 0 must never be used as a code: b and c
     * read 0 as "not a layout of this module". The keys go up in value and the codes follow in the
     * same order.
     */
    public static final SparseIntArray layoutIdToCode = new SparseIntArray(87);

    static {
        // Codes 1 to 50 must be handled in createBinding and codes 51 to 87 in createBinding2,
        // because b picks the method by (code - 1) / 50. A new code has to go into the method its
        // range selects, or b returns null for it.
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
        layoutIdToCode.put(2131558557, 50);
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
        layoutIdToCode.put(2131558715, 87);
    }

    @Override
    public final List<a_2> a() {
        // The capacity of 4 matches the four mappers added below. The list keeps the order in
        // which they are added.
        ArrayList<a_2> result = new ArrayList<>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.tech.bazaar.common.DataBinderMapperImpl());
        result.add(new com.tech.bazaar.eligibility.DataBinderMapperImpl());
        result.add(new com.tech.bazaar.onboarding.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final d_2 b(b_2 bindingComponent, View view, int layoutId) {
        int code = layoutIdToCode.get(layoutId);
        if (code > 0) {
            Object tag = view.getTag();
            // The tag is checked for null before the create methods run. Each create method then
            // compares the tag against a fixed string and throws IllegalArgumentException on a
            // mismatch.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            } else {
                // Sends each code to one of the two create methods in blocks of 50. For example,
                // code 1 gives 0/50 = 0 and code 50 gives 49/50 = 0, so both go to createBinding.
                // Code 51 gives 50/50 = 1 and code 87 gives 86/50 = 1, so both go to
                // createBinding2. A code of 101 or more gives 2 or higher, matches no case, and
                // ends in the null return.
                switch ((code - 1) / 50) {
                    case 0:
                        return createBinding(bindingComponent, view, code, tag);
                    case 1:
                        return createBinding2(bindingComponent, view, code, tag);
                }
            }
        }
        return null;
    }

    @Override
    public final d_2 c(b_2 bindingComponent, View[] views, int layoutId) {
        // An empty array returns at once, before views[0] is read, so no
        // ArrayIndexOutOfBoundsException can occur.
        if (views.length == 0) {
            return null;
        }
        int code = layoutIdToCode.get(layoutId);
        if (code > 0) {
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    // The bound views are cast even where the binding keeps no reference, so a wrong view type fails here.
    public static d_2 createBinding(b_2 bindingComponent, View view, int code, Object tag) {
        switch (code) {
            case 1: {
                // A wrong tag ends here with an IllegalArgumentException, so no binding is built
                // for a view from another layout.
                if (!"layout/basket_empty_layout_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for basket_empty_layout is invalid. Received: "));
                }
                Object[] mapBindings = d_2.w(bindingComponent, view,
                        7, null, ComposeLayoutBinding.SPARSE_VIEW_IDS);
                ScrollView boundView1 = (ScrollView) mapBindings[1];
                TextView boundView2 = (TextView) mapBindings[2];
                ComposeLayoutBinding composeLayoutBinding = new ComposeLayoutBinding(
                        bindingComponent, view,
                        (ComposeView) mapBindings[6],
                        (ComposeView) mapBindings[3],
                        (ComposeView) mapBindings[5],
                        (ComposeView) mapBindings[4],
                        (ConstraintLayout) mapBindings[0]);
                // Setting the flags to -1L turns on all 64 bits. This is done before the calls
                // below, as in every other case.
                composeLayoutBinding.mDirtyFlags = -1L;
                composeLayoutBinding.rootView.setTag(null);
                composeLayoutBinding.y(view);
                composeLayoutBinding.u();
                return composeLayoutBinding;
            }
            case 2: {
                if (!"layout/basket_not_empty_layout_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for basket_not_empty_layout is invalid. Received: "));
                }
                return new OrderStatusBinding2(bindingComponent, view);
            }
            case 3: {
                if (!"layout/campaign_banner_layout_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for campaign_banner_layout is invalid. Received: "));
                }
                Object[] mapBindings = d_2.w(bindingComponent, view,
                        5, null, CardSeekBarBinding.sViewsWithIds);
                LottieAnimationView boundView4 = (LottieAnimationView) mapBindings[4];
                CardSeekBarBinding cardSeekBarBinding = new CardSeekBarBinding(bindingComponent,
                        view,
                        (MaterialCardView) mapBindings[0],
                        (SeekBar) mapBindings[3],
                        (AppCompatTextView) mapBindings[2],
                        (AppCompatTextView) mapBindings[1]);
                // Every bound view's tag is cleared after the binding is built, in the same way as
                // the single root view in other cases.
                cardSeekBarBinding.mDirtyFlags = -1L;
                ((MaterialCardView) cardSeekBarBinding.cardView).setTag(null);
                ((SeekBar) cardSeekBarBinding.seekBar).setTag(null);
                ((AppCompatTextView) cardSeekBarBinding.titleView).setTag(null);
                ((AppCompatTextView) cardSeekBarBinding.valueView).setTag(null);
                cardSeekBarBinding.y(view);
                cardSeekBarBinding.u();
                return cardSeekBarBinding;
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
            case 10: {
                if (!"layout/fragment_basket_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for fragment_basket is invalid. Received: "));
                }
                Object[] mapBindings = d_2.w(bindingComponent, view,
                        5, FragmentBasketBindingImpl.sIncludes, FragmentBasketBindingImpl.sViewsWithIds);
                FragmentBasketBindingImpl fragmentBasketBinding = new FragmentBasketBindingImpl(bindingComponent, view,
                        (ComposeStatusBinding) mapBindings[3],
                        mapBindings[1] != null ? IncludedToolbar.bind((View) mapBindings[1]) : null,
                        (ProgressBar) mapBindings[4],
                        (RelativeLayout) mapBindings[0],
                        (ComposeStatusBaseBinding) mapBindings[2]);
                fragmentBasketBinding.mDirtyFlags = -1L;
                // The included bindings may be null, so each one is checked before k_3 is set on
                // it. The same guard appears wherever an included binding gets k_3.
                d_2 headerBinding = fragmentBasketBinding.headerBinding;
                if (headerBinding != null) {
                    headerBinding.k_3 = fragmentBasketBinding;
                }
                fragmentBasketBinding.progressBar.setTag(null);
                d_2 footerBinding = fragmentBasketBinding.footerBinding;
                if (footerBinding != null) {
                    footerBinding.k_3 = fragmentBasketBinding;
                }
                fragmentBasketBinding.y(view);
                fragmentBasketBinding.u();
                return fragmentBasketBinding;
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
                Object[] mapBindings = d_2.w(bindingComponent, view,
                        8, null, FragmentBillerSearchBindingImpl.sViewsWithIds);
                ImageView boundView1 = (ImageView) mapBindings[1];
                TextInputLayout boundView3 = (TextInputLayout) mapBindings[3];
                TextInputEditText boundView4 = (TextInputEditText) mapBindings[4];
                ImageView boundView5 = (ImageView) mapBindings[5];
                CardView boundView2 = (CardView) mapBindings[2];
                ProgressBar boundView7 = (ProgressBar) mapBindings[7];
                RecyclerView boundView6 = (RecyclerView) mapBindings[6];
                FragmentBillerSearchBindingImpl fragmentBillerSearchBinding = new FragmentBillerSearchBindingImpl(bindingComponent, view,
                        (ConstraintLayout) mapBindings[0]);
                fragmentBillerSearchBinding.mDirtyFlags = -1L;
                fragmentBillerSearchBinding.root.setTag(null);
                fragmentBillerSearchBinding.y(view);
                fragmentBillerSearchBinding.u();
                return fragmentBillerSearchBinding;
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
                return new FragmentBottomSheetCancelOrderBindingImpl(bindingComponent, view);
            }
            case 15: {
                if (!"layout/fragment_bottom_sheet_cancel_reason_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for fragment_bottom_sheet_cancel_reason is invalid. Received: "));
                }
                return new FragmentBottomSheetCancelReasonBindingImpl(bindingComponent, view);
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
                Object[] mapBindings = d_2.w(bindingComponent, view,
                        1, null, null);
                FragmentGuestWalletBindingImpl fragmentGuestWalletBinding = new FragmentGuestWalletBindingImpl(bindingComponent, view,
                        (ConstraintLayout) mapBindings[0]);
                fragmentGuestWalletBinding.mDirtyFlags = -1L;
                fragmentGuestWalletBinding.root.setTag(null);
                fragmentGuestWalletBinding.y(view);
                fragmentGuestWalletBinding.u();
                return fragmentGuestWalletBinding;
            }
            case 24: {
                // This case uses the reverse form of the check used elsewhere, returning on a
                // match and throwing otherwise, and it behaves the same.
                if ("layout/fragment_home_nav_host_0".equals(tag)) {
                    return new FragmentHomeNavHostBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for fragment_home_nav_host is invalid. Received: "));
            }
            case 25: {
                if (!"layout/fragment_ledger_history_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for fragment_ledger_history is invalid. Received: "));
                }
                Object[] mapBindings = d_2.w(bindingComponent, view,
                        12, FragmentLedgerHistoryBindingImpl.sIncludes, FragmentLedgerHistoryBindingImpl.sViewsWithIds);
                ConstraintLayout boundView6 = (ConstraintLayout) mapBindings[6];
                ImageView boundView7 = (ImageView) mapBindings[7];
                ImageView boundView9 = (ImageView) mapBindings[9];
                AppBarLayout boundView3 = (AppBarLayout) mapBindings[3];
                LayoutLedgerHistoryBinding ledgerHistoryBinding = (LayoutLedgerHistoryBinding) mapBindings[2];
                CollapsingToolbarLayout boundView4 = (CollapsingToolbarLayout) mapBindings[4];
                ComposeView boundView10 = (ComposeView) mapBindings[10];
                ProgressBar boundView11 = (ProgressBar) mapBindings[11];
                TextView boundView8 = (TextView) mapBindings[8];
                Toolbar boundView5 = (Toolbar) mapBindings[5];
                FragmentLedgerHistoryBindingImpl fragmentLedgerHistoryBinding = new FragmentLedgerHistoryBindingImpl(bindingComponent, view,
                        ledgerHistoryBinding);
                fragmentLedgerHistoryBinding.mDirtyFlags = -1L;
                // The included binding at index 2 is set up with k_3 only when it exists.
                d_2 constraintBase = fragmentLedgerHistoryBinding.constraintBase;
                if (constraintBase != null) {
                    constraintBase.k_3 = fragmentLedgerHistoryBinding;
                }
                ((RelativeLayout) mapBindings[0]).setTag(null);
                ((LinearLayout) mapBindings[1]).setTag(null);
                fragmentLedgerHistoryBinding.y(view);
                fragmentLedgerHistoryBinding.u();
                return fragmentLedgerHistoryBinding;
            }
            case 26: {
                if (!"layout/fragment_login_enter_otp_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for fragment_login_enter_otp is invalid. Received: "));
                }
                return new FragmentLoginEnterOtpBindingImpl(bindingComponent, view);
            }
            case 27: {
                if (!"layout/fragment_login_enter_password_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for fragment_login_enter_password is invalid. Received: "));
                }
                Object[] mapBindings = d_2.w(bindingComponent, view,
                        13, null, FragmentLoginEnterPasswordBindingImpl.sViewsWithIds);
                Guideline boundView3 = (Guideline) mapBindings[3];
                Guideline boundView2 = (Guideline) mapBindings[2];
                Guideline boundView4 = (Guideline) mapBindings[4];
                TextInputLayout boundView8 = (TextInputLayout) mapBindings[8];
                AppCompatTextView boundView6 = (AppCompatTextView) mapBindings[6];
                FragmentLoginEnterPasswordBindingImpl fragmentLoginEnterPasswordBinding = new FragmentLoginEnterPasswordBindingImpl(bindingComponent, view,
                        (MaterialTextView) mapBindings[10],
                        (AppCompatButton) mapBindings[11],
                        (TextView) mapBindings[7],
                        (AppCompatImageView) mapBindings[5],
                        (ProgressBar) mapBindings[12],
                        (ConstraintLayout) mapBindings[1],
                        (TextInputEditText) mapBindings[9]);
                fragmentLoginEnterPasswordBinding.mDirtyFlags = -1L;
                ((ConstraintLayout) mapBindings[0]).setTag(null);
                fragmentLoginEnterPasswordBinding.y(view);
                fragmentLoginEnterPasswordBinding.u();
                return fragmentLoginEnterPasswordBinding;
            }
            case 28: {
                if (!"layout/fragment_login_enter_phone_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for fragment_login_enter_phone is invalid. Received: "));
                }
                Object[] mapBindings = d_2.w(bindingComponent, view,
                        11, null, FragmentLoginEnterPhoneBindingImpl.sViewsWithIds);
                ImageView boundView2 = (ImageView) mapBindings[2];
                Guideline boundView1 = (Guideline) mapBindings[1];
                TextView boundView6 = (TextView) mapBindings[6];
                ConstraintLayout boundView3 = (ConstraintLayout) mapBindings[3];
                AppCompatTextView boundView5 = (AppCompatTextView) mapBindings[5];
                AppCompatTextView boundView4 = (AppCompatTextView) mapBindings[4];
                FragmentLoginEnterPhoneBindingImpl fragmentLoginEnterPhoneBinding = new FragmentLoginEnterPhoneBindingImpl(bindingComponent, view,
                        (Button) mapBindings[9],
                        (ProgressBar) mapBindings[10],
                        (ConstraintLayout) mapBindings[0],
                        (TextInputLayout) mapBindings[7],
                        (TextInputEditText) mapBindings[8]);
                fragmentLoginEnterPhoneBinding.mDirtyFlags = -1L;
                fragmentLoginEnterPhoneBinding.loadingBar.setTag(null);
                fragmentLoginEnterPhoneBinding.y(view);
                fragmentLoginEnterPhoneBinding.u();
                return fragmentLoginEnterPhoneBinding;
            }
            case 29: {
                if (!"layout/fragment_modify_address_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for fragment_modify_address is invalid. Received: "));
                }
                Object[] mapBindings = d_2.w(bindingComponent, view,
                        2, null, FragmentModifyAddressBindingImpl.sViewsWithIds);
                FragmentModifyAddressBindingImpl fragmentModifyAddressBinding = new FragmentModifyAddressBindingImpl(bindingComponent, view,
                        (CoordinatorLayout) mapBindings[0],
                        (ComposeView) mapBindings[1]);
                fragmentModifyAddressBinding.mDirtyFlags = -1L;
                fragmentModifyAddressBinding.root.setTag(null);
                fragmentModifyAddressBinding.y(view);
                fragmentModifyAddressBinding.u();
                return fragmentModifyAddressBinding;
            }
            case 30: {
                if (!"layout/fragment_nav_host_basket_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for fragment_nav_host_basket is invalid. Received: "));
                }
                Object[] mapBindings = d_2.w(bindingComponent, view,
                        1, null, null);
                FragmentNavHostBasketBindingImpl fragmentNavHostBasketBinding = new FragmentNavHostBasketBindingImpl(bindingComponent, view,
                        (FragmentContainerView) mapBindings[0]);
                fragmentNavHostBasketBinding.mDirtyFlags = -1L;
                fragmentNavHostBasketBinding.root.setTag(null);
                fragmentNavHostBasketBinding.y(view);
                fragmentNavHostBasketBinding.u();
                return fragmentNavHostBasketBinding;
            }
            case 31: {
                if (!"layout/fragment_nav_host_categories_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for fragment_nav_host_categories is invalid. Received: "));
                }
                Object[] mapBindings = d_2.w(bindingComponent, view,
                        1, null, null);
                FragmentNavHostCategoriesBindingImpl fragmentNavHostCategoriesBinding = new FragmentNavHostCategoriesBindingImpl(bindingComponent, view,
                        (FragmentContainerView) mapBindings[0]);
                fragmentNavHostCategoriesBinding.mDirtyFlags = -1L;
                fragmentNavHostCategoriesBinding.root.setTag(null);
                fragmentNavHostCategoriesBinding.y(view);
                fragmentNavHostCategoriesBinding.u();
                return fragmentNavHostCategoriesBinding;
            }
            case 32: {
                if (!"layout/fragment_nav_host_profile_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for fragment_nav_host_profile is invalid. Received: "));
                }
                Object[] mapBindings = d_2.w(bindingComponent, view,
                        2, null, FragmentNavHostProfileBindingImpl.sViewsWithIds);
                FragmentContainerView boundView1 = (FragmentContainerView) mapBindings[1];
                // The constructor takes a 0 here instead of a view. The root view's tag is cleared
                // through mapBindings[0] instead.
                FragmentNavHostProfileBindingImpl fragmentNavHostProfileBinding = new FragmentNavHostProfileBindingImpl(bindingComponent, view,
                        0);
                fragmentNavHostProfileBinding.mDirtyFlags = -1L;
                ((ConstraintLayout) mapBindings[0]).setTag(null);
                fragmentNavHostProfileBinding.y(view);
                fragmentNavHostProfileBinding.u();
                return fragmentNavHostProfileBinding;
            }
            case 33: {
                if (!"layout/fragment_nav_host_wallet_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for fragment_nav_host_wallet is invalid. Received: "));
                }
                Object[] mapBindings = d_2.w(bindingComponent, view,
                        2, null, FragmentNavHostWalletBindingImpl.sViewsWithIds);
                FragmentContainerView boundView1 = (FragmentContainerView) mapBindings[1];
                FragmentNavHostWalletBindingImpl fragmentNavHostWalletBinding = new FragmentNavHostWalletBindingImpl(bindingComponent, view,
                        0);
                fragmentNavHostWalletBinding.mDirtyFlags = -1L;
                ((ConstraintLayout) mapBindings[0]).setTag(null);
                fragmentNavHostWalletBinding.y(view);
                fragmentNavHostWalletBinding.u();
                return fragmentNavHostWalletBinding;
            }
            case 34: {
                if (!"layout/fragment_notification_promt_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for fragment_notification_promt is invalid. Received: "));
                }
                Object[] mapBindings = d_2.w(bindingComponent, view,
                        5, null, FragmentNotificationPromtBindingImpl.sViewsWithIds);
                Button boundView3 = (Button) mapBindings[3];
                TextView boundView2 = (TextView) mapBindings[2];
                ProgressBar boundView4 = (ProgressBar) mapBindings[4];
                ConstraintLayout boundView0 = (ConstraintLayout) mapBindings[0];
                AppCompatTextView boundView1 = (AppCompatTextView) mapBindings[1];
                FragmentNotificationPromtBindingImpl fragmentNotificationPromtBinding = new FragmentNotificationPromtBindingImpl(bindingComponent, view,
                        boundView0);
                fragmentNotificationPromtBinding.mDirtyFlags = -1L;
                fragmentNotificationPromtBinding.rootView.setTag(null);
                fragmentNotificationPromtBinding.y(view);
                fragmentNotificationPromtBinding.u();
                return fragmentNotificationPromtBinding;
            }
            case 35: {
                if (!"layout/fragment_order_confirmation_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for fragment_order_confirmation is invalid. Received: "));
                }
                Object[] mapBindings = d_2.w(bindingComponent, view,
                        2, FragmentOrderConfirmationBindingImpl.sIncludes, null);
                FragmentOrderConfirmationBindingImpl fragmentOrderConfirmationBinding = new FragmentOrderConfirmationBindingImpl(bindingComponent, view,
                        (BasketNotEmptyLayoutBinding) mapBindings[1]);
                fragmentOrderConfirmationBinding.mDirtyFlags = -1L;
                d_2 summaryBlock = fragmentOrderConfirmationBinding.summaryBlock;
                if (summaryBlock != null) {
                    summaryBlock.k_3 = fragmentOrderConfirmationBinding;
                }
                ((RelativeLayout) mapBindings[0]).setTag(null);
                fragmentOrderConfirmationBinding.y(view);
                fragmentOrderConfirmationBinding.u();
                return fragmentOrderConfirmationBinding;
            }
            case 36: {
                if (!"layout/fragment_order_details_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for fragment_order_details is invalid. Received: "));
                }
                Object[] mapBindings = d_2.w(bindingComponent, view,
                        26, FragmentOrderDetailsBindingImpl.sIncludes, FragmentOrderDetailsBindingImpl.sViewsWithIds);
                RecyclerView boundView9 = (RecyclerView) mapBindings[9];
                TextView boundView14 = (TextView) mapBindings[14];
                ConstraintLayout boundView11 = (ConstraintLayout) mapBindings[11];
                FrameLayout boundView2 = (FrameLayout) mapBindings[2];
                Group boundView23 = (Group) mapBindings[23];
                ImageView boundView21 = (ImageView) mapBindings[21];
                TextView boundView24 = (TextView) mapBindings[24];
                RelativeLayout boundView6 = (RelativeLayout) mapBindings[6];
                RecyclerView boundView17 = (RecyclerView) mapBindings[17];
                ConstraintLayout boundView1 = (ConstraintLayout) mapBindings[1];
                OrderStatusLayoutBinding statusBinding = (OrderStatusLayoutBinding) mapBindings[4];
                // The included card is checked by hand; a missing child view fails fast.
                checkCard: {
                    if (mapBindings[3] != null) {
                        View cardRoot = (View) mapBindings[3];
                        // missingId is set to the next id before each lookup. So when the chain
                        // stops, it holds the first id that was not found, and the exception names
                        // that resource.
                        int missingId = 2131361960;
                        if ((LottieAnimationView) ViewLookup.findChildViewById(2131361960, cardRoot) != null) {
                            missingId = 2131362496;
                            if ((FrameLayout) ViewLookup.findChildViewById(2131362496, cardRoot) != null) {
                                missingId = 2131362601;
                                if ((ImageView) ViewLookup.findChildViewById(2131362601, cardRoot) != null) {
                                    missingId = 2131362668;
                                    if ((LinearLayout) ViewLookup.findChildViewById(2131362668, cardRoot) != null) {
                                        missingId = 2131363306;
                                        if ((TextView) ViewLookup.findChildViewById(2131363306, cardRoot) != null) {
                                            missingId = 2131363308;
                                            if ((TextView) ViewLookup.findChildViewById(2131363308, cardRoot) != null) {
                                                // The cast requires the included root to be a
                                                // CardView; any other root type throws
                                                // ClassCastException. The break skips the exception
                                                // below only when all six children are present.
                                                CardView cardView = (CardView) cardRoot;
                                                break checkCard;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // This is reached only when the include is present and one of its required
                        // children is missing. Resources.getResourceName can itself throw if the
                        // id is unknown to the resources.
                        throw new NullPointerException("Missing required view with ID: "
                                .concat(cardRoot.getResources().getResourceName(missingId)));
                    }
                }
                OrderSummaryLayoutBinding summaryBinding = (OrderSummaryLayoutBinding) mapBindings[5];
                ProgressBar boundView25 = (ProgressBar) mapBindings[25];
                RecyclerView boundView22 = (RecyclerView) mapBindings[22];
                StickyScrollView boundView8 = (StickyScrollView) mapBindings[8];
                TextView boundView15 = (TextView) mapBindings[15];
                TextView boundView16 = (TextView) mapBindings[16];
                Toolbar boundView7 = (Toolbar) mapBindings[7];
                TextView boundView12 = (TextView) mapBindings[12];
                TextView boundView20 = (TextView) mapBindings[20];
                ConstraintLayout boundView13 = (ConstraintLayout) mapBindings[13];
                View boundView10 = (View) mapBindings[10];
                View boundView18 = (View) mapBindings[18];
                View boundView19 = (View) mapBindings[19];
                FragmentOrderDetailsBindingImpl fragmentOrderDetailsBinding = new FragmentOrderDetailsBindingImpl(bindingComponent, view,
                        boundView2,
                        boundView1,
                        statusBinding,
                        summaryBinding);
                fragmentOrderDetailsBinding.mDirtyFlags = -1L;
                fragmentOrderDetailsBinding.root.setTag(null);
                ((FrameLayout) mapBindings[0]).setTag(null);
                ((ConstraintLayout) fragmentOrderDetailsBinding.constraintLayout).setTag(null);
                d_2 walletBase = fragmentOrderDetailsBinding.walletBase;
                if (walletBase != null) {
                    walletBase.k_3 = fragmentOrderDetailsBinding;
                }
                d_2 cardBase = fragmentOrderDetailsBinding.cardBase;
                if (cardBase != null) {
                    cardBase.k_3 = fragmentOrderDetailsBinding;
                }
                fragmentOrderDetailsBinding.y(view);
                fragmentOrderDetailsBinding.u();
                return fragmentOrderDetailsBinding;
            }
            case 37: {
                if (!"layout/fragment_package_view_pager_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for fragment_package_view_pager is invalid. Received: "));
                }
                Object[] mapBindings = d_2.w(bindingComponent, view,
                        17, FragmentPackageViewPagerBindingImpl.sIncludes, FragmentPackageViewPagerBindingImpl.sViewsWithIds);
                ImageView boundView2 = (ImageView) mapBindings[2];
                ConstraintLayout boundView4 = (ConstraintLayout) mapBindings[4];
                ImageView boundView6 = (ImageView) mapBindings[6];
                TextView boundView5 = (TextView) mapBindings[5];
                LayoutProgressBinding progressBinding = (LayoutProgressBinding) mapBindings[1];
                AppCompatTextView boundView7 = (AppCompatTextView) mapBindings[7];
                AppCompatTextView boundView11 = (AppCompatTextView) mapBindings[11];
                AppCompatTextView boundView9 = (AppCompatTextView) mapBindings[9];
                AppCompatTextView boundView13 = (AppCompatTextView) mapBindings[13];
                TextView boundView3 = (TextView) mapBindings[3];
                View boundView15 = (View) mapBindings[15];
                View boundView8 = (View) mapBindings[8];
                View boundView10 = (View) mapBindings[10];
                View boundView12 = (View) mapBindings[12];
                View boundView14 = (View) mapBindings[14];
                ViewPager2 boundView16 = (ViewPager2) mapBindings[16];
                FragmentPackageViewPagerBindingImpl fragmentPackageViewPagerBinding = new FragmentPackageViewPagerBindingImpl(bindingComponent, view,
                        progressBinding);
                fragmentPackageViewPagerBinding.mDirtyFlags = -1L;
                ((ConstraintLayout) mapBindings[0]).setTag(null);
                d_2 constraintRootBinding = fragmentPackageViewPagerBinding.constraintRootBinding;
                if (constraintRootBinding != null) {
                    constraintRootBinding.k_3 = fragmentPackageViewPagerBinding;
                }
                fragmentPackageViewPagerBinding.y(view);
                fragmentPackageViewPagerBinding.u();
                return fragmentPackageViewPagerBinding;
            }
            case 38: {
                if (!"layout/fragment_product_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for fragment_product is invalid. Received: "));
                }
                Object[] mapBindings = d_2.w(bindingComponent, view,
                        19, FragmentProductBindingImpl.sIncludes, FragmentProductBindingImpl.sViewsWithIds);
                TextView boundView13 = (TextView) mapBindings[13];
                ImageView boundView5 = (ImageView) mapBindings[5];
                ConstraintLayout boundView7 = (ConstraintLayout) mapBindings[7];
                ComposeView boundView14 = (ComposeView) mapBindings[14];
                ComposeView boundView17 = (ComposeView) mapBindings[17];
                ImageView boundView10 = (ImageView) mapBindings[10];
                ComposeView boundView16 = (ComposeView) mapBindings[16];
                ComposeView boundView15 = (ComposeView) mapBindings[15];
                TextView boundView12 = (TextView) mapBindings[12];
                TextView boundView11 = (TextView) mapBindings[11];
                // The included header is checked by hand; a missing child view fails fast.
                checkHeader: {
                    if (mapBindings[2] != null) {
                        View headerRoot = (View) mapBindings[2];
                        int missingId;
                        if ((TextView) ViewLookup.findChildViewById(2131362452, headerRoot) != null) {
                            if ((ImageView) ViewLookup.findChildViewById(2131362453, headerRoot) != null) {
                                if ((TextView) ViewLookup.findChildViewById(2131362454, headerRoot) != null) {
                                    // The included root must be a ConstraintLayout, or the cast
                                    // throws.
                                    ConstraintLayout headerLayout = (ConstraintLayout) headerRoot;
                                    break checkHeader;
                                }
                                missingId = 2131362454;
                            } else {
                                missingId = 2131362453;
                            }
                        } else {
                            missingId = 2131362452;
                        }
                        throw new NullPointerException("Missing required view with ID: "
                                .concat(headerRoot.getResources().getResourceName(missingId)));
                    }
                }
                EmptyProductLayoutBinding emptyProductBinding = (EmptyProductLayoutBinding) mapBindings[3];
                View boundView9 = (View) mapBindings[9];
                ConstraintLayout boundView0 = (ConstraintLayout) mapBindings[0];
                RelativeLayout boundView1 = (RelativeLayout) mapBindings[1];
                ShimmerRecyclerView boundView18 = (ShimmerRecyclerView) mapBindings[18];
                TextView boundView6 = (TextView) mapBindings[6];
                Toolbar boundView4 = (Toolbar) mapBindings[4];
                View boundView8 = (View) mapBindings[8];
                FragmentProductBindingImpl fragmentProductBinding = new FragmentProductBindingImpl(bindingComponent, view,
                        emptyProductBinding,
                        boundView0,
                        boundView1);
                fragmentProductBinding.mDirtyFlags = -1L;
                d_2 includedBinding = fragmentProductBinding.includedBinding;
                if (includedBinding != null) {
                    includedBinding.k_3 = fragmentProductBinding;
                }
                fragmentProductBinding.rootLayout.setTag(null);
                fragmentProductBinding.contentLayout.setTag(null);
                fragmentProductBinding.y(view);
                fragmentProductBinding.u();
                return fragmentProductBinding;
            }
            case 39: {
                if (!"layout/fragment_product_by_brand_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for fragment_product_by_brand is invalid. Received: "));
                }
                Object[] mapBindings = d_2.w(bindingComponent, view,
                        9, FragmentProductByBrandBindingImpl.sIncludes, FragmentProductByBrandBindingImpl.sViewsWithIds);
                ImageView boundView3 = (ImageView) mapBindings[3];
                ComposeView boundView7 = (ComposeView) mapBindings[7];
                ComposeView boundView6 = (ComposeView) mapBindings[6];
                ComposeView boundView5 = (ComposeView) mapBindings[5];
                EmptyProductLayoutBinding emptyProductBinding = (EmptyProductLayoutBinding) mapBindings[1];
                LinearLayout boundView0 = (LinearLayout) mapBindings[0];
                ShimmerRecyclerView boundView8 = (ShimmerRecyclerView) mapBindings[8];
                TextView boundView4 = (TextView) mapBindings[4];
                Toolbar boundView2 = (Toolbar) mapBindings[2];
                FragmentProductByBrandBindingImpl fragmentProductByBrandBinding = new FragmentProductByBrandBindingImpl(bindingComponent, view,
                        emptyProductBinding,
                        boundView0);
                fragmentProductByBrandBinding.mDirtyFlags = -1L;
                d_2 includedProductViewModel = fragmentProductByBrandBinding.includedProductViewModel;
                if (includedProductViewModel != null) {
                    includedProductViewModel.k_3 = fragmentProductByBrandBinding;
                }
                ((LinearLayout) fragmentProductByBrandBinding.contentLayout).setTag(null);
                fragmentProductByBrandBinding.y(view);
                fragmentProductByBrandBinding.u();
                return fragmentProductByBrandBinding;
            }
            case 40: {
                if (!"layout/fragment_product_empty_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for fragment_product_empty is invalid. Received: "));
                }
                Object[] mapBindings = d_2.w(bindingComponent, view,
                        5, null, FragmentProductEmptyBindingImpl.sViewsWithIds);
                ImageView boundView1 = (ImageView) mapBindings[1];
                TextView boundView3 = (TextView) mapBindings[3];
                ImageView boundView4 = (ImageView) mapBindings[4];
                TextView boundView2 = (TextView) mapBindings[2];
                FragmentProductEmptyBindingImpl fragmentProductEmptyBinding = new FragmentProductEmptyBindingImpl(bindingComponent, view,
                        boundView1,
                        boundView2);
                fragmentProductEmptyBinding.mDirtyFlags = -1L;
                ((ConstraintLayout) mapBindings[0]).setTag(null);
                fragmentProductEmptyBinding.y(view);
                fragmentProductEmptyBinding.u();
                return fragmentProductEmptyBinding;
            }
            case 41: {
                if (!"layout/fragment_product_search_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for fragment_product_search is invalid. Received: "));
                }
                Object[] mapBindings = d_2.w(bindingComponent, view,
                        5, FragmentProductSearchBindingImpl.sIncludes, FragmentProductSearchBindingImpl.sViewsWithIds);
                // The included header is checked by hand; a missing child view fails fast.
                checkHeader: {
                    if (mapBindings[1] != null) {
                        View headerRoot = (View) mapBindings[1];
                        int missingId;
                        if ((TextView) ViewLookup.findChildViewById(2131362452, headerRoot) != null) {
                            if ((ImageView) ViewLookup.findChildViewById(2131362453, headerRoot) != null) {
                                if ((TextView) ViewLookup.findChildViewById(2131362454, headerRoot) != null) {
                                    ConstraintLayout headerLayout = (ConstraintLayout) headerRoot;
                                    break checkHeader;
                                }
                                missingId = 2131362454;
                            } else {
                                missingId = 2131362453;
                            }
                        } else {
                            missingId = 2131362452;
                        }
                        throw new NullPointerException("Missing required view with ID: "
                                .concat(headerRoot.getResources().getResourceName(missingId)));
                    }
                }
                ProductSearchContentScrollingBinding searchContentBinding = (ProductSearchContentScrollingBinding) mapBindings[2];
                ComposeView boundView3 = (ComposeView) mapBindings[3];
                ProgressBar boundView4 = (ProgressBar) mapBindings[4];
                RelativeLayout boundView0 = (RelativeLayout) mapBindings[0];
                FragmentProductSearchBindingImpl fragmentProductSearchBinding = new FragmentProductSearchBindingImpl(bindingComponent, view,
                        searchContentBinding,
                        boundView0);
                fragmentProductSearchBinding.mDirtyFlags = -1L;
                d_2 includedSearch = fragmentProductSearchBinding.includedSearch;
                if (includedSearch != null) {
                    includedSearch.k_3 = fragmentProductSearchBinding;
                }
                ((RelativeLayout) fragmentProductSearchBinding.rootLayout).setTag(null);
                fragmentProductSearchBinding.y(view);
                fragmentProductSearchBinding.u();
                return fragmentProductSearchBinding;
            }
            case 42: {
                if (!"layout/fragment_store_type_bottom_list_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for fragment_store_type_bottom_list is invalid. Received: "));
                }
                Object[] mapBindings = d_2.w(bindingComponent, view,
                        6, null, FragmentStoreTypeBottomListBindingImpl.sViewsWithIds);
                ImageView boundView1 = (ImageView) mapBindings[1];
                Guideline boundView5 = (Guideline) mapBindings[5];
                Guideline boundView4 = (Guideline) mapBindings[4];
                RecyclerView boundView3 = (RecyclerView) mapBindings[3];
                TextView boundView2 = (TextView) mapBindings[2];
                FragmentStoreTypeBottomListBindingImpl fragmentStoreTypeBottomListBinding = new FragmentStoreTypeBottomListBindingImpl(bindingComponent, view,
                        0);
                fragmentStoreTypeBottomListBinding.mDirtyFlags = -1L;
                ((ConstraintLayout) mapBindings[0]).setTag(null);
                fragmentStoreTypeBottomListBinding.y(view);
                fragmentStoreTypeBottomListBinding.u();
                return fragmentStoreTypeBottomListBinding;
            }
            case 43: {
                if (!"layout/fragment_terms_and_condition_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for fragment_terms_and_condition is invalid. Received: "));
                }
                Object[] mapBindings = d_2.w(bindingComponent, view,
                        5, null, FragmentTermsAndConditionBindingImpl.sViewsWithIds);
                ImageView boundView2 = (ImageView) mapBindings[2];
                TextView boundView3 = (TextView) mapBindings[3];
                ConstraintLayout boundView0 = (ConstraintLayout) mapBindings[0];
                Toolbar boundView1 = (Toolbar) mapBindings[1];
                WebView boundView4 = (WebView) mapBindings[4];
                FragmentTermsAndConditionBindingImpl fragmentTermsAndConditionBinding = new FragmentTermsAndConditionBindingImpl(bindingComponent, view,
                        boundView2,
                        boundView0,
                        boundView4);
                fragmentTermsAndConditionBinding.mDirtyFlags = -1L;
                fragmentTermsAndConditionBinding.root.setTag(null);
                fragmentTermsAndConditionBinding.y(view);
                fragmentTermsAndConditionBinding.u();
                return fragmentTermsAndConditionBinding;
            }
            case 44: {
                if (!"layout/fragment_user_cnic_detail_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for fragment_user_cnic_detail is invalid. Received: "));
                }
                Object[] mapBindings = d_2.w(bindingComponent, view,
                        4, null, FragmentUserCnicDetailBindingImpl.sViewsWithIds);
                // The included content is bound by hand; a missing child view fails fast.
                UserCnicDetailContentBinding contentBinding;
                bindContent: {
                    if (mapBindings[1] != null) {
                        View contentRoot = (View) mapBindings[1];
                        // Children are looked up in this fixed order, and missingId always names
                        // the one being looked up. So the message reports the first missing child,
                        // not every missing one.
                        int missingId = 2131361986;
                        ImageView firstImage = (ImageView) ViewLookup.findChildViewById(2131361986, contentRoot);
                        if (firstImage != null) {
                            missingId = 2131361988;
                            FrameLayout firstFrame = (FrameLayout) ViewLookup.findChildViewById(2131361988, contentRoot);
                            if (firstFrame != null) {
                                missingId = 2131362001;
                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewLookup.findChildViewById(2131362001, contentRoot);
                                if (constraintLayout != null) {
                                    missingId = 2131362077;
                                    AppCompatButton button = (AppCompatButton) ViewLookup.findChildViewById(2131362077, contentRoot);
                                    if (button != null) {
                                        missingId = 2131362143;
                                        FrameLayout secondFrame = (FrameLayout) ViewLookup.findChildViewById(2131362143, contentRoot);
                                        if (secondFrame != null) {
                                            missingId = 2131362145;
                                            FrameLayout thirdFrame = (FrameLayout) ViewLookup.findChildViewById(2131362145, contentRoot);
                                            if (thirdFrame != null) {
                                                missingId = 2131362146;
                                                TextInputLayout inputLayout = (TextInputLayout) ViewLookup.findChildViewById(2131362146, contentRoot);
                                                if (inputLayout != null) {
                                                    missingId = 2131362147;
                                                    if ((ConstraintLayout) ViewLookup.findChildViewById(2131362147, contentRoot) != null) {
                                                        missingId = 2131362152;
                                                        ImageView secondImage = (ImageView) ViewLookup.findChildViewById(2131362152, contentRoot);
                                                        if (secondImage != null) {
                                                            missingId = 2131362154;
                                                            TextView label = (TextView) ViewLookup.findChildViewById(2131362154, contentRoot);
                                                            if (label != null) {
                                                                missingId = 2131362148;
                                                                MaskedEditText maskedInput = (MaskedEditText) ViewLookup.findChildViewById(2131362148, contentRoot);
                                                                if (maskedInput != null) {
                                                                    missingId = 2131362511;
                                                                    FrameLayout fourthFrame = (FrameLayout) ViewLookup.findChildViewById(2131362511, contentRoot);
                                                                    if (fourthFrame != null) {
                                                                        missingId = 2131362625;
                                                                        ImageView thirdImage = (ImageView) ViewLookup.findChildViewById(2131362625, contentRoot);
                                                                        if (thirdImage != null) {
                                                                            missingId = 2131362627;
                                                                            ImageView fourthImage = (ImageView) ViewLookup.findChildViewById(2131362627, contentRoot);
                                                                            if (fourthImage != null) {
                                                                                missingId = 2131363105;
                                                                                if ((StickyScrollView) ViewLookup.findChildViewById(2131363105, contentRoot) != null) {
                                                                                    missingId = 2131363203;
                                                                                    if ((Toolbar) ViewLookup.findChildViewById(2131363203, contentRoot) != null) {
                                                                                        missingId = 2131363245;
                                                                                        if ((TextView) ViewLookup.findChildViewById(2131363245, contentRoot) != null) {
                                                                                            missingId = 2131363251;
                                                                                            if ((TextView) ViewLookup.findChildViewById(2131363251, contentRoot) != null) {
                                                                                                missingId = 2131363267;
                                                                                                if ((TextView) ViewLookup.findChildViewById(2131363267, contentRoot) != null) {
                                                                                                    // The root of the include must be a RelativeLayout.
                                                                                                    // Only the views passed to the constructor are kept;
                                                                                                    // the ConstraintLayout, StickyScrollView, Toolbar
                                                                                                    // and three TextView lookups are checked for
                                                                                                    // presence only.
                                                                                                    RelativeLayout rootLayout = (RelativeLayout) contentRoot;
                                                                                                    contentBinding = new UserCnicDetailContentBinding(rootLayout, firstImage, firstFrame,
                                                                                                            constraintLayout, button, secondFrame, thirdFrame, inputLayout,
                                                                                                            secondImage, label, maskedInput, fourthFrame, thirdImage,
                                                                                                            fourthImage);
                                                                                                    break bindContent;
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        throw new NullPointerException("Missing required view with ID: "
                                .concat(contentRoot.getResources().getResourceName(missingId)));
                    }
                    // This line is reached only when mapBindings[1] is null. A present include
                    // either breaks out with a binding or throws.
                    contentBinding = null;
                }
                FragmentUserCnicDetailBindingImpl fragmentUserFenriMexBinding = new FragmentUserCnicDetailBindingImpl(bindingComponent, view,
                        contentBinding,
                        mapBindings[2] != null ? IncludedToolbar.bind((View) mapBindings[2]) : null,
                        (ProgressBar) mapBindings[3]);
                fragmentUserFenriMexBinding.mDirtyFlags = -1L;
                ((RelativeLayout) mapBindings[0]).setTag(null);
                fragmentUserFenriMexBinding.y(view);
                fragmentUserFenriMexBinding.u();
                return fragmentUserFenriMexBinding;
            }
            case 45: {
                if (!"layout/fragment_user_promo_product_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for fragment_user_promo_product is invalid. Received: "));
                }
                Object[] mapBindings = d_2.w(bindingComponent, view,
                        5, null, FragmentUserPromoProductBindingImpl.sViewsWithIds);
                ImageView boundView2 = (ImageView) mapBindings[2];
                ProgressBar boundView4 = (ProgressBar) mapBindings[4];
                ShimmerRecyclerView boundView3 = (ShimmerRecyclerView) mapBindings[3];
                Toolbar boundView1 = (Toolbar) mapBindings[1];
                FragmentUserPromoProductBindingImpl fragmentUserPromoProductBinding = new FragmentUserPromoProductBindingImpl(bindingComponent, view,
                        0);
                fragmentUserPromoProductBinding.mDirtyFlags = -1L;
                ((ConstraintLayout) mapBindings[0]).setTag(null);
                fragmentUserPromoProductBinding.y(view);
                fragmentUserPromoProductBinding.u();
                return fragmentUserPromoProductBinding;
            }
            case 46: {
                if (!"layout/fragment_wallet_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for fragment_wallet is invalid. Received: "));
                }
                Object[] mapBindings = d_2.w(bindingComponent, view,
                        3, FragmentWalletBindingImpl.sIncludes, FragmentWalletBindingImpl.sViewsWithIds);
                // bind is called only for a non-null include, so a layout without the toolbar
                // include does not fail here.
                if (mapBindings[1] != null) {
                    IncludedToolbar.bind((View) mapBindings[1]);
                }
                FragmentWalletBindingImpl fragmentWalletBinding = new FragmentWalletBindingImpl(bindingComponent, view,
                        (ConstraintLayout) mapBindings[0],
                        (ViewWalletNotEmptyBinding) mapBindings[2]);
                fragmentWalletBinding.mDirtyFlags = -1L;
                ((ConstraintLayout) fragmentWalletBinding.rootLayout).setTag(null);
                d_2 walletInner = fragmentWalletBinding.walletInner;
                if (walletInner != null) {
                    walletInner.k_3 = fragmentWalletBinding;
                }
                fragmentWalletBinding.y(view);
                fragmentWalletBinding.u();
                return fragmentWalletBinding;
            }
            case 47: {
                if (!"layout/full_width_product_banner_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for full_width_product_banner is invalid. Received: "));
                }
                Object[] mapBindings = d_2.w(bindingComponent, view,
                        5, null, FullWidthProductBannerBindingImpl.sViewsWithIds);
                ConstraintLayout boundView2 = (ConstraintLayout) mapBindings[2];
                ImageView boundView4 = (ImageView) mapBindings[4];
                ConstraintLayout boundView0 = (ConstraintLayout) mapBindings[0];
                CardView boundView1 = (CardView) mapBindings[1];
                ShimmerFrameLayout boundView3 = (ShimmerFrameLayout) mapBindings[3];
                FullWidthProductBannerBindingImpl fullWidthProductBannerBinding = new FullWidthProductBannerBindingImpl(bindingComponent, view,
                        boundView0);
                fullWidthProductBannerBinding.mDirtyFlags = -1L;
                fullWidthProductBannerBinding.root.setTag(null);
                fullWidthProductBannerBinding.y(view);
                fullWidthProductBannerBinding.u();
                return fullWidthProductBannerBinding;
            }
            case 48: {
                if (!"layout/full_width_product_banner_library_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for full_width_product_banner_library is invalid. Received: "));
                }
                Object[] mapBindings = d_2.w(bindingComponent, view,
                        4, null, FullWidthProductBannerLibraryBindingImpl.sViewsWithIds);
                ConstraintLayout boundView2 = (ConstraintLayout) mapBindings[2];
                ImageView boundView3 = (ImageView) mapBindings[3];
                FrameLayout boundView0 = (FrameLayout) mapBindings[0];
                CardView boundView1 = (CardView) mapBindings[1];
                FullWidthProductBannerLibraryBindingImpl fullWidthProductBannerLibraryBinding = new FullWidthProductBannerLibraryBindingImpl(bindingComponent,
                        view,
                        boundView0);
                fullWidthProductBannerLibraryBinding.mDirtyFlags = -1L;
                ((FrameLayout) fullWidthProductBannerLibraryBinding.root).setTag(null);
                fullWidthProductBannerLibraryBinding.y(view);
                fullWidthProductBannerLibraryBinding.u();
                return fullWidthProductBannerLibraryBinding;
            }
            case 49: {
                if (!"layout/layout_bazaar_confirmation_dialog_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for layout_bazaar_confirmation_dialog is invalid. Received: "));
                }
                Object[] mapBindings = d_2.w(bindingComponent, view,
                        6, null, LayoutBazaarConfirmationDialogBindingImpl.sViewsWithIds);
                TextView boundView4 = (TextView) mapBindings[4];
                TextView boundView5 = (TextView) mapBindings[5];
                TextView boundView3 = (TextView) mapBindings[3];
                TextView boundView2 = (TextView) mapBindings[2];
                ImageView boundView1 = (ImageView) mapBindings[1];
                LayoutBazaarConfirmationDialogBindingImpl layoutBazaarConfirmationDialogBinding = new LayoutBazaarConfirmationDialogBindingImpl(bindingComponent,
                        view, 0);
                layoutBazaarConfirmationDialogBinding.mDirtyFlags = -1L;
                ((ConstraintLayout) mapBindings[0]).setTag(null);
                layoutBazaarConfirmationDialogBinding.y(view);
                layoutBazaarConfirmationDialogBinding.u();
                return layoutBazaarConfirmationDialogBinding;
            }
            case 50: {
                if (!"layout/layout_bazaar_dialog_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for layout_bazaar_dialog is invalid. Received: "));
                }
                Object[] mapBindings = d_2.w(bindingComponent, view,
                        6, null, LayoutBazaarDialogBindingImpl.sViewsWithIds);
                LayoutBazaarDialogBindingImpl layoutBazaarDialogBinding = new LayoutBazaarDialogBindingImpl(bindingComponent, view,
                        (TextView) mapBindings[4],
                        (TextView) mapBindings[5],
                        (TextView) mapBindings[3],
                        (TextView) mapBindings[2],
                        (ImageView) mapBindings[1]);
                layoutBazaarDialogBinding.mDirtyFlags = -1L;
                ((ConstraintLayout) mapBindings[0]).setTag(null);
                layoutBazaarDialogBinding.y(view);
                layoutBazaarDialogBinding.u();
                return layoutBazaarDialogBinding;
            }
            default:
                return null;
        }
    }

    /**
     * Handles codes 51 to 87. Any other code returns null.
     */
    private static d_2 createBinding2(b_2 bindingComponent, View view, int code, Object tag) {
        switch (code) {
            case 51: {
                if (!"layout/layout_bill_history_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for layout_bill_history is invalid. Received: "));
                }
                Object[] mapBindings = d_2.w(bindingComponent, view,
                        4, null, LayoutBillHistoryBindingImpl.sViewsWithIds);
                NestedScrollView boundView1 = (NestedScrollView) mapBindings[1];
                TextView boundView3 = (TextView) mapBindings[3];
                RecyclerView boundView2 = (RecyclerView) mapBindings[2];
                LayoutBillHistoryBindingImpl layoutBillHistoryBinding = new LayoutBillHistoryBindingImpl(bindingComponent, view,
                        (ConstraintLayout) mapBindings[0]);
                layoutBillHistoryBinding.mDirtyFlags = -1L;
                layoutBillHistoryBinding.root.setTag(null);
                layoutBillHistoryBinding.y(view);
                layoutBillHistoryBinding.u();
                return layoutBillHistoryBinding;
            }
            case 52: {
                if (!"layout/layout_cricket_score_view_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for layout_cricket_score_view is invalid. Received: "));
                }
                Object[] mapBindings = d_2.w(bindingComponent, view,
                        18, null, LayoutCricketScoreViewBindingImpl.sViewsWithIds);
                CardView boundView0 = (CardView) mapBindings[0];
                TextView boundView16 = (TextView) mapBindings[16];
                View boundView3 = (View) mapBindings[3];
                View boundView9 = (View) mapBindings[9];
                ConstraintLayout boundView1 = (ConstraintLayout) mapBindings[1];
                TextView boundView10 = (TextView) mapBindings[10];
                View boundView11 = (View) mapBindings[11];
                ShimmerFrameLayout boundView17 = (ShimmerFrameLayout) mapBindings[17];
                LinearLayout boundView5 = (LinearLayout) mapBindings[5];
                ImageView boundView6 = (ImageView) mapBindings[6];
                TextView boundView7 = (TextView) mapBindings[7];
                TextView boundView8 = (TextView) mapBindings[8];
                LinearLayout boundView12 = (LinearLayout) mapBindings[12];
                ImageView boundView13 = (ImageView) mapBindings[13];
                TextView boundView14 = (TextView) mapBindings[14];
                TextView boundView15 = (TextView) mapBindings[15];
                LinearLayout boundView4 = (LinearLayout) mapBindings[4];
                TextView boundView2 = (TextView) mapBindings[2];
                LayoutCricketScoreViewBindingImpl layoutCricketScoreViewBinding = new LayoutCricketScoreViewBindingImpl(bindingComponent, view,
                        boundView0);
                layoutCricketScoreViewBinding.mDirtyFlags = -1L;
                layoutCricketScoreViewBinding.root.setTag(null);
                layoutCricketScoreViewBinding.y(view);
                layoutCricketScoreViewBinding.u();
                return layoutCricketScoreViewBinding;
            }
            case 53: {
                if (!"layout/layout_ledger_history_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for layout_ledger_history is invalid. Received: "));
                }
                Object[] mapBindings = d_2.w(bindingComponent, view,
                        3, null, LayoutLedgerHistoryBindingImpl.sViewsWithIds);
                TextView boundView2 = (TextView) mapBindings[2];
                RecyclerView boundView1 = (RecyclerView) mapBindings[1];
                LayoutLedgerHistoryBindingImpl layoutLedgerHistoryBinding = new LayoutLedgerHistoryBindingImpl(bindingComponent, view,
                        (ConstraintLayout) mapBindings[0]);
                layoutLedgerHistoryBinding.mDirtyFlags = -1L;
                layoutLedgerHistoryBinding.root.setTag(null);
                layoutLedgerHistoryBinding.y(view);
                layoutLedgerHistoryBinding.u();
                return layoutLedgerHistoryBinding;
            }
            case 54: {
                if (!"layout/layout_pay_via_wallet_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for layout_pay_via_wallet is invalid. Received: "));
                }
                Object[] mapBindings = d_2.w(bindingComponent, view,
                        22, null, LayoutPayViaWalletBindingImpl.sViewsWithIds);
                LottieAnimationView boundView4 = (LottieAnimationView) mapBindings[4];
                LottieAnimationView boundView1 = (LottieAnimationView) mapBindings[1];
                ConstraintLayout boundView8 = (ConstraintLayout) mapBindings[8];
                ComposeView boundView14 = (ComposeView) mapBindings[14];
                ConstraintLayout boundView9 = (ConstraintLayout) mapBindings[9];
                LinearLayout boundView20 = (LinearLayout) mapBindings[20];
                TextView boundView6 = (TextView) mapBindings[6];
                LinearLayout boundView18 = (LinearLayout) mapBindings[18];
                ConstraintLayout boundView15 = (ConstraintLayout) mapBindings[15];
                SwitchCompat boundView17 = (SwitchCompat) mapBindings[17];
                TextView boundView19 = (TextView) mapBindings[19];
                CardView boundView0 = (CardView) mapBindings[0];
                TextView boundView13 = (TextView) mapBindings[13];
                SwitchCompat boundView12 = (SwitchCompat) mapBindings[12];
                ImageView boundView21 = (ImageView) mapBindings[21];
                TextView boundView10 = (TextView) mapBindings[10];
                TextView boundView5 = (TextView) mapBindings[5];
                TextView boundView7 = (TextView) mapBindings[7];
                TextView boundView2 = (TextView) mapBindings[2];
                TextView boundView3 = (TextView) mapBindings[3];
                View boundView11 = (View) mapBindings[11];
                View boundView16 = (View) mapBindings[16];
                LayoutPayViaWalletBindingImpl layoutPayViaWalletBinding = new LayoutPayViaWalletBindingImpl(bindingComponent, view,
                        boundView4,
                        boundView1,
                        boundView6,
                        boundView0,
                        boundView5,
                        boundView2,
                        boundView3);
                layoutPayViaWalletBinding.mDirtyFlags = -1L;
                layoutPayViaWalletBinding.root.setTag(null);
                layoutPayViaWalletBinding.contentLayout.setTag(null);
                layoutPayViaWalletBinding.titleView.setTag(null);
                layoutPayViaWalletBinding.subtitleView.setTag(null);
                layoutPayViaWalletBinding.amountView.setTag(null);
                layoutPayViaWalletBinding.statusView.setTag(null);
                layoutPayViaWalletBinding.cardContainer.setTag(null);
                layoutPayViaWalletBinding.y(view);
                layoutPayViaWalletBinding.u();
                return layoutPayViaWalletBinding;
            }
            case 55: {
                if (!"layout/layout_progress_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for layout_progress is invalid. Received: "));
                }
                Object[] mapBindings = d_2.w(bindingComponent, view,
                        2, null, LayoutProgressBindingImpl.sViewsWithIds);
                ProgressBar boundView1 = (ProgressBar) mapBindings[1];
                LayoutProgressBindingImpl layoutProgressBinding = new LayoutProgressBindingImpl(bindingComponent, view,
                        (ConstraintLayout) mapBindings[0]);
                layoutProgressBinding.mDirtyFlags = -1L;
                layoutProgressBinding.root.setTag(null);
                layoutProgressBinding.y(view);
                layoutProgressBinding.u();
                return layoutProgressBinding;
            }
            case 56: {
                if (!"layout/layout_rating_view_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for layout_rating_view is invalid. Received: "));
                }
                Object[] mapBindings = d_2.w(bindingComponent, view,
                        6, null, LayoutRatingViewBindingImpl.sViewsWithIds);
                ImageView boundView5 = (ImageView) mapBindings[5];
                ImageView boundView4 = (ImageView) mapBindings[4];
                ImageView boundView1 = (ImageView) mapBindings[1];
                ImageView boundView3 = (ImageView) mapBindings[3];
                ImageView boundView2 = (ImageView) mapBindings[2];
                LayoutRatingViewBindingImpl layoutRatingViewBinding = new LayoutRatingViewBindingImpl(bindingComponent, view,
                        (ConstraintLayout) mapBindings[0]);
                layoutRatingViewBinding.mDirtyFlags = -1L;
                layoutRatingViewBinding.root.setTag(null);
                layoutRatingViewBinding.y(view);
                layoutRatingViewBinding.u();
                return layoutRatingViewBinding;
            }
            case 57: {
                if (!"layout/layout_shimmer_view_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for layout_shimmer_view is invalid. Received: "));
                }
                Object[] mapBindings = d_2.w(bindingComponent, view,
                        2, null, LayoutShimmerViewBindingImpl.sViewsWithIds);
                CardView boundView0 = (CardView) mapBindings[0];
                ShimmerFrameLayout boundView1 = (ShimmerFrameLayout) mapBindings[1];
                LayoutShimmerViewBindingImpl layoutShimmerViewBinding = new LayoutShimmerViewBindingImpl(bindingComponent, view,
                        boundView0);
                layoutShimmerViewBinding.mDirtyFlags = -1L;
                layoutShimmerViewBinding.root.setTag(null);
                layoutShimmerViewBinding.y(view);
                layoutShimmerViewBinding.u();
                return layoutShimmerViewBinding;
            }
            case 58: {
                if (!"layout/layout_toolbar_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for layout_toolbar is invalid. Received: "));
                }
                Object[] mapBindings = d_2.w(bindingComponent, view,
                        4, null, LayoutToolbarBindingImpl.sViewsWithIds);
                ImageView boundView2 = (ImageView) mapBindings[2];
                Toolbar boundView1 = (Toolbar) mapBindings[1];
                TextView boundView3 = (TextView) mapBindings[3];
                LayoutToolbarBindingImpl layoutToolbarBinding = new LayoutToolbarBindingImpl(bindingComponent, view,
                        0);
                layoutToolbarBinding.mDirtyFlags = -1L;
                ((ConstraintLayout) mapBindings[0]).setTag(null);
                layoutToolbarBinding.y(view);
                layoutToolbarBinding.u();
                return layoutToolbarBinding;
            }
            case 59: {
                if (!"layout/layout_topup_history_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for layout_topup_history is invalid. Received: "));
                }
                Object[] mapBindings = d_2.w(bindingComponent, view,
                        3, null, LayoutTopupHistoryBindingImpl.sViewsWithIds);
                RecyclerView boundView2 = (RecyclerView) mapBindings[2];
                ConstraintLayout boundView0 = (ConstraintLayout) mapBindings[0];
                NestedScrollView boundView1 = (NestedScrollView) mapBindings[1];
                LayoutTopupHistoryBindingImpl layoutTopupHistoryBinding = new LayoutTopupHistoryBindingImpl(bindingComponent, view,
                        boundView0);
                layoutTopupHistoryBinding.mDirtyFlags = -1L;
                layoutTopupHistoryBinding.root.setTag(null);
                layoutTopupHistoryBinding.y(view);
                layoutTopupHistoryBinding.u();
                return layoutTopupHistoryBinding;
            }
            case 60: {
                if (!"layout/layout_galvedor_view_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for layout_galvedor_view is invalid. Received: "));
                }
                Object[] mapBindings = d_2.w(bindingComponent, view,
                        8, null, LayoutUdhaarViewBindingImpl.sViewsWithIds);
                ImageView boundView5 = (ImageView) mapBindings[5];
                ConstraintLayout boundView6 = (ConstraintLayout) mapBindings[6];
                TextView boundView7 = (TextView) mapBindings[7];
                ImageView boundView3 = (ImageView) mapBindings[3];
                ConstraintLayout boundView1 = (ConstraintLayout) mapBindings[1];
                CardView boundView0 = (CardView) mapBindings[0];
                ConstraintLayout boundView2 = (ConstraintLayout) mapBindings[2];
                TextView boundView4 = (TextView) mapBindings[4];
                LayoutUdhaarViewBindingImpl layoutGalvedorViewBinding = new LayoutUdhaarViewBindingImpl(bindingComponent, view,
                        boundView0);
                layoutGalvedorViewBinding.mDirtyFlags = -1L;
                layoutGalvedorViewBinding.root.setTag(null);
                layoutGalvedorViewBinding.y(view);
                layoutGalvedorViewBinding.u();
                return layoutGalvedorViewBinding;
            }
            case 61: {
                if (!"layout/new_basket_not_empty_layout_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for new_basket_not_empty_layout is invalid. Received: "));
                }
                return new NewBasketNotEmptyLayoutBindingImpl(bindingComponent, view);
            }
            case 62: {
                if (!"layout/order_rating_bottom_sheet_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for order_rating_bottom_sheet is invalid. Received: "));
                }
                Object[] mapBindings = d_2.w(bindingComponent, view,
                        11, null, OrderRatingBottomSheetBindingImpl.sViewsWithIds);
                TextView boundView9 = (TextView) mapBindings[9];
                ConstraintLayout boundView0 = (ConstraintLayout) mapBindings[0];
                TextInputLayout boundView7 = (TextInputLayout) mapBindings[7];
                AppCompatEditText boundView8 = (AppCompatEditText) mapBindings[8];
                Group boundView10 = (Group) mapBindings[10];
                ImageView boundView1 = (ImageView) mapBindings[1];
                ImageView boundView5 = (ImageView) mapBindings[5];
                ImageView boundView4 = (ImageView) mapBindings[4];
                RecyclerView boundView6 = (RecyclerView) mapBindings[6];
                TextView boundView3 = (TextView) mapBindings[3];
                TextView boundView2 = (TextView) mapBindings[2];
                OrderRatingBottomSheetBindingImpl orderRatingBottomSheetBinding = new OrderRatingBottomSheetBindingImpl(bindingComponent, view,
                        boundView0);
                orderRatingBottomSheetBinding.mDirtyFlags = -1L;
                orderRatingBottomSheetBinding.root.setTag(null);
                orderRatingBottomSheetBinding.y(view);
                orderRatingBottomSheetBinding.u();
                return orderRatingBottomSheetBinding;
            }
            case 63: {
                if (!"layout/order_status_layout_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for order_status_layout is invalid. Received: "));
                }
                Object[] mapBindings = d_2.w(bindingComponent, view,
                        15, OrderStatusLayoutBindingImpl.sIncludes, OrderStatusLayoutBindingImpl.sViewsWithIds);
                ConstraintLayout boundView0 = (ConstraintLayout) mapBindings[0];
                ImageView boundView13 = (ImageView) mapBindings[13];
                ImageView boundView4 = (ImageView) mapBindings[4];
                ImageView boundView7 = (ImageView) mapBindings[7];
                ImageView boundView10 = (ImageView) mapBindings[10];
                TextView boundView14 = (TextView) mapBindings[14];
                TextView boundView3 = (TextView) mapBindings[3];
                TextView boundView2 = (TextView) mapBindings[2];
                TextView boundView5 = (TextView) mapBindings[5];
                TextView boundView8 = (TextView) mapBindings[8];
                TextView boundView11 = (TextView) mapBindings[11];
                View boundView6 = (View) mapBindings[6];
                View boundView9 = (View) mapBindings[9];
                View boundView12 = (View) mapBindings[12];
                ViewWalletCodeBinding walletCodeBinding = (ViewWalletCodeBinding) mapBindings[1];
                OrderStatusLayoutBindingImpl orderStatusLayoutBinding = new OrderStatusLayoutBindingImpl(bindingComponent, view,
                        boundView0,
                        walletCodeBinding);
                orderStatusLayoutBinding.mDirtyFlags = -1L;
                orderStatusLayoutBinding.root.setTag(null);
                d_2 includedStatus = orderStatusLayoutBinding.includedStatus;
                if (includedStatus != null) {
                    includedStatus.k_3 = orderStatusLayoutBinding;
                }
                orderStatusLayoutBinding.y(view);
                orderStatusLayoutBinding.u();
                return orderStatusLayoutBinding;
            }
            case 64: {
                if (!"layout/order_summary_layout_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for order_summary_layout is invalid. Received: "));
                }
                Object[] mapBindings = d_2.w(bindingComponent, view,
                        30, null, OrderSummaryLayoutBindingImpl.sViewsWithIds);
                LinearLayout boundView10 = (LinearLayout) mapBindings[10];
                TextView boundView27 = (TextView) mapBindings[27];
                ConstraintLayout boundView1 = (ConstraintLayout) mapBindings[1];
                TextView boundView24 = (TextView) mapBindings[24];
                ConstraintLayout boundView20 = (ConstraintLayout) mapBindings[20];
                CardView boundView0 = (CardView) mapBindings[0];
                TextView boundView8 = (TextView) mapBindings[8];
                TextView boundView15 = (TextView) mapBindings[15];
                LinearLayout boundView13 = (LinearLayout) mapBindings[13];
                ImageView boundView11 = (ImageView) mapBindings[11];
                TextView boundView6 = (TextView) mapBindings[6];
                TextView boundView25 = (TextView) mapBindings[25];
                TextView boundView4 = (TextView) mapBindings[4];
                TextView boundView23 = (TextView) mapBindings[23];
                TextView boundView18 = (TextView) mapBindings[18];
                TextView boundView22 = (TextView) mapBindings[22];
                TextView boundView12 = (TextView) mapBindings[12];
                TextView boundView28 = (TextView) mapBindings[28];
                TextView boundView26 = (TextView) mapBindings[26];
                TextView boundView9 = (TextView) mapBindings[9];
                TextView boundView16 = (TextView) mapBindings[16];
                TextView boundView3 = (TextView) mapBindings[3];
                TextView boundView14 = (TextView) mapBindings[14];
                TextView boundView2 = (TextView) mapBindings[2];
                TextView boundView7 = (TextView) mapBindings[7];
                TextView boundView5 = (TextView) mapBindings[5];
                TextView boundView19 = (TextView) mapBindings[19];
                View boundView17 = (View) mapBindings[17];
                View boundView29 = (View) mapBindings[29];
                View boundView21 = (View) mapBindings[21];
                OrderSummaryLayoutBindingImpl orderSummaryLayoutBinding = new OrderSummaryLayoutBindingImpl(bindingComponent, view,
                        boundView0);
                orderSummaryLayoutBinding.mDirtyFlags = -1L;
                orderSummaryLayoutBinding.root.setTag(null);
                orderSummaryLayoutBinding.y(view);
                orderSummaryLayoutBinding.u();
                return orderSummaryLayoutBinding;
            }
            case 65: {
                if (!"layout/product_content_scrolling_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for product_content_scrolling is invalid. Received: "));
                }
                Object[] mapBindings = d_2.w(bindingComponent, view,
                        1, null, null);
                ProductContentScrollingBindingImpl productScrollingContentBinding = new ProductContentScrollingBindingImpl(bindingComponent, view,
                        (ConstraintLayout) mapBindings[0]);
                productScrollingContentBinding.mDirtyFlags = -1L;
                productScrollingContentBinding.root.setTag(null);
                productScrollingContentBinding.y(view);
                productScrollingContentBinding.u();
                return productScrollingContentBinding;
            }
            case 66: {
                if (!"layout/product_search_content_scrolling_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for product_search_content_scrolling is invalid. Received: "));
                }
                Object[] mapBindings = d_2.w(bindingComponent, view,
                        9, null, ProductSearchContentScrollingBindingImpl.sViewsWithIds);
                TextView boundView7 = (TextView) mapBindings[7];
                ConstraintLayout boundView1 = (ConstraintLayout) mapBindings[1];
                ImageView boundView4 = (ImageView) mapBindings[4];
                TextView boundView6 = (TextView) mapBindings[6];
                TextView boundView5 = (TextView) mapBindings[5];
                View boundView3 = (View) mapBindings[3];
                ConstraintLayout boundView0 = (ConstraintLayout) mapBindings[0];
                ShimmerRecyclerView boundView8 = (ShimmerRecyclerView) mapBindings[8];
                View boundView2 = (View) mapBindings[2];
                ProductSearchContentScrollingBindingImpl productSearchScrollingContentBinding = new ProductSearchContentScrollingBindingImpl(bindingComponent, view,
                        boundView0);
                productSearchScrollingContentBinding.mDirtyFlags = -1L;
                productSearchScrollingContentBinding.root.setTag(null);
                productSearchScrollingContentBinding.y(view);
                productSearchScrollingContentBinding.u();
                return productSearchScrollingContentBinding;
            }
            case 67: {
                if (!"layout/topup_empty_requests_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for topup_empty_requests is invalid. Received: "));
                }
                Object[] mapBindings = d_2.w(bindingComponent, view,
                        7, null, TopupEmptyRequestsBindingImpl.sViewsWithIds);
                ImageView boundView5 = (ImageView) mapBindings[5];
                ImageView boundView1 = (ImageView) mapBindings[1];
                TextView boundView6 = (TextView) mapBindings[6];
                ImageView boundView3 = (ImageView) mapBindings[3];
                TextView boundView4 = (TextView) mapBindings[4];
                TextView boundView2 = (TextView) mapBindings[2];
                TopupEmptyRequestsBindingImpl topupEmptyRequestsBinding = new TopupEmptyRequestsBindingImpl(bindingComponent, view,
                        0);
                topupEmptyRequestsBinding.mDirtyFlags = -1L;
                ((ConstraintLayout) mapBindings[0]).setTag(null);
                topupEmptyRequestsBinding.y(view);
                topupEmptyRequestsBinding.u();
                return topupEmptyRequestsBinding;
            }
            case 68: {
                if (!"layout/topup_not_empty_requests_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for topup_not_empty_requests is invalid. Received: "));
                }
                Object[] mapBindings = d_2.w(bindingComponent, view,
                        7, TopupNotEmptyRequestsBindingImpl.sIncludes, TopupNotEmptyRequestsBindingImpl.sViewsWithIds);
                LinearLayout boundView6 = (LinearLayout) mapBindings[6];
                Toolbar boundView5 = (Toolbar) mapBindings[5];
                AppBarLayout boundView3 = (AppBarLayout) mapBindings[3];
                LayoutTopupHistoryBinding topupHistoryBinding = (LayoutTopupHistoryBinding) mapBindings[2];
                CollapsingToolbarLayout boundView4 = (CollapsingToolbarLayout) mapBindings[4];
                TopupNotEmptyRequestsBindingImpl topupNotEmptyRequestsBinding = new TopupNotEmptyRequestsBindingImpl(bindingComponent, view,
                        topupHistoryBinding);
                topupNotEmptyRequestsBinding.mDirtyFlags = -1L;
                ((RelativeLayout) mapBindings[0]).setTag(null);
                ((CoordinatorLayout) mapBindings[1]).setTag(null);
                d_2 includedHistory = topupNotEmptyRequestsBinding.includedHistory;
                if (includedHistory != null) {
                    includedHistory.k_3 = topupNotEmptyRequestsBinding;
                }
                topupNotEmptyRequestsBinding.y(view);
                topupNotEmptyRequestsBinding.u();
                return topupNotEmptyRequestsBinding;
            }
            case 69: {
                if (!"layout/vh_bill_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for vh_bill is invalid. Received: "));
                }
                Object[] mapBindings = d_2.w(bindingComponent, view,
                        9, null, VhBillBindingImpl.sViewsWithIds);
                AppCompatImageView boundView2 = (AppCompatImageView) mapBindings[2];
                ConstraintLayout boundView6 = (ConstraintLayout) mapBindings[6];
                ConstraintLayout boundView1 = (ConstraintLayout) mapBindings[1];
                AppCompatImageView boundView3 = (AppCompatImageView) mapBindings[3];
                AppCompatTextView boundView8 = (AppCompatTextView) mapBindings[8];
                AppCompatTextView boundView7 = (AppCompatTextView) mapBindings[7];
                AppCompatTextView boundView5 = (AppCompatTextView) mapBindings[5];
                AppCompatTextView boundView4 = (AppCompatTextView) mapBindings[4];
                VhBillBindingImpl vhBillBinding = new VhBillBindingImpl(bindingComponent, view,
                        0);
                vhBillBinding.mDirtyFlags = -1L;
                ((RelativeLayout) mapBindings[0]).setTag(null);
                vhBillBinding.y(view);
                vhBillBinding.u();
                return vhBillBinding;
            }
            case 70: {
                if (!"layout/vh_biller_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for vh_biller is invalid. Received: "));
                }
                Object[] mapBindings = d_2.w(bindingComponent, view,
                        5, null, VhBillerBindingImpl.sViewsWithIds);
                AppCompatImageView boundView1 = (AppCompatImageView) mapBindings[1];
                ConstraintLayout boundView0 = (ConstraintLayout) mapBindings[0];
                AppCompatImageView boundView3 = (AppCompatImageView) mapBindings[3];
                ShimmerFrameLayout boundView2 = (ShimmerFrameLayout) mapBindings[2];
                AppCompatTextView boundView4 = (AppCompatTextView) mapBindings[4];
                VhBillerBindingImpl vhBillerBinding = new VhBillerBindingImpl(bindingComponent, view,
                        boundView0);
                vhBillerBinding.mDirtyFlags = -1L;
                vhBillerBinding.root.setTag(null);
                vhBillerBinding.y(view);
                vhBillerBinding.u();
                return vhBillerBinding;
            }
            case 71: {
                if (!"layout/vh_ledger_history_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for vh_ledger_history is invalid. Received: "));
                }
                Object[] mapBindings = d_2.w(bindingComponent, view,
                        6, null, VhLedgerHistoryBindingImpl.sViewsWithIds);
                AppCompatImageView boundView1 = (AppCompatImageView) mapBindings[1];
                ConstraintLayout boundView0 = (ConstraintLayout) mapBindings[0];
                View boundView5 = (View) mapBindings[5];
                AppCompatTextView boundView4 = (AppCompatTextView) mapBindings[4];
                AppCompatTextView boundView3 = (AppCompatTextView) mapBindings[3];
                AppCompatTextView boundView2 = (AppCompatTextView) mapBindings[2];
                VhLedgerHistoryBindingImpl vhLedgerHistoryBinding = new VhLedgerHistoryBindingImpl(bindingComponent, view,
                        boundView0);
                vhLedgerHistoryBinding.mDirtyFlags = -1L;
                vhLedgerHistoryBinding.root.setTag(null);
                vhLedgerHistoryBinding.y(view);
                vhLedgerHistoryBinding.u();
                return vhLedgerHistoryBinding;
            }
            case 72: {
                if (!"layout/vh_network_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for vh_network is invalid. Received: "));
                }
                Object[] mapBindings = d_2.w(bindingComponent, view,
                        8, null, VhNetworkBindingImpl.sViewsWithIds);
                TextView boundView6 = (TextView) mapBindings[6];
                ImageView boundView7 = (ImageView) mapBindings[7];
                ImageView boundView4 = (ImageView) mapBindings[4];
                ConstraintLayout boundView2 = (ConstraintLayout) mapBindings[2];
                CardView boundView1 = (CardView) mapBindings[1];
                ConstraintLayout boundView0 = (ConstraintLayout) mapBindings[0];
                ImageView boundView5 = (ImageView) mapBindings[5];
                ImageView boundView3 = (ImageView) mapBindings[3];
                VhNetworkBindingImpl vhNetworkBinding = new VhNetworkBindingImpl(bindingComponent, view,
                        boundView0);
                vhNetworkBinding.mDirtyFlags = -1L;
                vhNetworkBinding.root.setTag(null);
                vhNetworkBinding.y(view);
                vhNetworkBinding.u();
                return vhNetworkBinding;
            }
            case 73: {
                if (!"layout/vh_package_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for vh_package is invalid. Received: "));
                }
                Object[] mapBindings = d_2.w(bindingComponent, view,
                        12, null, VhPackageBindingImpl.sViewsWithIds);
                AppCompatTextView boundView5 = (AppCompatTextView) mapBindings[5];
                ConstraintLayout boundView3 = (ConstraintLayout) mapBindings[3];
                ImageView boundView4 = (ImageView) mapBindings[4];
                ConstraintLayout boundView0 = (ConstraintLayout) mapBindings[0];
                AppCompatTextView boundView6 = (AppCompatTextView) mapBindings[6];
                AppCompatTextView boundView7 = (AppCompatTextView) mapBindings[7];
                AppCompatTextView boundView2 = (AppCompatTextView) mapBindings[2];
                AppCompatTextView boundView11 = (AppCompatTextView) mapBindings[11];
                AppCompatTextView boundView9 = (AppCompatTextView) mapBindings[9];
                AppCompatTextView boundView8 = (AppCompatTextView) mapBindings[8];
                AppCompatTextView boundView10 = (AppCompatTextView) mapBindings[10];
                AppCompatTextView boundView1 = (AppCompatTextView) mapBindings[1];
                VhPackageBindingImpl vhPackageBinding = new VhPackageBindingImpl(bindingComponent, view,
                        boundView0);
                vhPackageBinding.mDirtyFlags = -1L;
                vhPackageBinding.root.setTag(null);
                vhPackageBinding.y(view);
                vhPackageBinding.u();
                return vhPackageBinding;
            }
            case 74: {
                if (!"layout/vh_product_shimmer_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for vh_product_shimmer is invalid. Received: "));
                }
                Object[] mapBindings = d_2.w(bindingComponent, view,
                        6, null, VhProductShimmerBindingImpl.sViewsWithIds);
                LinearLayout boundView1 = (LinearLayout) mapBindings[1];
                AppCompatImageView boundView2 = (AppCompatImageView) mapBindings[2];
                CardView boundView0 = (CardView) mapBindings[0];
                AppCompatTextView boundView3 = (AppCompatTextView) mapBindings[3];
                AppCompatTextView boundView4 = (AppCompatTextView) mapBindings[4];
                AppCompatTextView boundView5 = (AppCompatTextView) mapBindings[5];
                VhProductShimmerBindingImpl vhProductShimmerBinding = new VhProductShimmerBindingImpl(bindingComponent, view,
                        boundView0);
                vhProductShimmerBinding.mDirtyFlags = -1L;
                vhProductShimmerBinding.root.setTag(null);
                vhProductShimmerBinding.y(view);
                vhProductShimmerBinding.u();
                return vhProductShimmerBinding;
            }
            case 75: {
                if (!"layout/vh_rating_layout_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for vh_rating_layout is invalid. Received: "));
                }
                Object[] mapBindings = d_2.w(bindingComponent, view,
                        2, null, VhRatingLayoutBindingImpl.sViewsWithIds);
                CheckBox boundView1 = (CheckBox) mapBindings[1];
                VhRatingLayoutBindingImpl vhRatingLayoutBinding = new VhRatingLayoutBindingImpl(bindingComponent, view,
                        0);
                vhRatingLayoutBinding.mDirtyFlags = -1L;
                ((ConstraintLayout) mapBindings[0]).setTag(null);
                vhRatingLayoutBinding.y(view);
                vhRatingLayoutBinding.u();
                return vhRatingLayoutBinding;
            }
            case 76: {
                if (!"layout/vh_user_promo_product_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for vh_user_promo_product is invalid. Received: "));
                }
                Object[] mapBindings = d_2.w(bindingComponent, view,
                        13, null, VhUserPromoProductBindingImpl.sViewsWithIds);
                ConstraintLayout boundView2 = (ConstraintLayout) mapBindings[2];
                LinearLayout boundView10 = (LinearLayout) mapBindings[10];
                TextView boundView9 = (TextView) mapBindings[9];
                ImageView boundView11 = (ImageView) mapBindings[11];
                AppCompatImageView boundView4 = (AppCompatImageView) mapBindings[4];
                TextView boundView5 = (TextView) mapBindings[5];
                ComposeView boundView6 = (ComposeView) mapBindings[6];
                ShimmerFrameLayout boundView3 = (ShimmerFrameLayout) mapBindings[3];
                AppCompatTextView boundView7 = (AppCompatTextView) mapBindings[7];
                AppCompatTextView boundView8 = (AppCompatTextView) mapBindings[8];
                TextView boundView12 = (TextView) mapBindings[12];
                CardView boundView1 = (CardView) mapBindings[1];
                VhUserPromoProductBindingImpl vhUserPromoProductBinding = new VhUserPromoProductBindingImpl(bindingComponent, view,
                        0);
                vhUserPromoProductBinding.mDirtyFlags = -1L;
                ((FrameLayout) mapBindings[0]).setTag(null);
                vhUserPromoProductBinding.y(view);
                vhUserPromoProductBinding.u();
                return vhUserPromoProductBinding;
            }
            case 77: {
                if (!"layout/vh_volumetric_discount_slab_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for vh_volumetric_discount_slab is invalid. Received: "));
                }
                Object[] mapBindings = d_2.w(bindingComponent, view,
                        4, null, VhVolumetricDiscountSlabBindingImpl.sViewsWithIds);
                TextView boundView3 = (TextView) mapBindings[3];
                ImageView boundView1 = (ImageView) mapBindings[1];
                TextView boundView2 = (TextView) mapBindings[2];
                VhVolumetricDiscountSlabBindingImpl vhVolumetricDiscountSlabBinding = new VhVolumetricDiscountSlabBindingImpl(bindingComponent, view,
                        0);
                vhVolumetricDiscountSlabBinding.mDirtyFlags = -1L;
                ((ConstraintLayout) mapBindings[0]).setTag(null);
                vhVolumetricDiscountSlabBinding.y(view);
                vhVolumetricDiscountSlabBinding.u();
                return vhVolumetricDiscountSlabBinding;
            }
            case 78: {
                if (!"layout/vh_volumetric_product_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for vh_volumetric_product is invalid. Received: "));
                }
                Object[] mapBindings = d_2.w(bindingComponent, view,
                        6, null, VhVolumetricProductBindingImpl.sViewsWithIds);
                AppCompatImageView boundView2 = (AppCompatImageView) mapBindings[2];
                TextView boundView5 = (TextView) mapBindings[5];
                CardView boundView0 = (CardView) mapBindings[0];
                ShimmerFrameLayout boundView1 = (ShimmerFrameLayout) mapBindings[1];
                AppCompatTextView boundView3 = (AppCompatTextView) mapBindings[3];
                AppCompatTextView boundView4 = (AppCompatTextView) mapBindings[4];
                VhVolumetricProductBindingImpl vhVolumetricProductBinding = new VhVolumetricProductBindingImpl(bindingComponent, view,
                        boundView0);
                vhVolumetricProductBinding.mDirtyFlags = -1L;
                vhVolumetricProductBinding.root.setTag(null);
                // In this case and the ones that follow it, the binding is stored on the root view
                // under the R.id.dataBinding key with View.setTag(int, Object), instead of through
                // y. This keyed tag is separate from the plain tag that was checked above.
                view.setTag(R.id.dataBinding, vhVolumetricProductBinding);
                vhVolumetricProductBinding.u();
                return vhVolumetricProductBinding;
            }
            case 79: {
                if (!"layout/view_audio_layout_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for view_audio_layout is invalid. Received: "));
                }
                Object[] mapBindings = d_2.w(bindingComponent, view,
                        4, null, ViewAudioLayoutBindingImpl.sViewsWithIds);
                LottieAnimationView boundView3 = (LottieAnimationView) mapBindings[3];
                LinearLayout boundView0 = (LinearLayout) mapBindings[0];
                AppCompatImageView boundView1 = (AppCompatImageView) mapBindings[1];
                TextView boundView2 = (TextView) mapBindings[2];
                ViewAudioLayoutBindingImpl viewAudioLayoutBinding = new ViewAudioLayoutBindingImpl(bindingComponent, view,
                        boundView0);
                viewAudioLayoutBinding.mDirtyFlags = -1L;
                viewAudioLayoutBinding.root.setTag(null);
                view.setTag(R.id.dataBinding, viewAudioLayoutBinding);
                viewAudioLayoutBinding.u();
                return viewAudioLayoutBinding;
            }
            case 80: {
                if (!"layout/view_radio_communication_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for view_radio_communication is invalid. Received: "));
                }
                Object[] mapBindings = d_2.w(bindingComponent, view,
                        3, null, ViewRadioCommunicationBindingImpl.sViewsWithIds);
                CardView boundView0 = (CardView) mapBindings[0];
                ImageView boundView2 = (ImageView) mapBindings[2];
                ImageView boundView1 = (ImageView) mapBindings[1];
                ViewRadioCommunicationBindingImpl viewRadioCommunicationBinding = new ViewRadioCommunicationBindingImpl(bindingComponent, view,
                        boundView0);
                viewRadioCommunicationBinding.mDirtyFlags = -1L;
                viewRadioCommunicationBinding.root.setTag(null);
                view.setTag(R.id.dataBinding, viewRadioCommunicationBinding);
                viewRadioCommunicationBinding.u();
                return viewRadioCommunicationBinding;
            }
            case 81: {
                if (!"layout/view_search_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for view_search is invalid. Received: "));
                }
                Object[] mapBindings = d_2.w(bindingComponent, view,
                        5, null, ViewSearchBindingImpl.sViewsWithIds);
                ImageView boundView4 = (ImageView) mapBindings[4];
                CardView boundView0 = (CardView) mapBindings[0];
                TextInputLayout boundView1 = (TextInputLayout) mapBindings[1];
                TextInputEditText boundView2 = (TextInputEditText) mapBindings[2];
                ImageView boundView3 = (ImageView) mapBindings[3];
                ViewSearchBindingImpl viewSearchBinding = new ViewSearchBindingImpl(bindingComponent, view,
                        boundView0);
                viewSearchBinding.mDirtyFlags = -1L;
                viewSearchBinding.root.setTag(null);
                view.setTag(R.id.dataBinding, viewSearchBinding);
                viewSearchBinding.u();
                return viewSearchBinding;
            }
            case 82: {
                if (!"layout/view_search_location_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for view_search_location is invalid. Received: "));
                }
                Object[] mapBindings = d_2.w(bindingComponent, view,
                        6, null, ViewSearchLocationBindingImpl.sViewsWithIds);
                Group boundView5 = (Group) mapBindings[5];
                ImageButton boundView3 = (ImageButton) mapBindings[3];
                TextView boundView1 = (TextView) mapBindings[1];
                ConstraintLayout boundView0 = (ConstraintLayout) mapBindings[0];
                ImageButton boundView4 = (ImageButton) mapBindings[4];
                ImageView boundView2 = (ImageView) mapBindings[2];
                ViewSearchLocationBindingImpl viewSearchLocationBinding = new ViewSearchLocationBindingImpl(bindingComponent, view,
                        boundView0);
                viewSearchLocationBinding.mDirtyFlags = -1L;
                viewSearchLocationBinding.root.setTag(null);
                view.setTag(R.id.dataBinding, viewSearchLocationBinding);
                viewSearchLocationBinding.u();
                return viewSearchLocationBinding;
            }
            case 83: {
                if (!"layout/view_sss_touchpoint_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for view_sss_touchpoint is invalid. Received: "));
                }
                Object[] mapBindings = d_2.w(bindingComponent, view,
                        5, null, ViewSssTouchpointBindingImpl.sViewsWithIds);
                ImageView boundView1 = (ImageView) mapBindings[1];
                SwitchCompat boundView4 = (SwitchCompat) mapBindings[4];
                TextView boundView3 = (TextView) mapBindings[3];
                TextView boundView2 = (TextView) mapBindings[2];
                ViewSssTouchpointBindingImpl viewSssTouchpointBinding = new ViewSssTouchpointBindingImpl(bindingComponent, view,
                        0);
                viewSssTouchpointBinding.mDirtyFlags = -1L;
                ((ConstraintLayout) mapBindings[0]).setTag(null);
                viewSssTouchpointBinding.y(view);
                viewSssTouchpointBinding.u();
                return viewSssTouchpointBinding;
            }
            case 84: {
                if (!"layout/view_volumetric_discount_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for view_volumetric_discount is invalid. Received: "));
                }
                Object[] mapBindings = d_2.w(bindingComponent, view,
                        7, ViewVolumetricDiscountBindingImpl.sIncludes, ViewVolumetricDiscountBindingImpl.sViewsWithIds);
                TextView boundView5 = (TextView) mapBindings[5];
                TextView boundView4 = (TextView) mapBindings[4];
                RecyclerView boundView6 = (RecyclerView) mapBindings[6];
                VhVolumetricDiscountSlabBinding slabBinding = (VhVolumetricDiscountSlabBinding) mapBindings[2];
                TextView boundView3 = (TextView) mapBindings[3];
                ViewVolumetricDiscountBindingImpl viewVolumetricDiscountBinding = new ViewVolumetricDiscountBindingImpl(bindingComponent, view,
                        slabBinding);
                viewVolumetricDiscountBinding.mDirtyFlags = -1L;
                ((ConstraintLayout) mapBindings[0]).setTag(null);
                ((ConstraintLayout) mapBindings[1]).setTag(null);
                d_2 includedSlab = viewVolumetricDiscountBinding.includedSlab;
                if (includedSlab != null) {
                    includedSlab.k_3 = viewVolumetricDiscountBinding;
                }
                viewVolumetricDiscountBinding.y(view);
                viewVolumetricDiscountBinding.u();
                return viewVolumetricDiscountBinding;
            }
            case 85: {
                if (!"layout/view_wallet_code_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for view_wallet_code is invalid. Received: "));
                }
                Object[] mapBindings = d_2.w(bindingComponent, view,
                        6, ViewWalletCodeBindingImpl.sIncludes, ViewWalletCodeBindingImpl.sViewsWithIds);
                ViewAudioLayoutBinding audioBinding = (ViewAudioLayoutBinding) mapBindings[1];
                ImageView boundView4 = (ImageView) mapBindings[4];
                TextView boundView5 = (TextView) mapBindings[5];
                TextView boundView2 = (TextView) mapBindings[2];
                TextView boundView3 = (TextView) mapBindings[3];
                ConstraintLayout boundView0 = (ConstraintLayout) mapBindings[0];
                ViewWalletCodeBindingImpl viewWalletCodeBinding = new ViewWalletCodeBindingImpl(bindingComponent, view,
                        audioBinding,
                        boundView0);
                viewWalletCodeBinding.mDirtyFlags = -1L;
                // The included audio binding gets k_3 before the root view's tag is cleared and
                // the binding is stored on the view.
                d_2 includedAudio = viewWalletCodeBinding.includedAudio;
                if (includedAudio != null) {
                    includedAudio.k_3 = viewWalletCodeBinding;
                }
                viewWalletCodeBinding.root.setTag(null);
                view.setTag(R.id.dataBinding, viewWalletCodeBinding);
                viewWalletCodeBinding.u();
                return viewWalletCodeBinding;
            }
            case 86: {
                if (!"layout/view_wallet_not_empty_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for view_wallet_not_empty is invalid. Received: "));
                }
                // The array has 46 slots. Positions 2 and 3 hold the galvedor and shimmer include
                // bindings, which are passed to the constructor; the rest are cast here only.
                Object[] mapBindings = d_2.w(bindingComponent, view,
                        46, ViewWalletNotEmptyBindingImpl.sIncludes, ViewWalletNotEmptyBindingImpl.sViewsWithIds);
                CardView boundView38 = (CardView) mapBindings[38];
                TextView boundView41 = (TextView) mapBindings[41];
                ImageView boundView43 = (ImageView) mapBindings[43];
                TextView boundView40 = (TextView) mapBindings[40];
                ConstraintLayout boundView39 = (ConstraintLayout) mapBindings[39];
                LottieAnimationView boundView10 = (LottieAnimationView) mapBindings[10];
                ImageView boundView18 = (ImageView) mapBindings[18];
                Barrier boundView31 = (Barrier) mapBindings[31];
                CardView boundView32 = (CardView) mapBindings[32];
                TextView boundView35 = (TextView) mapBindings[35];
                ImageView boundView37 = (ImageView) mapBindings[37];
                TextView boundView34 = (TextView) mapBindings[34];
                ConstraintLayout boundView33 = (ConstraintLayout) mapBindings[33];
                ComposeView boundView45 = (ComposeView) mapBindings[45];
                ImageView boundView15 = (ImageView) mapBindings[15];
                ComposeView boundView17 = (ComposeView) mapBindings[17];
                ComposeView boundView30 = (ComposeView) mapBindings[30];
                TextView boundView27 = (TextView) mapBindings[27];
                ConstraintLayout boundView13 = (ConstraintLayout) mapBindings[13];
                CardView boundView12 = (CardView) mapBindings[12];
                LinearLayout boundView7 = (LinearLayout) mapBindings[7];
                Guideline boundView5 = (Guideline) mapBindings[5];
                Guideline boundView4 = (Guideline) mapBindings[4];
                AppCompatImageView boundView9 = (AppCompatImageView) mapBindings[9];
                ImageView boundView36 = (ImageView) mapBindings[36];
                ImageView boundView42 = (ImageView) mapBindings[42];
                ComposeView boundView28 = (ComposeView) mapBindings[28];
                LinearLayout boundView8 = (LinearLayout) mapBindings[8];
                ImageView boundView22 = (ImageView) mapBindings[22];
                ImageView boundView26 = (ImageView) mapBindings[26];
                AppCompatTextView boundView23 = (AppCompatTextView) mapBindings[23];
                Toolbar boundView6 = (Toolbar) mapBindings[6];
                CardView boundView20 = (CardView) mapBindings[20];
                ConstraintLayout boundView21 = (ConstraintLayout) mapBindings[21];
                ConstraintLayout boundView25 = (ConstraintLayout) mapBindings[25];
                CardView boundView24 = (CardView) mapBindings[24];
                TextView boundView44 = (TextView) mapBindings[44];
                AppCompatTextView boundView16 = (AppCompatTextView) mapBindings[16];
                TextView boundView29 = (TextView) mapBindings[29];
                AppCompatTextView boundView14 = (AppCompatTextView) mapBindings[14];
                TextView boundView11 = (TextView) mapBindings[11];
                LayoutUdhaarViewBinding galvedorBinding = (LayoutUdhaarViewBinding) mapBindings[2];
                LayoutShimmerViewBinding shimmerBinding = (LayoutShimmerViewBinding) mapBindings[3];
                ShimmerFrameLayout boundView19 = (ShimmerFrameLayout) mapBindings[19];
                ViewWalletNotEmptyBindingImpl viewWalletNotEmptyBinding = new ViewWalletNotEmptyBindingImpl(bindingComponent, view,
                        galvedorBinding,
                        shimmerBinding);
                viewWalletNotEmptyBinding.mDirtyFlags = -1L;
                ((NestedScrollView) mapBindings[0]).setTag(null);
                ((ConstraintLayout) mapBindings[1]).setTag(null);
                // Both includes are optional, and each gets k_3 only if it is present.
                d_2 includedGalvedor = viewWalletNotEmptyBinding.includedGalvedor;
                if (includedGalvedor != null) {
                    includedGalvedor.k_3 = viewWalletNotEmptyBinding;
                }
                d_2 includedShimmer = viewWalletNotEmptyBinding.includedShimmer;
                if (includedShimmer != null) {
                    includedShimmer.k_3 = viewWalletNotEmptyBinding;
                }
                viewWalletNotEmptyBinding.y(view);
                viewWalletNotEmptyBinding.u();
                return viewWalletNotEmptyBinding;
            }
            case 87: {
                if (!"layout/wallet_blocked_bottomsheet_0".equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.buildMessage(tag, "The tag for wallet_blocked_bottomsheet is invalid. Received: "));
                }
                Object[] mapBindings = d_2.w(bindingComponent, view,
                        4, null, WalletBlockedBottomsheetBindingImpl.sViewsWithIds);
                ImageView boundView1 = (ImageView) mapBindings[1];
                AppCompatTextView boundView2 = (AppCompatTextView) mapBindings[2];
                TextView boundView3 = (TextView) mapBindings[3];
                WalletBlockedBottomsheetBindingImpl walletBlockedBottomsheetBinding = new WalletBlockedBottomsheetBindingImpl(bindingComponent, view,
                        0);
                walletBlockedBottomsheetBinding.mDirtyFlags = -1L;
                ((ConstraintLayout) mapBindings[0]).setTag(null);
                walletBlockedBottomsheetBinding.y(view);
                walletBlockedBottomsheetBinding.u();
                return walletBlockedBottomsheetBinding;
            }
            default:
                return null;
        }
    }
}
