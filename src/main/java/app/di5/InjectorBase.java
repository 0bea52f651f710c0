/*
 * Declares the full surface of the fragment-level component: Hilt's FragmentComponent, the
 * fragment entry point that supplies default ViewModel factories, and many injector and callback
 * interfaces. A fragment or host reaches its inject method by casting the component to the
 * interface it knows, so the concrete subclass must implement every inherited method. The class
 * holds no state and adds a single method of its own.
 */
package app.di5;

import app.navhost.util.ProfileNavHostInjector;
import app.navhost.util.CategoriesNavHostInjector;
import app.navhost.util.WalletNavHostInjector;
import app.navhost.util.HomeNavListener;
import app.sheet.BottomSheetInjector;
import app.wallet.ui.LedgerHistoryInjector;
import app.wallet.ui.WalletInjector;
import bazaar.tech.com.navhost.HomeNavHostFragment;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The fragment component's contract: Hilt's fragment entry points, the callbacks the home shell's
 * tab hosts and the Compose bottom sheet cast their component to, and one inject method per fragment
 * of the app that is in the build (the others stand in FragmentInjectorUnused).
 */
public abstract class InjectorBase implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
        HomeNavListener, ProfileNavHostInjector, CategoriesNavHostInjector, WalletNavHostInjector, BottomSheetInjector,
        airtimeshared.AirtimeInjector,
        WalletInjector, LedgerHistoryInjector, categories.fragment.FragmentInjector, app.sheet.ProductCategoryInjector, app.sheet.ProductByBrandInjector, app.sheet.BannerProductsInjector, app.sheet.RecommendedProductsInjector, app.hilt.fragments.FragmentInjector, app.search.view.SearchFragmentInjector, app.compose.lambda.ProductDetailInjector,
        app.orders.fragment.OrderHistoryListFragment_GeneratedInjector, app.auth.view.LoginEnterPhoneFragmentInjector, app.auth.view.LoginEnterPasswordFragmentInjector,
        address.hilt.FragmentInjector, app.topup.options.FragmentInjector, topup.ui2.TopUpFragmentInjector,
        app.auth.view.LoginEnterOTPFragmentInjector, app.auth.view.SignupEnterOTPFragmentInjector, brand.ui.FragmentInjector, app.di11.BillingFragmentInjector,
        app.ui.hilt.FragmentInjector, profileaccount.ProfileAccountFragmentInjector, profiletype.ui.FragmentInjector, app.credit.pending.LendingPendingInjector,
        app.credit.pending.GalvedorDetailCallback, app.credit.pending.ScreenInjector, app.credit.pending.DialogInjector, app.credit.pending.LendingInitialInjector, fenrimex.FenriMexInjector,
        app.credit.pending.AppSheetInjector, app.credit.pending.HiltOnboardingInjector, app.credit.pending.GalvedorDetailInjector,
        app.identity.FragmentInjector, app.identity.OnboardingCallback, GeneratedComponent {
    // Declared here alongside those the interfaces bring; the concrete component must implement it
    // or fail to compile.
    public abstract void injectHomeNavHostFragment(HomeNavHostFragment homeNavHostFragment);
}
