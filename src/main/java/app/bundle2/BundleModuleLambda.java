/*
 * Function1 with two bodies chosen by lambdaId. Id 0 emits "Bundle", and any other id registers
 * two singleton definitions on the module given as input: FetchMarker, built by
 * SyncAndCheckoutFactories kind 1, and DocumentFetcher, built by FirestoreAndOrderFactories kind
 * 1.
 */
package app.bundle2;

import app.di.FirestoreAndOrderFactories;
import app.di.SyncAndCheckoutFactories;
import firestore.cache.DocumentFetcher;
import firestore.cache.FetchMarker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BundleModuleLambda implements Function1 {
   public final int lambdaId;

   public BundleModuleLambda(int lambdaId) {
      this.lambdaId = lambdaId;
   }

   @Override
   public final Object invoke(Object input) {
      switch (this.lambdaId) {
         case 0:
            Function1 emit = (Function1) input;
            Intrinsics.checkNotNullParameter(emit, "emit");
            emit.invoke("Bundle");
            return Unit.INSTANCE;
         default:
            Ur.a_2 module = (Ur.a_2) input;
            Intrinsics.checkNotNullParameter(module, "$this$module");
            SyncAndCheckoutFactories markerDefinition = new SyncAndCheckoutFactories(1);
            Rr.b_2 singletonKind = Rr.b_2.Singleton;
            qp.G_2 reflection = qp.F_2.a;
            xp.d_2 markerClass = reflection.b(FetchMarker.class);
            Wr.a_2 rootQualifier = Xr.b_2.c;
            // Each definition uses the root qualifier and no extra qualifier. O0.e_2.l builds the
            // instance from the definition and the module, and returns it so it can be queued for
            // creation at start.
            Sr.e_2 markerInstance = O0.e_2.l(new Rr.a_2<>(rootQualifier, markerClass, null, markerDefinition, singletonKind), module);
            // Singletons created at start are kept by the module.
            boolean createdAtStart = module.a;
            if (createdAtStart) {
               module.c.add(markerInstance);
            }

            // The same steps are repeated for the fetcher, reusing the reflection, the qualifier,
            // the singleton kind and the createdAtStart flag read once above.
            FirestoreAndOrderFactories fetcherDefinition = new FirestoreAndOrderFactories(1);
            xp.d_2 fetcherClass = reflection.b(DocumentFetcher.class);
            Sr.e_2 fetcherInstance = O0.e_2.l(new Rr.a_2<>(rootQualifier, fetcherClass, null, fetcherDefinition, singletonKind), module);
            if (createdAtStart) {
               module.c.add(fetcherInstance);
            }

            return Unit.INSTANCE;
      }
   }
}
