/*
 * Holds an assortment of static helpers next to the Compose screens for loading a balance and
 * showing a top-up banner, plus an instance whose kind field picks what getPayload returns. The
 * helpers work on their own inputs only: a flag word becomes modifier names, a named call is
 * dispatched on a container, an Intent's URI becomes a Deeplink, and logcat is cleared or dumped
 * by starting a process. LoadBalanceScreen resolves its view model, keeps local state across
 * recompositions and reacts to the view model's reloadState. A new success result runs a host
 * callback and a reload job, an error result tracks a failure event, and the sheet and dialogs are
 * shown from whatever result is current. TopUpBanner tracks a screen_visited event and shows its
 * banner content according to visible.
 */
package instruction;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$a_2$a;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavController;

import banner.BannerContent;
import banner.BannerRestart;

import buffer.DataBuffer;

import coins.CoinStatusType;

import collections.CollectionUtils;
import collections.EmptyMap;
import collections.MapUtils;

import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.gms.internal.measurement.B4_2;
import com.google.android.gms.internal.measurement.C4_2;
import com.google.android.gms.internal.measurement.U5_2;
import com.google.android.gms.internal.measurement.W1_2;
import com.google.android.gms.internal.measurement.X5_2;
import com.google.android.gms.internal.measurement.s_2;
import com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel;
import com.tech.bazaar.airtime.ui.load.balance.viewmodel.LoadBalanceViewModel;

import common.ErrorDialogKt;
import common.LogcatReader;

import confirm.ConfirmLoadAction;

import coroutines.CoroutineBuilders;

import app.deeplink.model.Deeplink;
import app.deeplink.model.DeeplinkFactory;

import auth.ViewModelFactory;

import dialog.SuccessDialogKt;

import dismiss.DismissSheetAction;

import app.model3.BaseEvent;

import kotlin.jvm.functions.Function0;

import hilt.HiltFactories;

import app.callback2.Callback;

import kotlin.jvm.internal.Intrinsics;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import jobs.ReloadBalanceJob;

import lambdas.ComposableLambdas;

import material.ScaffoldCompose;

import airtime.AirtimeResponseStateModel;

import params.EventParams;

import app.util6.ResultHolder;

import recompose.LoadBalanceRestart;

import app.network.result.ApiResult;

import runtime.Effects;
import runtime.MutableState;
import runtime.RecomposeScope;
import runtime.SnapshotPolicy;
import runtime.StateHolder;

import saveable.RememberSaveable;

import screen.BodyContent;
import screen.ErrorAction;
import screen.InitialEffect;
import screen.SaveableInit;
import screen.SheetContent;
import screen.SuccessContent;
import screen.SuccessDismissAction;
import screen.TopBar;

import sheet.ConfirmationSheetKt;

import app.campaign2.ComposeStateUtils;

import stringutils.StringUtils2;

import strings.Strings;

import supply.ValueSupplier;

import tracker.EventTracker;

import app.search.AnalyticsSender;

import util.TimeConversions;

/**
 * Instances differ only by kind, which no method but getPayload reads; the logcat methods behave
 * the same for every instance.
 */
public final class LoadBalanceScreens implements LogcatReader, ValueSupplier {
    /**
     * In getPayload, 2 selects the U5_2 source and every other value, including 0 and negatives,
     * selects the C4_2 source.
     */
    public final int kind;
    public LoadBalanceScreens(int i) {
        this.kind = i;
    }

