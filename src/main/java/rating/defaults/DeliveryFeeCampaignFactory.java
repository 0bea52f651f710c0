/*
 * Builds a DeliveryFeeCampaignChecker from the scope's RemoteConfig on every call, in the same way
 * for any variant.
 */
package rating.defaults;

import app.cache2.RemoteConfig;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import order.config.DeliveryFeeCampaignChecker;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition lambda of DefaultsInitializer for DeliveryFeeCampaignProvider (kind 0, the only kind
 * the tree names): the campaign is read from the remote config.
 */
public final class DeliveryFeeCampaignFactory implements Function2 {
  public final int variant;

  public DeliveryFeeCampaignFactory(int variant) {
    this.variant = variant;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Scope scope = (Scope) obj;
    ParametersHolder it = (ParametersHolder) obj2;
    // A null scope or parameter holder throws before any lookup.
    Intrinsics.checkNotNullParameter(scope, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "");
    // Koin's get takes the class, no qualifier and no parameters; if no RemoteConfig definition is
    // in reach, it throws.
    return new DeliveryFeeCampaignChecker((RemoteConfig) scope.get(Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, null));
  }
}
