/*
 * Recomposition lambda with two modes, chosen by which constructor ran. The CampaignHubViewModel
 * constructor sets classId 0 and redraws CampaignHubScreen; the DialogConfig constructor sets
 * classId 1 and redraws showConfirmDialog. Both store their arguments in the same loosely typed
 * fields, and invoke casts them back according to classId, so the fields only match the
 * constructor that filled them.
 */
package app.campaign.ui2;

import accountsettings.ui.ConfirmDialogKt;
import accountsettings.ui.DialogConfig;
import kotlin.Function;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import bazaar.tech.com.campaign.ui.hub.viewmodel.CampaignHubViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HubScreenBlock implements kotlin.jvm.functions.Function2 {
    public final int changed;
    /**
     * Holds a Function1 item-click handler in mode 0 and a Function0 in mode 1; invoke casts it to
     * the matching type.
     */
    public final Function callback;
    public final int classId;
    public final Function0 action;
    public final Object model;

    public HubScreenBlock(CampaignHubViewModel viewModel, Function1 onItemClick, Function0 retry, int changed) {
        this.classId = 0;
        this.model = viewModel;
        this.callback = onItemClick;
        this.action = retry;
        this.changed = changed;
    }

    public HubScreenBlock(DialogConfig dialogConfig, Function0 action, Function0 callback, int changed) {
        this.classId = 1;
        this.model = dialogConfig;
        this.action = action;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.classId;
        Composer composer = (Composer) composerArg;
        Integer num = (Integer) changedArg;
        // Any classId other than 0 falls to the dialog branch. Both branches set bit 0 of changed
        // before passing it through B1.m_2.n.
        switch (i) {
            case 0:
                num.getClass();
                int $composition = B1.m_2.n(this.changed | 1);
                Function1 function1 = (Function1) this.callback;
                Function0 function0 = this.action;
                CampaignHubScreenKt.CampaignHubScreen((CampaignHubViewModel) this.model, function1, function0, composer, $composition);
                return Unit.INSTANCE;
            default:
                num.intValue();
                int $composition2 = B1.m_2.n(this.changed | 1);
                ConfirmDialogKt.showConfirmDialog((DialogConfig) this.model, this.action, (Function0) this.callback, composer, $composition2);
                return Unit.INSTANCE;
        }
    }
}
