/*
 * Compose screens and helpers for airtime packages, written in explicit composer form. Each
 * composable takes a Composer and a flags int and opens a restart group. It checks each parameter
 * against the composer to decide whether it can skip. It then closes the group with a lambda that
 * re-invokes it alone on recomposition. Remembered values live in composer slots, so the order of
 * the remember calls inside a function must not change between compositions. The later helpers
 * pack floats into a long, run suspend blocks and collect their failures, format dates, build
 * identity strings and store a fetched profile.
 */
package app.compose

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.createHiltViewModelFactory
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavController
import com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel
import com.tech.bazaar.airtime.ui.load.packages.viewmodel.PackageNetworkViewModel
import app.network.result.ApiResult
import app.datastore.PaymentMethodList
import app.graphics.PackageSectionState
import app.util.AppUtils
import com.facebook.Profile
import com.facebook.ProfileManager
import kotlinx.coroutines.launch
import org.json.JSONObject
import android.net.Uri
import android.util.Log
import java.util.Locale

/**
 * Shows a dialog with a go-back action only while show is true. The two message strings also take
 * part in the change checks.
 */
fun CardLimitDialog(
    show: Boolean,
    onDismissRequest: () -> Unit,
    onGoBack: () -> Unit,
    composer: Composer,
    flags: Int
) {
    val composable: Composer = composer.startRestartGroup(-353793507)
    // For each parameter whose bits are empty in the caller's flags, it asks the composer and ORs
    // in the answer: 4 or 2 here, then 32/16, 256/128, 2048/1024 and 16384/8192 for the later
    // ones. The first value means changed. Bits the caller already set are kept as they are.
    val scopeFlags: Int = if (flags and 6 == 0) {
        (if (composable.changed("You have exceeded the number of cards")) 4 else 2) or flags
    } else {
        flags
    }
    val dialogFlags: Int = if (flags and 48 == 0) {
        scopeFlags or (if (composable.changed("Please remove one of the five saved cards to add a new one")) 32 else 16)
    } else {
        scopeFlags
    }
    val newFlagsA: Int = if (flags and 384 == 0) {
        dialogFlags or (if (composable.changed(show)) 256 else 128)
    } else {
        dialogFlags
    }
    val newFlagsB: Int = if (flags and 3072 == 0) {
        newFlagsA or (if (composable.changedInstance(onDismissRequest)) 2048 else 1024)
    } else {
        newFlagsA
    }
    val finalFlags: Int = if (flags and 24576 == 0) {
        newFlagsB or (if (composable.changedInstance(onGoBack)) 16384 else 8192)
    } else {
        newFlagsB
    }
    // This mask keeps the unchanged bit of each parameter plus bit 1. If show changed, 256
    // replaces 128, the masked value becomes 9234 instead of 9362, and the body runs again.
    if (finalFlags and 9363 == 9362 && composable.skipping) {
        composable.skipToGroupEnd()
    } else {
        // When hidden, the group is closed here with the hidden-content restart scope, so a later
        // change to show re-runs this function. The code after this branch does not run.
        if (!show) {
            // Nothing is shown; restart with the hidden-state scope and stop here
            val hiddenScope = composable.endRestartGroup()
            hiddenScope?.updateScope(HiddenContextContent(show, onDismissRequest, onGoBack, flags))
            return
        }
        // The expression finalFlags shr 9 and 14 moves onDismissRequest's bits down to the
        // first-argument slot of Dialog: 2048 becomes 4 and 1024 becomes 2.
        Dialog(
            onDismissRequest,
            null,
            rememberComposableLambda(-587925964, true, GoBackContent(onGoBack), composable),
            composable,
            ((finalFlags shr 9) and 14) or 384,
            2
        )
    }
    // Reached after a skip or after showing the dialog. The restart lambda keeps the caller's
    // original flags, not the computed ones.
    val updatedComposer = composable.endRestartGroup()
    updatedComposer?.updateScope(ContextContent(show, onDismissRequest, onGoBack, flags))
}

