/*
 * Creates a LoadCoinSharedViewModel for the top-up screens on each create call. The component is
 * kept instead of its values, so the application, event logger and repository are read from it at
 * every create. They are then combined with the detail the caller passes in.
 */
package app.di5;

import android.app.Application;

import com.tech.bazaar.topup.ui.easypaisa.load.viewmodel.LoadCoinSharedViewModel;
import com.tech.bazaar.topup.ui.topupoptions.model.TopUpOptionsDetail;

import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import loadcoin.LoadCoinSharedViewModelFactory;

/**
 * Each view model gets the current repository from the component and the detail passed in to
 * create.
 */
public final class TopUpDetailFactory implements LoadCoinSharedViewModelFactory {
    public final AppComponent appComponent;

    public TopUpDetailFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final LoadCoinSharedViewModel create(TopUpOptionsDetail detail) {
        // This is the application handed to ApplicationContextModule in ComponentApplication.
        Application application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
        return new LoadCoinSharedViewModel(application, appComponent.appEventLoggerProvider.get(),
                appComponent.topUpOptionsRepository(), detail);
    }
}
