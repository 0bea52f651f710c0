/*
 * Supplies the preferences DataStore that AppModuleInitializer registers as a singleton. The
 * store's file path comes from an ObjectDispatchSupplier over the application, a corrupt file
 * falls back to empty preferences, and the store's work runs on the IO dispatcher. Keeping the
 * store a singleton keeps one store per file.
 */
package app.injection;

import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.PreferencesFactory;

import app.supplier.ObjectDispatchSupplier;

import bazaar.tech.com.AppApplication;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.List;

/**
 * kind 0 builds the app data store; any other kind forwards a tracking toggle to the basket view
 * model.
 *
 * Only the kind the app uses is here; the other kinds are in PagedFlowFactoryUnused.java, kept out of the build.
 */
public final class PagedFlowFactory implements Function2 {
    public final int kind;
    public final Object arg;

    public PagedFlowFactory(Object arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object $this$single, Object it) {
        Object arg = this.arg;
        switch (kind) {
            case 0:
            default:
                Scope scope = (Scope) $this$single;
                ParametersHolder parameters = (ParametersHolder) it;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                AppApplication application = (AppApplication) arg;
                ObjectDispatchSupplier fileSource = new ObjectDispatchSupplier(application, 8);
                // On corruption the file's contents are replaced with empty preferences, so all
                // stored keys are lost instead of reads failing.
                Function1 fallback = exception -> PreferencesFactory.createEmpty();
                ReplaceFileCorruptionHandler corruptionHandler = new ReplaceFileCorruptionHandler(fallback);
                // The path is resolved only when the store calls this producer, and
                // PreferenceDataStoreFactory requires the file name to end in .preferences_pb.
                Function0 fileProducer = () -> new File((String) fileSource.invoke());
                List initialItems = CollectionsKt.emptyList();
                // SupervisorJob keeps one failed child from cancelling the scope. Nothing here
                // cancels the scope, so it lives as long as the singleton.
                CoroutineScope coroutineScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)));
                return PreferenceDataStoreFactory.INSTANCE.create(corruptionHandler, initialItems, coroutineScope, fileProducer);
        }

    }
}
