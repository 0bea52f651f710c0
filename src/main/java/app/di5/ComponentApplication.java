package app.di5;

import app.campaign.CampaignHelper;
import app.compose.ComposeHelper;
import app.core.ConfigLoader;
import app.core.ErrorDialogCompose;
import app.core.FlagValueProvider;
import app.core2.TopUpUiHelpers;
import app.device.DeviceInfo;
import app.device.DeviceModule;
import app.errors.ErrorMapper;
import app.extensions.ExtensionHolder;
import app.files.FileTypes;
import app.http.RequestHeaders;
import app.http.RetryInterceptor;
import app.images.ImageCache;
import app.lifecycle.LifecycleHelper;
import app.network.ActionWithArgs;
import app.resources.ResourceHelper;
import app.sharing.App;
import app.startup.StartupModule;
import app.strings.StringCache;
import app.support.ContextHelper;
import app.theme.AppTheme;
import app.tracking.EventTracker;
import app.tracking.TrackerBuilder;

import bazaar.tech.com.AppApplication;

/**
 * Creates the application's component lazily and injects the application exactly once, before the
 * platform onCreate work runs.
 */
public abstract class ComponentApplication extends App implements Rn.b_2 {
    // Holds the singleton AppComponent instance.
    public final On.d_2 injectorProvider = new On.d_2(
            new Object() {
                // Builds the component from 25 new module objects. The arguments are positional,
                // so the order in the constructor call must match the AppComponent signature.
                public final AppComponent a() {
                    // The second argument, 1, is passed as it stands and selects this instance's
                    // mode. Only this instance is tied to the application.
                    ActionWithArgs actionWithArgs = new ActionWithArgs(ComponentApplication.this, 1);
                    ErrorDialogCompose errorDialogCompose = new ErrorDialogCompose();
                    LifecycleHelper lifecycleHelper = new LifecycleHelper(2);
                    StringCache stringCache = new StringCache(9);
                    ImageCache imageCache = new ImageCache();
                    RequestHeaders requestHeaders = new RequestHeaders();
                    ResourceHelper resourceHelper = new ResourceHelper();
                    DeviceInfo deviceInfo = new DeviceInfo(2);
                    CampaignHelper campaignHelper = new CampaignHelper();
                    TrackerBuilder trackerBuilder = new TrackerBuilder();
                    LifecycleHelper lifecycleHelper2 = new LifecycleHelper(10);
                    DeviceModule deviceModule = new DeviceModule();
                    RetryInterceptor retryInterceptor = new RetryInterceptor(4);
                    EventTracker eventTracker = new EventTracker();
                    ComposeHelper composeHelper = new ComposeHelper(8);
                    AppTheme appTheme = new AppTheme();
                    FlagValueProvider flagValueProvider = new FlagValueProvider(3);
                    ContextHelper contextHelper = new ContextHelper();
                    StartupModule startupModule = new StartupModule(10);
                    ExtensionHolder extensionHolder = new ExtensionHolder(14);
                    ConfigLoader configLoader = new ConfigLoader(10);
                    TopUpUiHelpers topUpUiHelpers = new TopUpUiHelpers();
                    FileTypes fileTypes = new FileTypes(0);
                    ErrorMapper errorMapper = new ErrorMapper();
                    ErrorDialogCompose errorDialogCompose2 = new ErrorDialogCompose();

                    return new AppComponent(
                            errorDialogCompose, lifecycleHelper, stringCache, actionWithArgs, imageCache, requestHeaders,
                            resourceHelper, deviceInfo, campaignHelper, trackerBuilder, lifecycleHelper2, deviceModule,
                            retryInterceptor, eventTracker, composeHelper, appTheme, flagValueProvider, contextHelper,
                            startupModule, extensionHolder, configLoader, topUpUiHelpers, fileTypes, errorMapper,
                            errorDialogCompose2);
                }
            });
    /**
     * Guards onCreate against running injection a second time on the same instance.
     */
    public boolean initialized = false;

    @Override
    public final Object d() {
        // Returns the same component the holder built. Repeated calls do not create new
        // components.
        return injectorProvider.d();
    }

    @Override
    public void onCreate() {
        if (!initialized) {
            initialized = true;
            ((ApplicationInjector) injectorProvider.d()).injectApplication((AppApplication) this);
        }
        // Injection runs before the superclass onCreate, so fields are already set when the
        // parent's startup code runs.
        super.onCreate();
    }

}