    // Lists the flags set in both flags and mask as "|"-separated names; leftover bits are appended formatted.
    public static String toModifierString(int flags, int mask, int kind) {
        StringBuilder sb = new StringBuilder(80);
        // Example: flags 9 with mask 0xFFFF gives knownFlags 9 and unknownFlags 0, so
        // "|public|static" is built and "public|static" returned; flags 0x20001 with mask 1 gives
        // knownFlags 1 and unknownFlags 0x20000, so "public|" followed by the formatted leftover
        // is returned.
        int unknownFlags = ~mask & flags;
        int knownFlags = flags & mask;
        if ((knownFlags & 1) != 0) {
            sb.append("|public");
        }
        if ((knownFlags & 2) != 0) {
            sb.append("|private");
        }
        if ((knownFlags & 4) != 0) {
            sb.append("|protected");
        }
        if ((knownFlags & 8) != 0) {
            sb.append("|static");
        }
        if ((knownFlags & 16) != 0) {
            sb.append("|final");
        }
        if ((knownFlags & 32) != 0) {
            // Bits 32, 64 and 128 have two meanings each: kind 1 turns bit 32 into super, and kind
            // 3 turns bits 64 and 128 into bridge and varargs; any other kind uses the second
            // name.
            if (kind == 1) {
                sb.append("|super");
            } else {
                sb.append("|synchronized");
            }
        }
        if ((knownFlags & 64) != 0) {
            if (kind == 3) {
                sb.append("|bridge");
            } else {
                sb.append("|volatile");
            }
        }
        if ((knownFlags & 128) != 0) {
            if (kind == 3) {
                sb.append("|varargs");
            } else {
                sb.append("|transient");
            }
        }
        if ((knownFlags & 256) != 0) {
            sb.append("|native");
        }
        if ((knownFlags & 512) != 0) {
            sb.append("|interface");
        }
        if ((knownFlags & 1024) != 0) {
            sb.append("|abstract");
        }
        if ((knownFlags & 2048) != 0) {
            sb.append("|strictfp");
        }
        if ((knownFlags & 4096) != 0) {
            sb.append("|synthetic");
        }
        if ((knownFlags & 8192) != 0) {
            sb.append("|annotation");
        }
        if ((knownFlags & 16384) != 0) {
            sb.append("|enum");
        }
        if ((knownFlags & 65536) != 0) {
            sb.append("|constructor");
        }
        if ((knownFlags & 131072) != 0) {
            sb.append("|declared_synchronized");
        }
        // This branch also runs when no name matched, so the builder is never empty before
        // substring(1); with flags 0 the result is just TimeConversions.format(0).
        if (unknownFlags != 0 || sb.length() == 0) {
            sb.append('|');
            sb.append(TimeConversions.format(unknownFlags));
        }
        // Each name was appended with a leading "|", so cutting the first character leaves the
        // separators only between entries.
        return sb.substring(1);
    }

    public static com.google.android.gms.internal.measurement.q_2 callObjectFunction(com.google.android.gms.internal.measurement.l_2 container, s_2 call, W1_2 scope, ArrayList args) {
        String str = call.a;
        // A member found under the call's name takes precedence over the built-in hasOwnProperty
        // below, and it must be an m_2, whose c gets the scope and the arguments; a member of any
        // other type throws.
        if (container.i(str)) {
            com.google.android.gms.internal.measurement.q_2 member = container.zza(str);
            if (member instanceof com.google.android.gms.internal.measurement.m_2) {
                return ((com.google.android.gms.internal.measurement.m_2) member).c(scope, args);
            }
            throw new IllegalArgumentException(Strings.concat(str, " is not a function"));
        }
        // The first argument is passed through scope.b.c, the zzf of that result is looked up with
        // container.i, and one of the two constants q_2.a0 or q_2.b0 is returned depending on the
        // answer.
        if ("hasOwnProperty".equals(str)) {
            B1_2.e(1, "hasOwnProperty", args);
            return container.i(scope.b.c(scope, (com.google.android.gms.internal.measurement.q_2) args.get(0)).zzf()) ? com.google.android.gms.internal.measurement.q_2.a0 : com.google.android.gms.internal.measurement.q_2.b0;
        }
        // Any other name that the container does not hold ends here, so unknown calls never return
        // a default value.
        throw new IllegalArgumentException(StringUtils2.concat("Object has no function ", str));
    }

    public static final boolean isEmpty(DataBuffer buffer) {
        // A null buffer fails this check instead of counting as empty.
        Intrinsics.checkNotNullParameter(buffer, "<this>");
        return buffer.size() == 0;
    }

