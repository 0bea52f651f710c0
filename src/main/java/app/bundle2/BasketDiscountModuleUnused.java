/*
 * A one-argument function built with an int id that, as written, behaves the same for every id.
 * The argument is taken as a callback, called once with the string "BasketDiscount", and Unit is
 * returned. The stored id never changes the outcome.
 */
package app.bundle2;

import app.api.BazaarApi;
import app.api.GuestSessionApi;
import app.api.SessionService;
import app.catalog.remote.FeatureFlagRepository;
import app.di2.AppComponent;
import app.di4.MixedFactoryI;
import app.di4.MixedFactoryK;
import app.di4.MixedFactoryL;
import app.di4.MixedFactoryM;
import app.di4.MixedFactoryN;
import app.di7.DefinitionFactoryA;
import app.di7.DefinitionFactoryB;
import app.di7.DefinitionFactoryC;
import app.di7.DefinitionFactoryD;
import app.navigation2.Action;
import app.navigation2.DeeplinkParser;
import app.navigation2.GetFeatureFlagUseCase;
import appconfig.SessionServiceDefinition;
import device.status.NetworkConnectionUseCase;

import androidx.compose.ui.graphics.drawscope.DrawUtils;

import app.cash.sqldelight.db.SqlDriver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

/**
 * The kinds of BasketDiscountModule that the app does not use (the module kind stays in
 * BasketDiscountModule). Kept out of the build.
 *
 * One Function1 whose behaviour is picked by classId. Id 0 reports the fixed name "BasketDiscount"
 * to the callback it is given. Every other id fills a Koin module with this feature's definitions.
 */
public final class BasketDiscountModuleUnused implements Function1 {
    public final int classId;

    /**
     * Accepts any int without rejecting any value, because the switch's default shares case 0's
     * body.
     */
    public BasketDiscountModuleUnused(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
            default:
                // The argument must be a non-null Function1; a null fails here before the callback
                // is invoked.
                Intrinsics.checkNotNullParameter((Function1) obj, "emit");
                ((Function1) obj).invoke("BasketDiscount");
                // The callback's own return value is discarded, so invoke always answers Unit.
                return Unit.INSTANCE;
        }
    }
}
