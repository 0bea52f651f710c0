package app.di5;

import app.credit.pending.CreditDetailPaidFragment;
import app.credit.pending.CreditDetailPendingFragment;
import app.credit.pending.FenriMexFragment;
import app.credit.pending.GalvedorDetailFragment2;
import app.credit.pending.LendingDetailsFragment;
import app.identity.HorecaFormFragment;
import app.identity.LendingHorecaFormFragment;
import app.navhost.util.FragmentCallbackB;
import app.navhost.util.FragmentCallbackC;
import app.navhost.util.FragmentCallbackF;
import app.navhost.util.HomeNavListener;
import app.navhost.util.NavHostEntry;
import app.navhost.util.NavHostItem;
import app.navhost.util.NavHostRequest;
import app.topup.options.TopUpOptionsFragment;
import bazaar.tech.com.auth.view.fragment.LoginEnterOTPFragment;
import bazaar.tech.com.auth.view.fragment.LoginEnterPasswordFragment;
import bazaar.tech.com.auth.view.fragment.LoginEnterPhoneFragment;
import bazaar.tech.com.auth.view.fragment.SignupEnterOTPFragment;
import bazaar.tech.com.basket.view.fragment.BillingFragment;
import bazaar.tech.com.campaign.ui.detail.view.screen.CampaignTabsFragment;
import bazaar.tech.com.campaign.ui.ladder.view.screen.CampaignDetailFragment;
import bazaar.tech.com.catalog.ui.brands.view.AllBrandsFragment;
import bazaar.tech.com.catalog.ui.search.view.SearchFragment;
import bazaar.tech.com.categories.fragments.EmptyCategoriesFragment;
import bazaar.tech.com.categories.view.fragment.ItemFragment;
import bazaar.tech.com.cms.view.CampaignDetailsFragment;
import bazaar.tech.com.confirmation.OrderDetailsFragment;
import bazaar.tech.com.navhost.HomeNavHostFragment;
import bazaar.tech.com.orderhistory.OrderHistoryListFragment;
import bazaar.tech.com.payment.view.fragment.AddCardFragment;
import bazaar.tech.com.payment.view.fragment.PaymentMethodListingFragment;
import bazaar.tech.com.payment.view.fragment.PaymentMethodsFragment;
import bazaar.tech.com.product.view.fragment.EmptyProductFragment;
import bazaar.tech.com.product.view.fragment.ProductByCategoryFragment;
import bazaar.tech.com.productDetail.view.ProductDetailFragment;
import bazaar.tech.com.profile.view.fragment.ProfileAccountFragment;
import bazaar.tech.com.profileType.view.ProfileTypeVerificationFragment;
import bazaar.tech.com.referral.ui.InviteReferralFragment;
import bazaar.tech.com.signup.fragments.OutOfServiceAreaFragment;
import bazaar.tech.com.signup.fragments.UserLocationMapFragment;
import bazaar.tech.com.splash.view.SplashScreenFragment;
import bazaar.tech.com.useraddress.view.fragment.ModifyAddressFragment;
import bazaar.tech.com.usercnic.view.UserFenriMexFragment;
import bazaar.tech.com.wallet.view.LedgerHistoryFragment;
import bazaar.tech.com.wallet.view.WalletFragment;
import bazaar.tech.com.webview.TermsAndConditionFragment;
import com.tech.bazaar.airtime.ui.base.AirtimeFragment;
import com.tech.bazaar.onboarding.view.corporate.ProfessionalPendingFragment;
import com.tech.bazaar.onboarding.view.retail.GalvedorDetailFragment;
import com.tech.bazaar.onboarding.view.retail.LendingInitialFragment;
import com.tech.bazaar.onboarding.view.retail.LendingOnboardingViewPagerFragment;
import com.tech.bazaar.onboarding.view.retail.LendingPendingFragment;
import com.tech.bazaar.onboarding.view.retail.LendingSuccessFragment;
import com.tech.bazaar.topup.ui.base.TopUpFragment;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * The fragment component's contract: Hilt's fragment entry points, the callbacks the home shell's
 * tab hosts cast their component to, and one inject method per fragment of the app.
 */
