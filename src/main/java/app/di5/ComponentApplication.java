/*
 * Builds the app-wide dependency component when it is first needed and uses it once at startup to
 * inject the application. The ApplicationComponentManager holds a supplier that creates every
 * module fresh and passes them to AppComponent's constructor. generatedComponent hands out the
 * manager's component, and onCreate injects this instance with it before the base App's onCreate
 * runs. The initialized flag stops the injection from repeating.
 */
package app.di5;

import adapters.CustomerServiceModule;

import app.sharing.App;

import bootstrap.StartupModule;

import campaign.CampaignModule;

import errors.ErrorMapper;

import config.AppModule;

import customer.CustomerDataModule;
import customer.CustomerModule;

import dispatch.BillPaymentModule;
import dispatch.BillPaymentServiceModule;

import extras.ExtrasModule;

import feature.AirtimeServiceModule;
import feature.ConfigModule;
import feature.FeatureModule;

import lendingsetup.LendingModule;

import network.NetworkModule;

import onboardingsetup.OnboardingModule;

import resources.StringModule;

import storage.AirtimeModule;
import storage.DispatcherModule;

import topupmodule.TopUpModule;

import wallet.WalletModule;

import wiring.LendingServiceModule;

import bazaar.tech.com.AppApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ComponentApplication extends App implements GeneratedComponentManager {
    // Holds the singleton AppComponent instance.
    public final ApplicationComponentManager injectorProvider = new ApplicationComponentManager(
            new ComponentSupplier() {
                // The manager calls this supplier the first time the component is requested;
                // onCreate's generatedComponent call makes sure that has happened by startup.
                @Override
                public final AppComponent get() {
                    // Only the context module is tied to the application.
                    ApplicationContextModule applicationContextModule = new ApplicationContextModule(ComponentApplication.this);
                    // Each module is created with no arguments. NetworkModule and
                    // AirtimeServiceModule are each created twice, giving two separate instances
                    // for two constructor slots.
                    AirtimeServiceModule airtimeServiceModule = new AirtimeServiceModule();
                    NetworkModule secondaryNetworkModule = new NetworkModule();
                    StartupModule startupModule = new StartupModule();
                    StringModule stringModule = new StringModule();
                    BillPaymentServiceModule billPaymentServiceModule = new BillPaymentServiceModule();
                    AppModule appModule = new AppModule();
                    DispatcherModule dispatcherModule = new DispatcherModule();
                    CustomerServiceModule customerServiceModule = new CustomerServiceModule();
                    CustomerDataModule customerDataModule = new CustomerDataModule();
                    NetworkModule networkModule = new NetworkModule();
                    AirtimeModule airtimeModule = new AirtimeModule();
                    BillPaymentModule billPaymentModule = new BillPaymentModule();
                    CustomerModule customerModule = new CustomerModule();
                    WalletModule walletModule = new WalletModule();
                    TopUpModule topUpModule = new TopUpModule();
                    FeatureModule featureModule = new FeatureModule();
                    LendingServiceModule lendingServiceModule = new LendingServiceModule();
                    OnboardingModule onboardingModule = new OnboardingModule();
                    ExtrasModule extrasModule = new ExtrasModule();
                    ConfigModule configModule = new ConfigModule();
                    CampaignModule campaignModule = new CampaignModule();
                    LendingModule lendingModule = new LendingModule();
                    ErrorMapper errorHandler = new ErrorMapper();
                    AirtimeServiceModule secondaryAirtimeServiceModule = new AirtimeServiceModule();

                    // Arguments are matched by position. The two NetworkModule and two
                    // AirtimeServiceModule instances must stay in their slots, because swapping
                    // same-typed arguments would still compile.
                    return new AppComponent(
                            airtimeServiceModule, secondaryNetworkModule, startupModule, applicationContextModule,
                            stringModule, billPaymentServiceModule, appModule, dispatcherModule, customerServiceModule,
                            customerDataModule, networkModule, airtimeModule, billPaymentModule, customerModule,
                            walletModule, topUpModule, featureModule, lendingServiceModule, onboardingModule,
                            extrasModule, configModule, campaignModule, lendingModule, errorHandler,
                            secondaryAirtimeServiceModule);
                }
            });
    /**
     * Set before injecting, so a second onCreate on the same instance skips the injection.
     */
    public boolean initialized = false;

    @Override
    public final Object generatedComponent() {
        // Returns the component built by the supplier above, which is created on the first call.
        return injectorProvider.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The casts need the component to implement ApplicationInjector and the concrete subclass
        // to be an AppApplication; otherwise they throw ClassCastException at startup.
        if (!initialized) {
            initialized = true;
            ((ApplicationInjector) injectorProvider.generatedComponent()).injectApplication((AppApplication) this);
        }
        // Runs after injection, so fields set by injectApplication are already filled when App's
        // onCreate runs.
        super.onCreate();
    }

}
