package app.credit.pending;

import android.view.View;

import kotlin.jvm.functions.Function1;
import app.tabbar.TabBar;

// Kind 0 opens the camera for a selfie on a FenriMexFragment (in SelfieOrProfileClickListenerUnused); any other kind reports a "profile" tab click.
public final class SelfieOrProfileClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 means owner is a FenriMexFragment, any other value means
     * owner is a TabBar.
     */
    public final int kind;
    public final Object owner;

    public SelfieOrProfileClickListener(Object obj, int kind) {
        this.kind = kind;
        this.owner = obj;
    }

    @Override
    public final void onClick(View view) {
        TabBar tabBar = (TabBar) this.owner;
        Function1 fetchCategoriesContinuation = tabBar.updateJob;
        if (fetchCategoriesContinuation != null) {
            fetchCategoriesContinuation.invoke("profile");
        }
    }
}
