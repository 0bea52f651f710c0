package app.credit.pending;

import android.view.View;

import kotlin.jvm.functions.Function1;
import app.tabbar.TabBar;
import app.camera.CameraLens;

// Kind 0 picks the back card image on a FenriMexFragment; any other kind reports a "basket" tab click.
public final class BackOrBasketClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 means owner is a FenriMexFragment, any other value means
     * owner is a TabBar.
     */
    public final int kind;
    public final Object owner;

    public BackOrBasketClickListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FenriMexFragment fenriMexFragment = (FenriMexFragment) this.owner;
                CameraLens side = CameraLens.BACK;
                fenriMexFragment.pickImage(side);
                return;
            default:
                TabBar tabBar = (TabBar) this.owner;
                // A null updateJob makes the click a no-op, so tab clicks before the job is set
                // are dropped.
                Function1 fetchCategoriesContinuation = tabBar.updateJob;
                if (fetchCategoriesContinuation != null) {
                    fetchCategoriesContinuation.invoke("basket");
                }
        }
    }
}
