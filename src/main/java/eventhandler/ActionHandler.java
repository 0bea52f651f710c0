package eventhandler;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Reacts to install status 11 (DOWNLOADED) by launching the completing job on the manager's
 * lifecycle scope; every other status is ignored.
 */
public final class ActionHandler implements InstallStateUpdatedListener {
    public final UpdateManager manager;
    
    public ActionHandler(UpdateManager updateManager) {
        this.manager = updateManager;
    }
    
    @Override
    public final void onStateUpdate(InstallState event) {
        // Only status 11 starts an update, so other events never touch the manager.
        if (event.installStatus() == 11) {
            UpdateManager updateManager = this.manager;
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(updateManager), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, (scope, continuation) -> new CompleteDownloadJob(updateManager).run(continuation));
        }
    }
}