    public static final Deeplink parseIntent(Intent intent) {
        Map map;
        Set<String> queryParameterNames;
        Intrinsics.checkNotNullParameter(intent, "<this>");
        Uri data = intent.getData();
        String host = data != null ? data.getHost() : null;
        // With no URI, or a URI without a host, the host becomes "", so DeeplinkFactory never gets
        // a null host.
        if (host == null) {
            host = "";
        }
        Uri data2 = intent.getData();
        // A missing URI or a null name set gives the shared EmptyMap rather than a new map.
        if (data2 == null || (queryParameterNames = data2.getQueryParameterNames()) == null) {
            map = EmptyMap.INSTANCE;
        } else {
            Iterable<String> iterable = (Iterable) queryParameterNames;
            // The capacity is MapUtils.mapCapacity of the name count, never less than 16;
            // LinkedHashMap keeps the names in the order the URI returns them.
            map = new LinkedHashMap(MapUtils.mapCapacity(CollectionUtils.collectionSizeOrDefault(iterable, 10)) < 16 ? 16 : MapUtils.mapCapacity(CollectionUtils.collectionSizeOrDefault(iterable, 10)));
            for (String str : iterable) {
                Uri data3 = intent.getData();
                // Android's getQueryParameter gives the first value of a repeated key, so a query
                // with a=1 and a=2 stores a as "1"; a null result is stored as "" so that every
                // value in the map is non-null.
                String queryParameter = data3 != null ? data3.getQueryParameter(str) : null;
                if (queryParameter == null) {
                    queryParameter = "";
                }
                map.put(str, queryParameter);
            }
        }
        return DeeplinkFactory.create(host, map);
    }

    @Override // common.LogcatReader
    public void clearLogcat() {
        // An IOException from starting the process is swallowed, so a failed clear is silent, and
        // the process is not waited for.
        try {
            String[] strArr = {"logcat", "-c"};
            Runtime.getRuntime().exec(strArr);
        } catch (IOException unused) {
        }
    }

    @Override // common.LogcatReader
    public BufferedReader readLogcat() throws IOException {
        // The returned reader wraps the process's standard output; closing it is left to the
        // caller.
        String[] strArr = {"logcat", "-d", "-v epoch"};
        Runtime runtime = Runtime.getRuntime();
        Process exec = runtime.exec(strArr);
        return new BufferedReader(new InputStreamReader(exec.getInputStream()));
    }

    @Override // supply.ValueSupplier
    public Object getPayload() {
        switch (this.kind) {
            case 2:
                return ((X5_2) U5_2.b.get()).zzf();
            default:
                return ((B4_2) C4_2.b.get()).i();
        }
    }

