package app.di5;

import app.topup.detail.DetailFactory;
import app.topup.detail.TopUpDetailViewModel;

import com.tech.bazaar.topup.ui.topupoptions.model.TopUpOptionsDetail;

/**
 * Each view model gets the current repository from the provider and the detail passed in to
 * create.
 */
public final class TopUpDetailFactory implements DetailFactory {
    public final FragmentInjectorUnused.DetailFactoryProvider provider;

    public TopUpDetailFactory(FragmentInjectorUnused.DetailFactoryProvider provider) {
        this.provider = provider;
    }

    @Override
    public final TopUpDetailViewModel create(TopUpOptionsDetail detail) {
        // The repository is fetched at creation time, not when the factory is built.
        return new TopUpDetailViewModel(provider.appComponent.topUpRepositoryProvider.get(), detail);
    }
}
