/*
 * Packs four unrelated one-argument handlers behind one type, with the id choosing which runs and
 * how $args is cast: 0 stores a Boolean in a state holder, 1 raises a bundle's quantity through
 * the bundle view model, 2 clears focus, and any other id reacts to fetched update info on an
 * UpdateManager. Each path returns the unit value.
 */
package payment.view;

import android.util.Log;

import com.google.android.gms.internal.measurement.ScopeProvider;
import com.tech.bazaar.shared.catalog.product.domain.model.BundleModel;

import eventhandler.CompleteDownloadJob;
import eventhandler.UpdateManager;
import app.products.presentation.BundleUiViewModel;
import focus.FocusController;
import functions.Callback1;
import inappupdate.UpdateClient;
import inappupdate.UpdateInfo;
import inappupdate.UpdateOptions;
import launching.Launchers;
import runtime.UnitValue;
import state.StateHolder;

public final class MultiActionHandler2 implements Callback1 {
    public final Object $args;
    public final int $id;

    public MultiActionHandler2(Object $args, int i) {
        this.$id = i;
        this.$args = $args;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$id) {
            case 0:
                ((StateHolder) this.$args).setValue((Boolean) obj);
                return UnitValue.INSTANCE;
            case 1:
                BundleModel bundle = (BundleModel) obj;
                ((BundleUiViewModel) this.$args).changeQuantity(bundle, "INCREASE");
                return UnitValue.INSTANCE;
            case 2:
                ((FocusController) this.$args).clearFocus(false);
                return UnitValue.INSTANCE;
            default:
                UpdateInfo appUpdateInfo = (UpdateInfo) obj;
                int i = UpdateManager.NO_RESULT;
                UpdateManager updateManager = (UpdateManager) this.$args;
                int i2 = appUpdateInfo.updateAvailability;
                // z records availability 2; it gates both the options check and the first start
                // condition.
                boolean z = i2 == 2;
                // Logs the raw availability code under the InAppUpdate tag for every result.
                Log.d("InAppUpdate", String.valueOf(i2));
                if (z) {
                    // Both option flags are set here, so the missing-properties check never fires.
                    byte setFlags = (byte) ((byte) 1 | 2);
                    if (setFlags != 3) {
                        StringBuilder sb = new StringBuilder();
                        if ((setFlags & 1) == 0) {
                            sb.append(" appUpdateType");
                        }
                        if ((setFlags & 2) == 0) {
                            sb.append(" allowAssetPackDeletion");
                        }
                        throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
                    }
                }
                // Starts the update flow when it is allowed or already in progress,
                // otherwise completes a finished download.
                if ((z && appUpdateInfo.intentFor(new UpdateOptions(0)) != null) || appUpdateInfo.updateAvailability == 3) {
                    // Example: availability 3 starts the flow without the intent check, while
                    // availability 2 starts it only when intentFor with option 0 returns an
                    // intent.
                    UpdateClient appUpdateManager = updateManager.appUpdateManager;
                    appUpdateManager.registerListener(updateManager.installStateListener);
                    updateManager.startUpdateFlow(appUpdateInfo, 0);
                } else {
                    // Reached when neither start condition holds; only install status 11 launches
                    // CompleteDownloadJob in the manager's scope, and other statuses do nothing
                    // here.
                    if (appUpdateInfo.installStatus == 11) {
                        Launchers.launchDefault(ScopeProvider.scopeOf(updateManager), null, null, new CompleteDownloadJob(updateManager, null), 3);
                    }
                }
                // Set on every path, whether or not a flow or job was started.
                updateManager.updateAccepted = true;
                return UnitValue.INSTANCE;
        }
    }
}
