/*
 * Implements a one-argument Kotlin function chosen by kind. Kind 0 turns a Firestore BaseTimestamp
 * into its native value. Any other kind fills the module receiver with four bindings: a factory
 * for CreditGateway, a singleton for OrderRatingRepositoryImpl indexed under
 * OrderRatingRepository, a singleton for OrderRatingDelegate indexed under OrderRatingSource, and
 * a factory for AnalyticsRatingTracker indexed under RatingTracker. Each secondary index is a
 * string key in the module's map d that points at the same holder as the primary binding.
 */
package app.firebase;

import credit.CreditGateway;
import definitions.DefinitionLambda;
import order.DefaultCreateOrderUseCase;
import kotlin.reflect.KClass;

import kotlin.Unit;

import app.di.factory.ClassNames;
import app.rating2.AnalyticsRatingTracker;
import app.rating2.RatingTracker;
import app.wallet.di.CreditGatewayFactory;
import app.wallet.di.WalletGatewaySingle;
import app.wallet.di.WalletServiceSingle;
import app.rating.order.OrderRatingRepository;
import app.rating.order.OrderRatingRepositoryImpl;
import rating.OrderRatingDelegate;
import rating.OrderRatingSource;

import bp.v_2;

import dev.gitlive.firebase.firestore.BaseTimestamp;
import dev.gitlive.firebase.firestore.FieldValue;
import dev.gitlive.firebase.firestore.Timestamp;

import java.util.AbstractCollection;
import java.util.Collection;

import kotlinx.serialization.SerializationException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;

public final class FirebaseModule implements Function1 {
    // Selects which of the callbacks below this instance runs.
    public final int kind;

