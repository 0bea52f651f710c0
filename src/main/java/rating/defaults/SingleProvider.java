/*
 * Koin single lambda with two builds. Variant 0 builds a FirebaseRemoteConfigSource that pairs the
 * scope's ConfigSource with a wrapper over the default app's Firebase Remote Config. Variant 1, or
 * any other value, builds a SessionEventsImpl around the AnalyticsTracker.
 */
package rating.defaults;

import analytics6.AnalyticsTracker;

import app.remoteconfig.FirebaseRemoteConfigSource;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import app.device.ConfigSource;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.session3.SessionEventsImpl;

/**
 * Only the kinds the app uses are here; the other kinds are in SingleProviderUnused.java, kept out of the build.
 */
public final class SingleProvider implements Function2 {
  public final int variant;

  public SingleProvider(int variant) {
    this.variant = variant;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (this.variant) {
      case 0: {
        Scope scope = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "");
        // ConfigSource is resolved first, so a missing definition fails before Firebase is
        // touched.
        ConfigSource configSource = (ConfigSource) scope.get(Reflection.getOrCreateKotlinClass(ConfigSource.class), null, null);
        // Takes the Remote Config instance for the "firebase" namespace from the default
        // FirebaseApp's component. getInstance throws if Firebase has not been initialised.
        FirebaseRemoteConfig remoteConfig = FirebaseApp.getInstance().get(RemoteConfigComponent.class).get("firebase");
        // Throws if the component returned null, before the value is wrapped.
        Intrinsics.checkNotNullExpressionValue(remoteConfig, "getInstance(...)");
        // Fully qualified because this wrapper class shares its simple name with the imported
        // Firebase class.
        app.remoteconfig2.FirebaseRemoteConfig firebaseSource = new app.remoteconfig2.FirebaseRemoteConfig(remoteConfig);
        return new FirebaseRemoteConfigSource(configSource, firebaseSource);
      }
      case 1:
      default: {
        Scope scope = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "");
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
        // The only dependency is the unqualified AnalyticsTracker, and one SessionEventsImpl
        // exists per single definition.
        return new SessionEventsImpl(analyticsTracker);
      }
    }
  }
}
