/*
 * Runs one Function1 whose behaviour is chosen by kind. Kind 0 hands "Item" to an emit callback.
 * Kind 1 registers two Factory definitions on a module. Every other kind turns a Firestore value
 * into a BaseTimestamp. In kind 1, the DefaultGetRecommendationsByType definition is added through
 * module.a and then bound a second time under GetRecommendationsByType: its type list f grows and
 * a string key goes into module.d. The OrderRepository definition is only added through module.a.
 * The timestamp branch accepts only a Firebase Timestamp or the server-timestamp sentinel.
 */
package app.bundle2;

import app.factories.OrderRepositoryFactory;
import app.factories.UseCaseFactory;


import com.google.firebase.Timestamp;

import dev.gitlive.firebase.firestore.BaseTimestamp;
import dev.gitlive.firebase.firestore.FieldValue;

import draw.stroke.ModuleDsl;

import java.util.Collection;
import java.util.Map;

import kotlinx.serialization.SerializationException;

import messages.ErrorMessages;

import modules.ModuleExtensions;

import recommendation3.OrderRepository;


import recommendation3.DefaultGetRecommendationsByType;
import recommendation3.GetRecommendationsByType;

import app.di.factory.TypeNames;

/**
 * The parts of TypeDispatcher that the app's build does not hold: kind 0, the default kind, and the
 * definitions of kind 1 whose classes or factories are in no file (the recommendation repository and
 * view model definitions stay in TypeDispatcher). Kept out of the build.
 *
 * Behaviour depends on kind: 0 emits "Item", 1 fills a module with definitions, and any other
 * value converts a Firestore value to a timestamp.
 */
public final class TypeDispatcherUnused implements kotlin.jvm.functions.Function1 {
    /**
     * Fixed at construction and read by every invoke, so one instance always runs the same branch.
     */
    public final int kind;

    public TypeDispatcherUnused(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                {
                    // The cast is unchecked: a non-function argument throws ClassCastException,
                    // and a null one is then rejected by checkNotNullParameter.
                    kotlin.jvm.functions.Function1 emit = (kotlin.jvm.functions.Function1) value;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emit, "emit");
                    emit.invoke("Item");
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    Ur.a_2 module = (Ur.a_2) value;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(module, "$this$module");
                    qp.G_2 reflection = qp.F_2.a;
                    Wr.a_2 rootQualifier = Xr.b_2.c;
                    // Fills the scope slot of the key when the definition's c is null, so the key
                    // then has nothing between the name part and the ':' that precedes
                    // boundUseCaseDefinition.a.
                    String empty = "";
                    // mappings is module.d itself, not a copy, so the put further down writes
                    // straight into the module.
                    Map mappings = module.d;
                    UseCaseFactory useCaseFactory = new UseCaseFactory();
                    Rr.b_2 factory = Rr.b_2.Factory;
                    xp.d_2 useCaseClass = reflection.b(DefaultGetRecommendationsByType.class);
                    // Both definitions in this branch share rootQualifier, a null third argument
                    // and the Factory kind; they differ only in class and factory.
                    Rr.a_2 useCaseDefinition = new Rr.a_2<>(rootQualifier, useCaseClass, null, useCaseFactory, factory);
                    Sr.b_2 useCaseBean = new Sr.a_2<>(useCaseDefinition);
                    // Unlike the repository, the use case is added through module.a.
                    module.a(useCaseBean);
                    // Also bind the use case under its interface type
                    xp.d_2 useCaseInterface = reflection.b(GetRecommendationsByType.class);
                    Rr.a_2 boundUseCaseDefinition = useCaseBean.a;
                    // The result of m0 on the current f and the interface class replaces f, so the
                    // definition now lists GetRecommendationsByType among its types.
                    boundUseCaseDefinition.f = bp.v_2.m0((Collection) boundUseCaseDefinition.f, useCaseInterface);
                    Wr.a_2 useCaseScope = boundUseCaseDefinition.c;
                    StringBuilder useCaseBuilder = new StringBuilder();
                    TypeNames.appendName(useCaseInterface, useCaseBuilder, ':');
                    String useCaseKey = useCaseBuilder.append(useCaseScope != null ? useCaseScope.a : empty).append(':').append(boundUseCaseDefinition.a).toString();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(useCaseKey, "toString(...)");
                    // The interface key maps to the same useCaseBean that module.a received, so
                    // both lookups reach one definition; an earlier entry under this key is
                    // replaced, as Map.put does.
                    mappings.put(useCaseKey, useCaseBean);
                    OrderRepositoryFactory orderRepositoryFactory = new OrderRepositoryFactory(0);
                    xp.d_2 orderRepositoryClass = reflection.b(OrderRepository.class);
                    Rr.a_2 orderRepositoryDefinition = new Rr.a_2<>(rootQualifier, orderRepositoryClass, null, orderRepositoryFactory, factory);
                    // The repository gets no second key and no extra type; only its own class is
                    // registered.
                    module.a(new Sr.a_2<>(orderRepositoryDefinition));
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    // Each path below either assigns timestamp or throws, so the return never sees
                    // it unassigned.
                    BaseTimestamp timestamp;
                    // A Firebase Timestamp is wrapped as-is.
                    if (value instanceof Timestamp) {
                        Timestamp firebaseTimestamp = (Timestamp) value;
                        timestamp = new dev.gitlive.firebase.firestore.Timestamp(firebaseTimestamp);
                    } else {
                        FieldValue.Companion.getClass();
                        // Only the server-timestamp sentinel maps to ServerTimestamp; any other
                        // value throws SerializationException.
                        if (!kotlin.jvm.internal.Intrinsics.areEqual(value, FieldValue.a_2.a().getNativeValue$firebase_firestore_release())) {
                            // The rejected value goes into the SerializationException message
                            // together with the "Cannot deserialize " prefix; a null value also
                            // ends up here unless it equals the sentinel.
                            String message = ErrorMessages.concat(value, "Cannot deserialize ");
                            throw new SerializationException(message);
                        }
                        // ServerTimestamp is a single object, so every sentinel input returns the
                        // same INSTANCE.
                        timestamp = dev.gitlive.firebase.firestore.Timestamp.ServerTimestamp.INSTANCE;
                    }
                    return timestamp;
                }
        }
    }
}