    public static final void LoadBalanceScreen(NavController navController, LoadBalanceViewModel viewModel, AirtimeSharedViewModel sharedViewModel, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(sharedViewModel, "sharedViewModel");
        ComposerImpl restartComposer = composer.r(186201674);
        restartComposer.e(-550968255);
        // Without a ViewModelStoreOwner in the composition the screen cannot build its view model,
        // so it throws instead of rendering.
        ViewModelStoreOwner owner = viewmodel.ViewModelOwners.current(restartComposer);
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        ViewModelFactory factory = HiltFactories.create(owner, restartComposer);
        restartComposer.e(564614654);
        // The LoadBalanceViewModel used in the rest of this method is the one resolved here from
        // the owner through the Hilt factory.
        ViewModel composeViewModelWithExtras = lifecycle.compose.ViewModelHelper.composeViewModelWithExtras(LoadBalanceViewModel.class, owner, factory, restartComposer);
        restartComposer.X(false);
        restartComposer.X(false);
        LoadBalanceViewModel loadBalanceViewModel = (LoadBalanceViewModel) composeViewModelWithExtras;
        Context context = (Context) restartComposer.O(AndroidCompositionLocals_androidKt.b_4);
        restartComposer.e(-492369756);
        Object remembered = restartComposer.f();
        Composer$a_2$a emptyValue = Composer.a_2.a;
        SnapshotPolicy policy = SnapshotPolicy.INSTANCE;
        // Like Compose's remember, each state below is built only when the composer hands back its
        // empty marker, that is, on first composition, and the stored object is used on later
        // passes.
        if (remembered == emptyValue) {
            // sheetVisible starts false and is passed to the sheet actions and the body, which all
            // share the same state object.
            remembered = ComposeStateUtils.createMutableState(Boolean.FALSE, policy);
            restartComposer.G(remembered);
        }
        restartComposer.X(false);
        MutableState sheetVisible = (MutableState) remembered;
        MutableState savedState = (MutableState) RememberSaveable.rememberSaveable(new Object[0], null, null, SaveableInit.INSTANCE, restartComposer, 3080, 6);
        restartComposer.e(-492369756);
        Object remembered2 = restartComposer.f();
        if (remembered2 == emptyValue) {
            // uiState copies the shared view model's value only when it is created; later changes
            // to sharedViewModel.uiState are not copied into it.
            remembered2 = ComposeStateUtils.createMutableState(sharedViewModel.uiState.getValue(), policy);
            restartComposer.G(remembered2);
        }
        restartComposer.X(false);
        MutableState uiState = (MutableState) remembered2;
        restartComposer.e(-492369756);
        Object remembered3 = restartComposer.f();
        if (remembered3 == emptyValue) {
            remembered3 = ComposeStateUtils.createMutableState(CoinStatusType.VALID, policy);
            restartComposer.G(remembered3);
        }
        restartComposer.X(false);
        MutableState coinStatus = (MutableState) remembered3;
        restartComposer.e(-492369756);
        Object remembered4 = restartComposer.f();
        StateHolder reloadState = loadBalanceViewModel.reloadState;
        if (remembered4 == emptyValue) {
            // response starts from the current reload data and changes only in the success and
            // error branches below.
            remembered4 = ComposeStateUtils.createMutableState(((ApiResult) reloadState.getValue()).data, policy);
            restartComposer.G(remembered4);
        }
        restartComposer.X(false);
        MutableState response = (MutableState) remembered4;
        restartComposer.e(-492369756);
        Object remembered5 = restartComposer.f();
        if (remembered5 == emptyValue) {
            // amount is the shared view model's own amountState object, not a copy, so
            // SheetContent and SuccessContent read the shared value.
            remembered5 = sharedViewModel.amountState;
            restartComposer.G(remembered5);
        }
        restartComposer.X(false);
        MutableState amount = (MutableState) remembered5;
        restartComposer.e(-492369756);
        Object remembered6 = restartComposer.f();
        if (remembered6 == emptyValue) {
            // A one-element array serves as a mutable flag: writing to it triggers no
            // recomposition, and being remembered it keeps its value between passes.
            remembered6 = new boolean[1];
            restartComposer.G(remembered6);
        }
        restartComposer.X(false);
        boolean[] successHandled = (boolean[]) remembered6;
        ApiResult value = (ApiResult) reloadState.getValue();
        // Trace: Loading, flag false; then Success gives newSuccess true and sets the flag;
        // another pass on the same Success gives false; an Error clears the flag, so a later
        // Success fires again.
        boolean newSuccess = value instanceof ApiResult.SuccessResult && !successHandled[0];
        successHandled[0] = value instanceof ApiResult.SuccessResult;
        // The success branch runs once per success result; the error branch runs on every
        // recomposition while the result stays an error, so the failure event can repeat.
        if (newSuccess) {
            response.setValue(((ApiResult) reloadState.getValue()).data);
            // The host callback runs only when navController.a is a Callback; any other context is
            // skipped.
            Context hostContext = navController.a;
            Callback callback = hostContext instanceof Callback ? (Callback) hostContext : null;
            if (callback != null) {
                callback.execute();
            }
            // The reload job runs in the view model's scope, so it is tied to the view model
            // rather than to this composition.
            CoroutineBuilders.launch(ViewModelKt.getViewModelScope(loadBalanceViewModel), null, null, new ReloadBalanceJob(loadBalanceViewModel, null), 3);
        } else if (!(value instanceof ApiResult.SuccessResult) && !(value instanceof ApiResult.LoadingResult)) {
            if (value instanceof ApiResult.ErrorResult) {
                response.setValue(((ApiResult) reloadState.getValue()).data);
                AirtimeResponseStateModel airtimeResponseStateModel = (AirtimeResponseStateModel) response.getValue();
                // String.valueOf turns a missing response or message into the text "null", which
                // is what gets tracked as what_failure.
                String valueOf = String.valueOf(airtimeResponseStateModel != null ? airtimeResponseStateModel.message : null);
                ResultHolder resultHolder = loadBalanceViewModel.dataEvents;
                LinkedHashMap map = new LinkedHashMap<>();
                map.put("what_failure", valueOf);
                BaseEvent baseEvent = new BaseEvent("load_transaction_failed", map);
                resultHolder.value.track(baseEvent);
            } else if (!(value instanceof ApiResult.ListResult)) {
                boolean emptyResult = value instanceof ApiResult.EmptyResult;
            }
        }
        // The sheet opens while sheetVisible is true or the result is a ListResult, so a list
        // result shows it even when sheetVisible is false.
        ConfirmationSheetKt.ConfirmationSheet((ApiResult) reloadState.getValue() instanceof ApiResult.ListResult, null,
                (Boolean) sheetVisible.getValue() || (ApiResult) reloadState.getValue() instanceof ApiResult.ListResult,
                ComposableLambdas.composableLambda(restartComposer, 866043888, new SheetContent(amount)),
                new ConfirmLoadAction(loadBalanceViewModel, sheetVisible, uiState, savedState, 1),
                new DismissSheetAction(1, loadBalanceViewModel, sheetVisible), restartComposer, 3072, 2);
        // The success dialog follows the current result directly, so it stays shown while
        // reloadState remains a SuccessResult.
        SuccessDialogKt.SuccessDialog((ApiResult) reloadState.getValue() instanceof ApiResult.SuccessResult, null,
                ComposableLambdas.composableLambda(restartComposer, 23171788, new SuccessContent(amount)),
                new SuccessDismissAction(navController, sharedViewModel), restartComposer, 384, 2);
        boolean isError = (ApiResult) reloadState.getValue() instanceof ApiResult.ErrorResult;
        AirtimeResponseStateModel airtimeResponseStateModel2 = (AirtimeResponseStateModel) response.getValue();
        // The message comes from response, which the error branch above has just set from the same
        // error result, so the dialog shows that error's message or "null".
        ErrorDialogKt.ErrorDialog(0, restartComposer, String.valueOf(airtimeResponseStateModel2 != null ? airtimeResponseStateModel2.message : null),
                new ErrorAction(navController, loadBalanceViewModel, sharedViewModel), isError);
        // The effect key is a constant, so recomposition never restarts it; InitialEffect works on
        // savedState, coinStatus and the shared view model.
        Effects.launchedEffect(restartComposer, "", new InitialEffect(savedState, sharedViewModel, coinStatus, null));
        // The body receives every local state object, so changes it makes are read by the sheet
        // and dialogs on the next pass.
        ScaffoldCompose.Scaffold(null, null, ComposableLambdas.composableLambda(restartComposer, -1801069915, new TopBar(navController, sharedViewModel)), null, null, null, 0,
                false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L,
                ComposableLambdas.composableLambda(restartComposer, 889610316,
                new BodyContent(context, navController, sharedViewModel, loadBalanceViewModel, uiState, savedState, coinStatus, sheetVisible)), restartComposer, 384,
                12582912, 131067);
        RecomposeScope scope = restartComposer.Z();
        if (scope != null) {
            // When restartComposer.Z() yields a scope, its updateScope is set to a
            // LoadBalanceRestart built from the same navController, the resolved view model, the
            // shared view model and changed.
            scope.updateScope = new LoadBalanceRestart(navController, loadBalanceViewModel, sharedViewModel, changed);
        }
    }