    public FirebaseModule(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                BaseTimestamp baseTimestamp = (BaseTimestamp) obj;
                Intrinsics.checkNotNullParameter(baseTimestamp, "value");
                // The server-timestamp sentinel is tested first, by equality, so it never reaches
                // the instanceof branch or the exception.
                boolean equals = baseTimestamp.equals(Timestamp.ServerTimestamp.INSTANCE);
                if (equals) {
                    FieldValue.Companion.getClass();
                    // The sentinel is replaced by the native value obtained from
                    // FieldValue.a_2.a().
                    return FieldValue.a_2.a().getNativeValue$firebase_firestore_release();
                } else if (baseTimestamp instanceof Timestamp) {
                    return ((Timestamp) baseTimestamp).getNativeValue$firebase_firestore_release();
                } else {
                    // Any other BaseTimestamp is rejected with a SerializationException that names
                    // the value.
                    throw new SerializationException("Cannot serialize " + baseTimestamp);
                }
            default:
                // Registers this module's definitions and indexes their secondary types.
                Ur.a_2 koinModule = (Ur.a_2) obj;
                Intrinsics.checkNotNullParameter(koinModule, "$this$module");
                DefinitionLambda definitionLambda = new DefinitionLambda(1);
                Rr.b_2 serviceBindingFactory = Rr.b_2.Factory;
                ReflectionFactory typeRegistry = Reflection.factory;
                // Uses binding kind Factory, the CreditGateway type and no qualifier; it is added
                // through the module's own a method, unlike the two singletons below.
                Rr.a_2 serviceBinding = new Rr.a_2(Xr.b_2.c, typeRegistry.b(CreditGateway.class), null, definitionLambda, serviceBindingFactory);
                koinModule.a(new Sr.a_2(serviceBinding));
                WalletGatewaySingle walletGatewaySingle = new WalletGatewaySingle();
                Rr.b_2 serviceBindingFactory2 = Rr.b_2.Singleton;
                Rr.a_2 serviceBinding2 = new Rr.a_2(Xr.b_2.c, typeRegistry.b(OrderRatingRepositoryImpl.class), null, walletGatewaySingle, serviceBindingFactory2);
                // Singletons go through DefaultCreateOrderUseCase.register. When the module flag a
                // is true, the returned holder is also appended to collection c; the two factory
                // bindings are not added to c here.
                Sr.b_2 register = DefaultCreateOrderUseCase.register(serviceBinding2, koinModule);
                // The flag is read once and reused for the second singleton.
                boolean createdAtStart = koinModule.a;
                if (createdAtStart) {
                    AbstractCollection abstractCollection = (AbstractCollection) koinModule.c;
                    abstractCollection.add(register);
                }
                Rr.a_2 serviceBinding3 = register.a;
                KClass secondaryType = typeRegistry.b(OrderRatingRepository.class);
                // f is replaced by the result of v_2.m0 on its old collection and the
                // OrderRatingRepository type.
                serviceBinding3.f = v_2.m0((Collection) serviceBinding3.f, secondaryType);
                Wr.a_2 qualifier = serviceBinding3.c;
                // The key is the type name written by ClassNames.appendName, then the qualifier's
                // a (or an empty string when there is no qualifier), a colon, and the binding's a.
                // With a null qualifier, nothing is inserted between the name text and that colon.
                StringBuilder sb = new StringBuilder();
                ClassNames.appendName(secondaryType, sb, ':');
                sb.append(qualifier != null ? qualifier.a : "");
                sb.append(':');
                sb.append(serviceBinding3.a);
                String key = sb.toString();
                Intrinsics.checkNotNullExpressionValue(key, "toString(...)");
                // The key in map d points at the same holder that was registered for the
                // implementation class.
                koinModule.d.put(key, register);
                WalletServiceSingle walletServiceSingle = new WalletServiceSingle();
                // Follows the same steps as above for OrderRatingDelegate, indexed under
                // OrderRatingSource.
                Rr.a_2 serviceBinding4 = new Rr.a_2(Xr.b_2.c, typeRegistry.b(OrderRatingDelegate.class), null, walletServiceSingle, serviceBindingFactory2);
                Sr.b_2 register2 = DefaultCreateOrderUseCase.register(serviceBinding4, koinModule);
                if (createdAtStart) {
                    AbstractCollection abstractCollection2 = (AbstractCollection) koinModule.c;
                    abstractCollection2.add(register2);
                }
                Rr.a_2 serviceBinding5 = register2.a;
                KClass secondaryType2 = typeRegistry.b(OrderRatingSource.class);
                serviceBinding5.f = v_2.m0((Collection) serviceBinding5.f, secondaryType2);
                Wr.a_2 qualifier2 = serviceBinding5.c;
                StringBuilder sb3 = new StringBuilder();
                ClassNames.appendName(secondaryType2, sb3, ':');
                sb3.append(qualifier2 != null ? qualifier2.a : "");
                sb3.append(':');
                sb3.append(serviceBinding5.a);
                String key2 = sb3.toString();
                Intrinsics.checkNotNullExpressionValue(key2, "toString(...)");
                koinModule.d.put(key2, register2);
                // This factory binding for AnalyticsRatingTracker uses a CreditGatewayFactory
                // instance as its definition.
                Sr.b_2 serviceHolder = new Sr.a_2(new Rr.a_2(Xr.b_2.c, typeRegistry.b(AnalyticsRatingTracker.class), null, new CreditGatewayFactory(), serviceBindingFactory));
                koinModule.a(serviceHolder);
                Rr.a_2 serviceBinding6 = serviceHolder.a;
                KClass secondaryType3 = typeRegistry.b(RatingTracker.class);
                // It is indexed under a second type, RatingTracker, using the same key format as
                // the singletons.
                serviceBinding6.f = v_2.m0((Collection) serviceBinding6.f, secondaryType3);
                Wr.a_2 qualifier3 = serviceBinding6.c;
                StringBuilder sb5 = new StringBuilder();
                ClassNames.appendName(secondaryType3, sb5, ':');
                sb5.append(qualifier3 != null ? qualifier3.a : "");
                sb5.append(':');
                sb5.append(serviceBinding6.a);
                String key3 = sb5.toString();
                Intrinsics.checkNotNullExpressionValue(key3, "toString(...)");
                koinModule.d.put(key3, serviceHolder);
                // Returns Unit once all four bindings and the three secondary keys are in place.
                return Unit.INSTANCE;
        }
    }
}
