package app.credit.pending;

import android.view.View;

import kotlin.jvm.functions.Function1;
import app.tabbar.TabBar;
import app.user.IdCardSide;

// The FenriMexFragment kind of BackOrBasketClickListener, moved here verbatim (stays out of the build with
// FenriMexFragment; when that screen comes in, its kind-0 listeners point here). The tab-bar kind stays in BackOrBasketClickListener.
// Kind 0 picks the back card image on a FenriMexFragment; any other kind reports a "basket" tab click.
public final class BackOrBasketClickListenerUnused implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 means owner is a FenriMexFragment, any other value means
     * owner is a TabBar.
     */
    public final int kind;
    public final Object owner;

    public BackOrBasketClickListenerUnused(Object obj, int kind) {
        this.kind = kind;
        this.owner = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FenriMexFragment fenriMexFragment = (FenriMexFragment) this.owner;
                IdCardSide side = IdCardSide.BACK;
                fenriMexFragment.pickImage(side);
                return;
        }
    }
}