    public static final void TopUpBanner(boolean visible, int bannerType, String screenType, AirtimeSharedViewModel sharedViewModel, Function0 onClick, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(sharedViewModel, "sharedViewModel");
        ComposerImpl restartComposer = composer.r(912696245);
        // The balance is stored as a Number and read as a double for the availableCoins parameter.
        double doubleValue = ((Number) sharedViewModel.balanceState.getValue()).doubleValue();
        EventTracker appEvent = sharedViewModel.appEvent;
        HashMap map = EventParams.create(appEvent, "screenType", screenType);
        map.put("showBannerLowBalanceTopUp", visible);
        map.put("availableCoins", doubleValue);
        BaseEvent baseEvent = new BaseEvent("screen_visited", map);
        ((AnalyticsSender) appEvent.sender).track(baseEvent);
        // The visible flag and a BannerContent lambda holding changed, bannerType and onClick are
        // passed to androidx.compose.animation.a_2.c.
        androidx.compose.animation.a_2.c(visible, null, null, null, null, ComposableLambdas.composableLambda(restartComposer, -1393650547, new BannerContent(changed, bannerType, onClick)),
                restartComposer, changed & 0xe | 0x30000, 30);
        RecomposeScope scope = restartComposer.Z();
        if (scope != null) {
            // The restart lambda receives every argument unchanged, so a restart repeats this
            // call, tracking included.
            scope.updateScope = new BannerRestart(visible, bannerType, screenType, sharedViewModel, onClick, changed);
        }
    }
}
