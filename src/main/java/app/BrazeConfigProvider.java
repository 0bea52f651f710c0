/*
 * Supplies Braze configuration from a Context and adds no behaviour of its own.
 */
package app;

import android.content.Context;

import com.braze.configuration.BrazeConfigurationProvider;

import kotlin.jvm.internal.Intrinsics;

public final class BrazeConfigProvider extends BrazeConfigurationProvider {

    public BrazeConfigProvider(Context context) {
        super(context);
        // This check runs only after super(context) has already received the argument.
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
