package app;

import android.content.Context;

import com.braze.configuration.BrazeConfigurationProvider;

import qp.k;

/**
 * Thin configuration provider that only forwards the context to the base class.
 */
public final class BrazeConfigProvider extends BrazeConfigurationProvider {

    public BrazeConfigProvider(Context context) {
        super(context);
        k.g(context, "context");
    }
}
