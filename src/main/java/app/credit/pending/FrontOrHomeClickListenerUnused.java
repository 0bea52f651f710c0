package app.credit.pending;

import android.view.View;

import kotlin.jvm.functions.Function1;
import app.tabbar.TabBar;
import app.user.IdCardSide;

// The FenriMexFragment kind of FrontOrHomeClickListener, moved here verbatim (stays out of the build with
// FenriMexFragment; when that screen comes in, its kind-0 listeners point here). The tab-bar kind stays in FrontOrHomeClickListener.
// Kind 0 picks the front card image on a FenriMexFragment; any other kind reports a "home" tab click.
public final class FrontOrHomeClickListenerUnused implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 means owner is a FenriMexFragment, any other value means
     * owner is a TabBar.
     */
    public final int kind;
    public final Object owner;

    public FrontOrHomeClickListenerUnused(Object obj, int kind) {
        this.kind = kind;
        this.owner = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FenriMexFragment fenriMexFragment = (FenriMexFragment) this.owner;
                IdCardSide side = IdCardSide.FRONT;
                fenriMexFragment.pickImage(side);
                return;
        }
    }
}