/**
 * Puts this float's raw bits in the high 32 bits and other's raw bits in the low 32 bits. The mask
 * is needed because toLong sign-extends: for -0f, whose raw bits are 0x80000000, the upper bits
 * would otherwise be all set. For example, 1f packed with 0f gives 0x3F80000000000000.
 */
fun Float.packTo(other: Float): Long {
    val firstBits = this.toRawBits().toLong()
    val secondBits = other.toRawBits().toLong()
    return (firstBits shl 32) or (secondBits and 4294967295L)
}

/**
 * Keeps per-section state across recompositions, keeps it in step with the current index and the
 * payment method read from composition, and provides that state to content.
 */
fun PackageSection(
    key: Any,
    index: Int,
    paymentMethodList: PaymentMethodList?,
    content: ComposableLambda,
    composer: Composer,
    flags: Int
) {
    val restart: Composer = composer.startRestartGroup(-2079116560)
    val keyFlags: Int = if (flags and 6 == 0) {
        (if (restart.changedInstance(key)) 4 else 2) or flags
    } else {
        flags
    }
    val indexFlags: Int = if (flags and 48 == 0) {
        keyFlags or (if (restart.changed(index)) 32 else 16)
    } else {
        keyFlags
    }
    val listFlags: Int = if (flags and 384 == 0) {
        indexFlags or (if (restart.changedInstance(paymentMethodList)) 256 else 128)
    } else {
        indexFlags
    }
    val finalFlags: Int = if (flags and 3072 == 0) {
        listFlags or (if (restart.changedInstance(content)) 2048 else 1024)
    } else {
        listFlags
    }
    // The body is skipped only when key, index, list and content are all marked unchanged (2, 16,
    // 128, 1024) and the composer allows skipping.
    if ((finalFlags and 1171) == 1170 && restart.skipping) {
        restart.skipToGroupEnd()
    } else {
        // The section state is rebuilt whenever key or paymentMethodList changes, so its index,
        // handle and method states start again for the new pair.
        val rememberKey = restart.changed(key) or restart.changed(paymentMethodList)
        var sectionState = restart.rememberedValue()
        if (rememberKey || sectionState == Composer.Empty) {
            sectionState = PackageSectionState(key, paymentMethodList)
            restart.updateRememberedValue(sectionState)
        }
        val state = sectionState as PackageSectionState
        val stateHolder = state.indexState
        val mutableState = state.releasableState
        val filterFlag = state.methodDataState
        // Index is written on every composition instead of being a remember key, so a move only
        // updates the existing state.
        stateHolder.intValue = index
        val methodData = restart.consume(LocalPaymentMethod) as PaymentMethodData?

        Snapshot.withoutReadObservation {
            if (methodData !== filterFlag.value) {
                filterFlag.value = methodData
                if (state.usageCount.intValue > 0) {
                    val priorData = mutableState.value as PaymentMethodData.Handle?
                    priorData?.release()
                    mutableState.value = methodData?.acquire()
                }
            }
        }
        // A new observer is made whenever the state instance changes, so the DisposableEffect
        // keyed on state works on the current one.
        val sectionKey = restart.changed(state)
        var effectObserver = restart.rememberedValue()
        if (sectionKey || effectObserver == Composer.Empty) {
            effectObserver = SectionObserver(state, 0)
            restart.updateRememberedValue(effectObserver)
        }
        @Suppress("UNCHECKED_CAST")
        DisposableEffect(state, effectObserver as DisposableEffectScope.() -> DisposableEffectResult, restart)
        // The expression finalFlags shr 6 and 112 moves content's bits to its slot in this call:
        // 2048 becomes 32 and 1024 becomes 16.
        CompositionLocalProvider(LocalPaymentMethod provides state, content, restart, ((finalFlags shr 6) and 112) or 8)
    }
    val scope = restart.endRestartGroup()
    scope?.updateScope(PackageSectionContent(key, index, paymentMethodList, content, flags))
}

