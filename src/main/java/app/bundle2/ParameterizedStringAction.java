/*
 * Applies holder to its argument according to classId: case 0 binds a query's product ids, case 1
 * builds an HTTP user agent string, and any other id stores a string in a Compose MutableState.
 */
package app.bundle2;

import androidx.compose.runtime.MutableState;

import app.cash.sqldelight.db.SqlPreparedStatement;

import io.ktor.client.plugins.UserAgentConfig;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import network.connectivity.HttpClientBuilder;

public final class ParameterizedStringAction implements Function1 {
    public final int classId;
    public final Object holder;

    public ParameterizedStringAction(Object holder, int classId) {
        this.classId = classId;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter((SqlPreparedStatement) obj, "$this$executeQuery");
                    int i = 0;
                    // Ids bind to consecutive parameters from 0, so ["a", "b"] binds "a" at 0 and
                    // "b" at 1, and an empty list binds nothing; the negative-index check only
                    // trips if the counter overflows.
                    for (Object obj2 : ((DailyAvailedProductQueries.ByProductIdsQuery) this.holder).productIds) {
                        int i2 = i + 1;
                        if (i < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        ((SqlPreparedStatement) obj).bindString(i, (String) obj2);
                        i = i2;
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    UserAgentConfig userAgentConfig = (UserAgentConfig) obj;
                    Intrinsics.checkNotNullParameter(userAgentConfig, "$this$install");
                    HttpClientBuilder.ClientConfig clientConfig = (HttpClientBuilder.ClientConfig) this.holder;
                    // With appName "Shop", appVersion "2.1", osName "Android", osVersion "14",
                    // manufacturer "Maker" and model "X1", the agent is "Shop/2.1 (Android 14;
                    // Maker X1)"; a null field appears as "null".
                    String agent = clientConfig.appName + "/" + clientConfig.appVersion + " (" + clientConfig.osName + " "
                            + clientConfig.osVersion + "; " + clientConfig.manufacturer + " " + clientConfig.model + ")";
                    Intrinsics.checkNotNullParameter(agent, "<set-?>");
                    userAgentConfig.agent = agent;
                    return Unit.INSTANCE;
                }
            default:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                ((MutableState) this.holder).setValue(obj);
                return Unit.INSTANCE;
        }
    }
}
