/*
 * On each click, passes "wallet" to the owner TabBar's updateJob callback. The field is read at
 * click time, so a later assignment takes effect, and a null callback makes clicks do nothing.
 */
package app.tabbar;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class WalletClickListener implements View.OnClickListener {
    public final TabBar owner;

    public WalletClickListener(TabBar tabBar) {
        this.owner = tabBar;
    }

    @Override
    public final void onClick(View view) {
        Function1 tagNavigationListener = this.owner.updateJob;
        if (tagNavigationListener != null) {
            tagNavigationListener.invoke("wallet");
        }
    }
}
