/*
 * Collects four callbacks in one Function1, with the index selecting the branch and the cast of
 * target. Index 0 binds a captured string at parameter 0, and 1 stores a URL in HomeActivity's
 * preferences. Index 2 marks a SessionController's status FAILED when given a throwable. Any other
 * index issues deletes on a LocalDataCleaner's User and PartnerChannel tables. Each branch returns
 * Unit.
 */
package app.bundle2;

import app.cash.sqldelight.db.SqlPreparedStatement;

import bazaar.tech.com.categories.view.activity.HomeActivity;

import database.LocalDataCleaner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import prefs.PreferenceStore;

import session.SessionController;

import sessionconfig.SessionConfig;

import sessionstatus.SessionStatus;

public final class QueryBinder implements Function1 {
    public final int index;
    public final Object target;

    /**
     * This constructor always selects the throwable branch, so target must be a SessionController.
     */
    public QueryBinder(SessionController target, SessionConfig config) {
        index = 2;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        Object receiver = this.target;
        switch (index) {
            case 0:
                {
                    SqlPreparedStatement statement = (SqlPreparedStatement) o;
                    Intrinsics.checkNotNullParameter(statement, "$this$execute");
                    statement.bindString(0, (String) receiver);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    String url = (String) o;
                    int mode = HomeActivity.launchMode;
                    Intrinsics.checkNotNullParameter(url, "it");
                    (PreferenceStore.preferences = ((HomeActivity) receiver).getPreferenceManager().getPreferences())
                            .edit().putString("creditOnboardingUrlKey", url).apply();
                    return Unit.INSTANCE;
                }
            case 2:
                // A null argument leaves the status as it is, and any non-null throwable sets
                // FAILED.
                if ((Throwable) o != null) {
                    ((SessionController) receiver).status.update(SessionStatus.FAILED);
                }
                return Unit.INSTANCE;
            default:
                {
                    L3.i_2 transaction = (L3.i_2) o;
                    LocalDataCleaner cleaner = (LocalDataCleaner) receiver;
                    L3.a_2 userQueries = cleaner.database.getUserQueries();
                    Integer userQueryId = 980656782;
                    // User's delete statement is issued before PartnerChannel's, and each table
                    // passes the same number to both a.L and q.
                    userQueries.a.L(userQueryId, "DELETE FROM User", null);
                    userQueries.q(980656782, new UserTableKeys(0));
                    L3.a_2 partnerChannelQueries = cleaner.database.getPartnerChannelQueries();
                    Integer partnerChannelQueryId = 1338035550;
                    partnerChannelQueries.a.L(partnerChannelQueryId, "DELETE FROM PartnerChannel", null);
                    partnerChannelQueries.q(1338035550, new PartnerChannelTableKeys(0));
                    return Unit.INSTANCE;
                }
        }
    }

    public QueryBinder(Object o, int i) {
        index = i;
        target = o;
    }
}
