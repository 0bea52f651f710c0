/*
 * Turns one input into a result through a branch chosen by `kind`, using two captured objects
 * whose types depend on that branch. Kind 0 builds a "key=value" string and rewrites the value
 * with one of three helpers, picked by an enum ordinal. Kind 1 inserts every bundle from a list
 * through the bundle queries. Kind 2 wraps the engine's existing callback together with a new
 * certificate pin config. Kind 3 publishes an updated address state, and any other kind writes one
 * wallet row with an INSERT OR REPLACE statement.
 */
package app.functions;

import Ao.a_2;
import Ao.c_2;

import app.address.AddressSyncAction;
import app.bundle2.BundleQueries;
import app.bundle2.WalletInsertBinder;
import app.bundle2.WalletPluginConfigurer;
import app.bundle3.BundleWithItemsResult;
import app.defaults.CampaignType;
import app.model.Bundle2;
import address2.ModifyAddressState;
import address2.ModifyAddressUiModel;
import address2.ModifyAddressViewModel;
import app.pinning.CertificatePinConfig;
import network.connectivity.HttpClientBuilder;
import wallet.DefaultWalletLocalDataSource;

import Kq.U_2;

import L3.i_2;

import Nq.w0_2;

import android.content.Context;

import kotlin.Unit;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import zo.k;

public final class ActionFunction implements Function1 {
    /**
     * Picks the branch in invoke; any value other than 0 to 3 falls into the default wallet-insert
     * branch.
     */
    public final int kind;
    /**
     * The type of each captured value must match what the chosen branch casts it to, or invoke
     * throws ClassCastException.
     */
    public final Object captured;
    public final Object captured2;

    public ActionFunction(int kind, Object captured, Object captured2) {
        this.kind = kind;
        this.captured = captured;
        this.captured2 = captured2;
    }

    @Override
    public final Object invoke(Object obj) {
        Object captured2 = this.captured2;
        Object captured = this.captured;
        switch (kind) {
            case 0:
                // Expects a pair whose field a becomes the key and whose field b becomes the
                // value.
                k param = (k) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(param, "it");
                StringBuilder builder = new StringBuilder().append(param.a);
                builder.append('=');
                ((c_2.a_2) captured).getClass();
                int ordinal = ((a_2) captured2).ordinal();
                String str = param.b;
                // Ordinal 0 applies l_2.b only when l_2.a accepts the string, ordinal 1 always
                // applies it, and ordinal 2 uses c_2.e with false. Any other ordinal throws
                // NoWhenBranchMatchedException. For example, with a = "q" and ordinal 1 the result
                // is "q=" followed by l_2.b(b).
                if (ordinal == 0) {
                    Set<Character> set = zo.l_2.a;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "<this>");
                    if (zo.l_2.a(str)) {
                        str = zo.l_2.b(str);
                    }
                } else if (ordinal == 1) {
                    str = zo.l_2.b(str);
                } else if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                } else {
                    str = zo.c_2.e(str, false);
                }
                builder.append(str);
                return builder.toString();
            case 1:
                i_2 transactionScope = (i_2) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transactionScope, "$this$transaction");
                // Bundles are inserted in list order. An empty list inserts nothing and still
                // returns Unit.
                Iterator it = ((List) captured).iterator();
                while (it.hasNext()) {
                    Bundle2 bundle2 = (Bundle2) it.next();
                    // The queries object is fetched from the captured result's database on each
                    // pass rather than once before the loop.
                    BundleQueries bundleQueries = ((BundleWithItemsResult) captured2).database.getBundleQueries();
                    String id = bundle2.id;
                    String imageUrl = bundle2.imageUrl;
                    String categoryId = bundle2.categoryId;
                    bundleQueries.insert(id, bundle2.name, bundle2.description, bundle2.price, bundle2.discount,
                            bundle2.validity, bundle2.quantity, bundle2.sortOrder, imageUrl, categoryId);
                }
                return Unit.INSTANCE;
            case 2:
                jo.a_2 engineConfig = (jo.a_2) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(engineConfig, "$this$engine");
                HttpClientBuilder.ClientSettings clientSettings = (HttpClientBuilder.ClientSettings) captured;
                Context context = (Context) captured2;
                CertificatePinConfig certificatePinConfig = new CertificatePinConfig(clientSettings, context);
                // The old callback is read before the field is overwritten. Reading it afterwards
                // would capture the new wrapper instead of the previous configuration.
                Function1 function1 = engineConfig.b;
                // chain the new client configuration after the existing one
                engineConfig.b = new AddressSyncAction(2, function1, certificatePinConfig);
                Rq.c_2 dispatcher = U_2.a;
                engineConfig.a = Rq.b_2.b;
                return Unit.INSTANCE;
            case 3:
                String str2 = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "it");
                // The base address comes from the captured state object, and only str2 is taken
                // from the input string.
                ModifyAddressUiModel uiModel = ((ModifyAddressState.AddressUIState) captured2).getAddress();
                ModifyAddressViewModel modifyAddressViewModel = (ModifyAddressViewModel) captured;
                ModifyAddressUiModel updated = ModifyAddressUiModel.copy(uiModel, 0.0d, 0.0d, null, str2, null, null, 247);
                ModifyAddressState.AddressUIState loaded = new ModifyAddressState.AddressUIState(updated);
                w0_2 mutableStateFlow = modifyAddressViewModel.state;
                // Calling getClass throws NullPointerException if the view model holds no state
                // flow.
                mutableStateFlow.getClass();
                // Publishes a fresh AddressUIState built from the captured state, not the flow's
                // current value, so edits made since that state was captured are replaced.
                mutableStateFlow.m(null, loaded);
                return Unit.INSTANCE;
            default:
                i_2 transactionScope2 = (i_2) obj;
                // The row is built entirely from the captured CampaignType, and the input
                // transaction scope is not read.
                L3.a_2 walletQueries = ((DefaultWalletLocalDataSource) captured).database.getWalletQueries();
                CampaignType campaignType = (CampaignType) captured2;
                String customerId = campaignType.customerId;
                long expiryDate = campaignType.expiryDate;
                long expiringCoins = campaignType.expiringCoins;
                // The boolean is stored as 1 or 0 because SQLite has no boolean column type.
                long walletState = campaignType.walletState ? 1L : 0L;
                walletQueries.getClass();
                String id = campaignType.id;
                // The same number is passed to q after the insert, so both calls must be changed
                // together.
                Integer identifier = 932174298;
                double currentBalance = campaignType.currentBalance;
                long selectedCoins = campaignType.selectedCoins;
                WalletInsertBinder binder = new WalletInsertBinder(id, customerId, expiryDate, expiringCoins,
                        selectedCoins, walletState, currentBalance);
                // Under SQLite's INSERT OR REPLACE, a row that conflicts on a unique key is
                // deleted and replaced instead of making the insert fail.
                walletQueries.a.L(identifier, "INSERT OR REPLACE INTO Wallet(\n    id,\n    customerId,\n    expiryDate,\n    expiringCoins,\n    selectedCoins,\n    balanceUpdatedTime,\n    walletSate,\n    currentBalance\n)\nVALUES (?, ?, ?, ?, ?, ?, ?, ?)",
                        binder);
                walletQueries.q(932174298, new WalletPluginConfigurer(0));
                return Unit.INSTANCE;
        }
    }
}