public abstract class InjectorBase implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
        HomeNavListener, FragmentCallbackB, FragmentCallbackC, FragmentCallbackF {
    public abstract void injectFenriMexFragment(FenriMexFragment fenriMexFragment);

    public abstract void injectEmptyProductFragment(EmptyProductFragment emptyProductFragment);

    public abstract void injectBillingFragment(BillingFragment billingFragment);

    public abstract void injectProfileAccountFragment(ProfileAccountFragment profileAccountFragment);

    public abstract void injectInviteReferralFragment(InviteReferralFragment inviteReferralFragment);

    public abstract void injectTermsAndConditionFragment(TermsAndConditionFragment termsAndConditionFragment);

    public abstract void injectGalvedorDetailFragment2(GalvedorDetailFragment2 galvedorDetailFragment2);

    public abstract void injectTopUpOptionsFragment(TopUpOptionsFragment topUpOptionsFragment);

    public abstract void injectLoginEnterPasswordFragment(LoginEnterPasswordFragment loginEnterPasswordFragment);

    public abstract void injectLoginEnterPhoneFragment(LoginEnterPhoneFragment loginEnterPhoneFragment);

    public abstract void injectLendingInitialFragment(LendingInitialFragment lendingInitialFragment);

    public abstract void injectNavHostEntry(NavHostEntry navHostEntry);

    public abstract void injectCampaignDetailsFragment(CampaignDetailsFragment campaignDetailsFragment);

    public abstract void injectLedgerHistoryFragment(LedgerHistoryFragment ledgerHistoryFragment);

    public abstract void injectLoginEnterOTPFragment(LoginEnterOTPFragment loginEnterOTPFragment);

    public abstract void injectOrderHistoryListFragment(OrderHistoryListFragment orderHistoryListFragment);

    public abstract void injectGalvedorDetailFragment(GalvedorDetailFragment galvedorDetailFragment);

    public abstract void injectProductDetailFragment(ProductDetailFragment productDetailFragment);

    public abstract void injectProfessionalPendingFragment(ProfessionalPendingFragment professionalPendingFragment);

    public abstract void injectSplashScreenFragment(SplashScreenFragment splashScreenFragment);

    public abstract void injectProductByCategoryFragment(ProductByCategoryFragment productByCategoryFragment);

    public abstract void injectCampaignDetailFragment(CampaignDetailFragment campaignDetailFragment);

    public abstract void injectNavHostRequest(NavHostRequest navHostRequest);

    public abstract void injectHorecaFormFragment(HorecaFormFragment horecaFormFragment);

    public abstract void injectAllBrandsFragment(AllBrandsFragment allBrandsFragment);

    public abstract void injectAddCardFragment(AddCardFragment addCardFragment);

    public abstract void injectSearchFragment(SearchFragment searchFragment);

    public abstract void injectLendingSuccessFragment(LendingSuccessFragment lendingSuccessFragment);

    public abstract void injectSignupEnterOTPFragment(SignupEnterOTPFragment signupEnterOTPFragment);

    public abstract void injectAirtimeFragment(AirtimeFragment airtimeFragment);

    public abstract void injectOrderDetailsFragment(OrderDetailsFragment orderDetailsFragment);

    public abstract void injectModifyAddressFragment(ModifyAddressFragment modifyAddressFragment);

    public abstract void injectCreditDetailPendingFragment(CreditDetailPendingFragment creditDetailPendingFragment);

    public abstract void injectPaymentMethodsFragment(PaymentMethodsFragment paymentMethodsFragment);

    public abstract void injectHomeNavHostFragment(HomeNavHostFragment homeNavHostFragment);

    public abstract void injectCampaignTabsFragment(CampaignTabsFragment campaignTabsFragment);

    public abstract void injectItemFragment(ItemFragment itemFragment);

    public abstract void injectUserFenriMexFragment(UserFenriMexFragment userFenriMexFragment);

    public abstract void injectCreditDetailPaidFragment(CreditDetailPaidFragment creditDetailPaidFragment);

    public abstract void injectPaymentMethodListingFragment(PaymentMethodListingFragment paymentMethodListingFragment);

    public abstract void injectLendingOnboardingViewPagerFragment(LendingOnboardingViewPagerFragment lendingOnboardingViewPagerFragment);

    public abstract void injectEmptyCategoriesFragment(EmptyCategoriesFragment emptyCategoriesFragment);

    public abstract void injectProfileTypeVerificationFragment(ProfileTypeVerificationFragment profileTypeVerificationFragment);

    public abstract void injectLendingPendingFragment(LendingPendingFragment lendingPendingFragment);

    public abstract void injectLendingDetailsFragment(LendingDetailsFragment lendingDetailsFragment);

    public abstract void injectOutOfServiceAreaFragment(OutOfServiceAreaFragment outOfServiceAreaFragment);

    public abstract void injectLendingHorecaFormFragment(LendingHorecaFormFragment lendingHorecaFormFragment);

    public abstract void injectTopUpFragment(TopUpFragment topUpFragment);

    public abstract void injectUserLocationMapFragment(UserLocationMapFragment userLocationMapFragment);

    public abstract void injectNavHostItem(NavHostItem navHostItem);

    public abstract void injectWalletFragment(WalletFragment walletFragment);
}