/**
 * Gets a Hilt-built view model and turns its network state into saved keys. The first success
 * starts a package load, and the result is laid out in a Scaffold with a top bar and content.
 */
fun PackageNetworkScreen(
    navController: NavController,
    viewModel: PackageNetworkViewModel,
    airtimeSharedViewModel: AirtimeSharedViewModel,
    composer: Composer,
    flag: Int
) {
    val restart: Composer = composer.startRestartGroup(1066308125)
    restart.startReplaceableGroup(-550968255)
    // Composition must supply a ViewModelStoreOwner, otherwise this throws an
    // IllegalStateException before any UI is built.
    val viewModelStoreOwner = LocalViewModelStoreOwner.getCurrent(restart)
        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val factory = createHiltViewModelFactory(viewModelStoreOwner, restart)
    restart.startReplaceableGroup(564614654)
    // The view model used for the rest of the function comes from the owner's store, built through
    // the Hilt factory.
    val created = androidx.lifecycle.viewmodel.compose.viewModel(
        PackageNetworkViewModel::class.java,
        viewModelStoreOwner,
        factory,
        restart
    )
    restart.endReplaceableGroup()
    restart.endReplaceableGroup()
    val provider = created as PackageNetworkViewModel
    val inputs = arrayOf<Any>()
    restart.startReplaceableGroup(1157296644)
    val networkState = provider.networkState
    // The saveable initializer is rebuilt when a different networkState object is returned, so the
    // restore default follows the current state holder.
    val stateChanged = restart.changed(networkState)
    var initializer = restart.rememberedValue()
    if (stateChanged || initializer == Composer.Empty) {
        initializer = NetworkStateInit(networkState, 1)
        restart.updateRememberedValue(initializer)
    }
    restart.endReplaceableGroup()
    @Suppress("UNCHECKED_CAST")
    val keys = rememberSaveable(inputs, null, null, initializer as () -> Any, restart, 8, 6) as MutableState<Any?>
    // Holds the success result whose load was last started, so each result starts it once.
    var launchedResult = restart.rememberedValue()
    if (launchedResult == Composer.Empty) {
        launchedResult = arrayOfNulls<Any>(1)
        restart.updateRememberedValue(launchedResult)
    }
    @Suppress("UNCHECKED_CAST")
    val lastLoaded = launchedResult as Array<Any?>
    // Success, error, idle and empty results copy their data into keys. Loading keeps the previous
    // keys value, so the last data stays visible. A load starts only for a success object not yet
    // seen by identity, so recompositions with the same result do not start it again.
    when (networkState.value as ApiResult<*>) {
        is ApiResult.SuccessResult -> {
            keys.value = (networkState.value as ApiResult<*>).data
            if (lastLoaded[0] !== networkState.value) {
                lastLoaded[0] = networkState.value
                provider.viewModelScope.launch(block = PackageLoadBlock(provider, null))
            }
        }
        is ApiResult.LoadingResult -> {}
        is ApiResult.ErrorResult -> {
            keys.value = (networkState.value as ApiResult<*>).data
        }
        is ApiResult.IdleResult -> {
            keys.value = (networkState.value as ApiResult<*>).data
        }
        is ApiResult.EmptyResult -> {
            keys.value = (networkState.value as ApiResult<*>).data
        }
        else -> {}
    }
    // The selection is seeded once from the shared view model's value at first composition. Later
    // changes in the shared state are not copied in by this remember.
    restart.startReplaceableGroup(-492369756)
    var rememberedSelection = restart.rememberedValue()
    if (rememberedSelection == Composer.Empty) {
        rememberedSelection = mutableStateOf(airtimeSharedViewModel.sharedState.value, structuralEqualityPolicy())
        restart.updateRememberedValue(rememberedSelection)
    }
    restart.endReplaceableGroup()
    val selectionState = rememberedSelection as MutableState<*>
    val savedState = rememberSaveable(arrayOf<Any>(), null, null, SaveableStateInit, restart, 3080, 6) as MutableState<*>
    // Keyed on Unit, the effect starts once when this enters composition and is cancelled when it
    // leaves.
    LaunchedEffect(Unit, PackageScreenEffect(selectionState, provider, savedState, null), restart)
    val topBar = composableLambda(restart, -1736209480, true, PackageTopBar(navController, airtimeSharedViewModel))
    val content = composableLambda(
        restart,
        -1562819681,
        true,
        PackageScreenContent(selectionState, keys, networkState, navController, airtimeSharedViewModel)
    )
    Scaffold(
        null, null, topBar, null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, content,
        restart, 384, 12582912, 131067
    )
    val scope = restart.endRestartGroup()
    // Restarts pass the Hilt-obtained view model in the viewModel position.
    scope?.updateScope(PackageNetworkScreenRestart(navController, provider, airtimeSharedViewModel, flag))
}

