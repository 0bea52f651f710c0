package app.bundle2;

import app.factories.OrderRepositoryFactory;
import app.factories.RepositoryFactory;
import app.factories.UseCaseFactory;
import app.factories.ViewModelFactory;

import app.recommendation.DefaultRecommendationRepository;
import app.recommendation.RecommendationRepository;

import com.google.firebase.Timestamp;

import dev.gitlive.firebase.firestore.BaseTimestamp;
import dev.gitlive.firebase.firestore.FieldValue;

import draw.stroke.ModuleDsl;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Map;

import kotlinx.serialization.SerializationException;

import messages.ErrorMessages;

import modules.ModuleExtensions;

import recommendation3.OrderRepository;

import recommendation2.BaseRecommendationViewModel;

import recommendation3.DefaultGetRecommendationsByType;
import recommendation3.GetRecommendationsByType;

import app.di.factory.TypeNames;

/**
 * Behaviour depends on kind: 0 emits "Item", 1 fills a module with definitions, and any other
 * value converts a Firestore value to a timestamp.
 */
public final class TypeDispatcher implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public TypeDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                {
                    kotlin.jvm.functions.Function1 emit = (kotlin.jvm.functions.Function1) value;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emit, "emit");
                    emit.invoke("Item");
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    Ur.a_2 module = (Ur.a_2) value;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(module, "$this$module");
                    RepositoryFactory repositoryFactory = new RepositoryFactory();
                    Rr.b_2 singleton = Rr.b_2.Singleton;
                    qp.G_2 reflection = qp.F_2.a;
                    xp.d_2 repositoryClass = reflection.b(DefaultRecommendationRepository.class);
                    Wr.a_2 rootQualifier = Xr.b_2.c;
                    // The repository is registered with the Singleton kind; the use case, order
                    // repository and view model use the Factory kind.
                    Sr.b_2 repositoryBean = ModuleDsl.registerSingle(new Rr.a_2<>(rootQualifier, repositoryClass, null, repositoryFactory, singleton), module);
                    // The bean is added to module.c only when module.a is true.
                    if (module.a) {
                        ((AbstractCollection) module.c).add(repositoryBean);
                    }
                    // Also bind the repository under its interface type
                    xp.d_2 repositoryInterface = reflection.b(RecommendationRepository.class);
                    Rr.a_2 repositoryDefinition = repositoryBean.a;
                    // Adding the interface to the definition's list f lets the same bean also be
                    // found by the interface.
                    repositoryDefinition.f = bp.v_2.m0((Collection) repositoryDefinition.f, repositoryInterface);
                    Wr.a_2 repositoryScope = repositoryDefinition.c;
                    StringBuilder builder = new StringBuilder();
                    TypeNames.appendName(repositoryInterface, builder, ':');
                    String empty = "";
                    // The key is whatever appendName writes for the interface, then the scope's a
                    // (empty when there is no scope), ':' and the definition's a.
                    String repositoryKey = builder.append(repositoryScope != null ? repositoryScope.a : "").append(':').append(repositoryDefinition.a).toString();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(repositoryKey, "toString(...)");
                    Map mappings = module.d;
                    // put replaces any bean already stored under the same key.
                    mappings.put(repositoryKey, repositoryBean);
                    UseCaseFactory useCaseFactory = new UseCaseFactory();
                    Rr.b_2 factory = Rr.b_2.Factory;
                    xp.d_2 useCaseClass = reflection.b(DefaultGetRecommendationsByType.class);
                    Rr.a_2 useCaseDefinition = new Rr.a_2<>(rootQualifier, useCaseClass, null, useCaseFactory, factory);
                    Sr.b_2 useCaseBean = new Sr.a_2<>(useCaseDefinition);
                    // Unlike the repository, the use case is added through module.a.
                    module.a(useCaseBean);
                    // Also bind the use case under its interface type
                    xp.d_2 useCaseInterface = reflection.b(GetRecommendationsByType.class);
                    Rr.a_2 boundUseCaseDefinition = useCaseBean.a;
                    boundUseCaseDefinition.f = bp.v_2.m0((Collection) boundUseCaseDefinition.f, useCaseInterface);
                    Wr.a_2 useCaseScope = boundUseCaseDefinition.c;
                    StringBuilder useCaseBuilder = new StringBuilder();
                    TypeNames.appendName(useCaseInterface, useCaseBuilder, ':');
                    String useCaseKey = useCaseBuilder.append(useCaseScope != null ? useCaseScope.a : empty).append(':').append(boundUseCaseDefinition.a).toString();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(useCaseKey, "toString(...)");
                    mappings.put(useCaseKey, useCaseBean);
                    OrderRepositoryFactory orderRepositoryFactory = new OrderRepositoryFactory(0);
                    xp.d_2 orderRepositoryClass = reflection.b(OrderRepository.class);
                    Rr.a_2 orderRepositoryDefinition = new Rr.a_2<>(rootQualifier, orderRepositoryClass, null, orderRepositoryFactory, factory);
                    module.a(new Sr.a_2<>(orderRepositoryDefinition));
                    ViewModelFactory viewModelFactory = new ViewModelFactory();
                    xp.d_2 viewModelClass = reflection.b(BaseRecommendationViewModel.class);
                    ModuleExtensions.registerFactory(new Rr.a_2<>(rootQualifier, viewModelClass, null, viewModelFactory, factory), module);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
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
                            String message = ErrorMessages.concat(value, "Cannot deserialize ");
                            throw new SerializationException(message);
                        }
                        timestamp = dev.gitlive.firebase.firestore.Timestamp.ServerTimestamp.INSTANCE;
                    }
                    return timestamp;
                }
        }
    }
}