/**
 * Gathers blocks through block.updateData into suspends, then runs them one at a time in order. A
 * failing block does not stop the rest: the first throwable is kept, later ones are added to it as
 * suppressed, and it is rethrown only after every block has run. If no blocks are gathered, it
 * returns normally.
 */
suspend fun List<suspend () -> Unit>.forEachSuspending(block: HashMapColConstructor<String, Any>) {
    val suspends = mutableListOf<suspend () -> Unit>()
    block.updateData(CollectBlock(this, suspends, null))
    var failure: Throwable? = null
    for (suspendBlock in suspends) {
        try {
            suspendBlock()
        } catch (throwable: Throwable) {
            if (failure == null) failure = throwable else failure.addSuppressed(throwable)
        }
    }
    failure?.let { throw it }
}

/**
 * Animates the transition between the two values wrapped as one-dimensional vectors and returns
 * the single float of the result.
 */
fun FloatTransitionEntry.get(startValue: Float, endValue: Float): Float {
    val converter = Float.VectorConverter
    return (transition.animateValue(AnimationVector1D(startValue), AnimationVector1D(endValue)) as AnimationVector1D).value
}

/**
 * Parses date in the device default locale, then formats it through AppUtils.formatDateWithOrdinal
 * with the given locale. Input that cannot be parsed returns an empty string instead of throwing.
 */
fun formatDate(date: String, locale: String): String {
    val format = "yyyy-MM-dd'T'hh:mm:ss"
    return try {
        val parsed = java.text.SimpleDateFormat(format, Locale.getDefault()).parse(date)
        AppUtils.formatDateWithOrdinal(parsed, locale)
    } catch (ex: java.text.ParseException) {
        ""
    }
}

/**
 * Anonymous classes have no simple name, so their full name is used. The identity hash is padded
 * to at least seven hex digits, so 0x1a2b becomes 0001a2b.
 */
fun Any.objectIdString(): String {
    return "${if (javaClass.isAnonymousClass) javaClass.name else javaClass.simpleName}@" +
            String.format("%07x", java.lang.System.identityHashCode(this))
}

/**
 * Builds a Profile from the JSON fields and makes it ProfileManager's current profile. A null obj
 * logs a warning and returns early. The picture Uri is null when profile_picture is absent,
 * because that lookup passes null as the fallback.
 */
fun onProfileFetched(obj: JSONObject?) {
    val fbProfileId: String? = obj?.optString("id")
    if (fbProfileId == null) {
        Log.w("Profile", "No user ID returned on Me request")
        return
    }
    val link: String? = obj!!.optString("link")
    val str: String? = obj.optString("profile_picture", null)
    val profile = Profile(
        fbProfileId,
        obj.optString("first_name"),
        obj.optString("middle_name"),
        obj.optString("last_name"),
        obj.optString("name"),
        link?.let { Uri.parse(it) },
        str?.let { Uri.parse(it) }
    )
    ProfileManager.getInstance().currentProfile = profile
}
