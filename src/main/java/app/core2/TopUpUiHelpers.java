/*
 * Gathers unrelated static helpers: two Compose screens that build content lambdas and register a
 * restart block, a six-character SHA-256 hex prefix built on a byte-to-hex encoder, recursive
 * lookup of a Hilt generated component, and small utilities for location categories, packed sizes,
 * hash mixing and arrays. The static instance field is filled lazily by the PerformanceLogger
 * constructor. An instance's only behavior is value(), which reads from a global supplier.
 */
package app.core2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.e_2;

import app.collection.PaymentMethodUiState;

import app.core.ValueProvider;

import app.dialog.AnimatedImageLambda;
import app.dialog.ImageCardLambda;

import ixlatia.ui.IxlaTiaContent;
import ixlatia.ui.IxlaTiaContentLambda;
import ixlatia.ui.IxlaTiaScreenLambda;

import com.google.android.gms.internal.measurement.O5_2;
import com.google.android.gms.internal.measurement.R5_2;
import com.tech.bazaar.topup.ui.base.TopUpSharedViewModel;
import com.tech.bazaar.topup.ui.cash.load.viewmodel.IxlaTiaViewModel;
import com.tech.bazaar.topup.ui.topupoptions.model.TopUpOptionsDetail;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

import composable.ComposableLambdaImpl;
import composable.ComposableLambdas;

import extras.CreationExtras;

import geometry.PackedSize;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import layout.ChallengeWebViewClient;

import lifecycle.compose.LifecycleOwnerProvider;
import lifecycle.compose.ViewModelComposeKt;

import location.LocationInfo;

import panel.PanelContent;

import recompose.ProvidableLocal;
import recompose.RecomposeScope;

import scaffold.ScaffoldCompose;

import statehost.TopUpStateProvider;

import text.StringUtils2;

import topupconfig.AppConfig;
import topupconfig.CampaignStatus;

import topupoptions.OptionDetailType;

import topupstate.TopUpState;

import viewmodelsupport.ViewModelExtrasProvider;

public class TopUpUiHelpers implements ValueProvider {

    /**
     * Shared instance, created under a lock on this class by PerformanceLogger, not here.
     */
    public static TopUpUiHelpers instance;

    public static final void IxlaTiaScreen(e_2 navController, IxlaTiaViewModel viewModel, TopUpSharedViewModel topUpViewModel, Composer composer, int i9) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        ComposerImpl composerImpl = composer.r(-874568182);
        composerImpl.e(-550968255);
        ViewModelStoreOwner owner = LifecycleOwnerProvider.currentLifecycleOwner(composerImpl);
        // Throws during composition when no ViewModelStoreOwner is in scope, before any view model
        // is resolved.
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        CreationExtras extras = ViewModelExtrasProvider.createExtras(owner, composerImpl);
        composerImpl.e(564614654);
        ViewModel resolved = ViewModelComposeKt.viewModel(IxlaTiaViewModel.class, owner, extras, composerImpl);
        composerImpl.X(false);
        composerImpl.X(false);
        // Both lambdas and the restart block capture the view model resolved from the current
        // owner.
        IxlaTiaViewModel ixlaTiaViewModel = (IxlaTiaViewModel) resolved;
        TopUpState topUpState = TopUpStateProvider.rememberTopUpState(composerImpl);
        ProvidableLocal localAppConfig = CampaignStatus.LocalAppConfig;
        boolean enabled = ((AppConfig) composerImpl.O(localAppConfig)).enabled;
        TopUpOptionsDetail optionDetail = ((AppConfig) composerImpl.O(localAppConfig)).optionDetail;
        // False when the config has no option detail, so a missing detail counts as a non-TEZ_CASH
        // option.
        boolean isTezCash = (optionDetail != null ? optionDetail.type : null) == OptionDetailType.TEZ_CASH;
        ComposableLambdaImpl topBar = ComposableLambdas.composableLambda(composerImpl, -1178738587, new IxlaTiaContent(isTezCash, ixlaTiaViewModel, navController));
        ComposableLambdaImpl content = ComposableLambdas.composableLambda(composerImpl, 1628738572, new IxlaTiaContentLambda(ixlaTiaViewModel, navController, isTezCash, topUpState, enabled, topUpViewModel));
        // Only the top bar and content slots are filled, and both read the same isTezCash value
        // and view model.
        ScaffoldCompose.scaffold(null, null, topBar, null, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L, content, composerImpl, 384, 12582912, 131067);
        RecomposeScope recomposeScope = composerImpl.Z();
        if (recomposeScope != null) {
            // Restarts with the resolved view model
            recomposeScope.block = new IxlaTiaScreenLambda(navController, ixlaTiaViewModel, topUpViewModel, i9);
        }
    }

    public static final void animatedVisibilityPanel(boolean visible, String message, PanelContent content, Composer composer, int i9) {
        ComposerImpl composerImpl = composer.r(-1949590231);
        int changed;
        // Each 3-bit slot of i9 (masks 14, 112, 896, 7168 for the four inputs) is kept when
        // nonzero. A zero slot is filled from a composer check, giving 4 or 2, 32 or 16, 256 or
        // 128, and 2048 or 1024. The fourth slot is checked against a constant, not a parameter.
        if ((i9 & 14) == 0) {
            changed = (composerImpl.c(visible) ? 4 : 2) | i9;
        } else {
            changed = i9;
        }
        if ((i9 & 112) == 0) {
            changed |= composerImpl.M(message) ? 32 : 16;
        }
        if ((i9 & 896) == 0) {
            changed |= composerImpl.l(content) ? 256 : 128;
        }
        if ((i9 & 7168) == 0) {
            changed |= composerImpl.i(2132017449) ? 2048 : 1024;
        }
        // Mask 5851 keeps bit 0 plus the low and high bit of each slot, and it equals 1170
        // (2+16+128+1024) only when every slot holds its lower code and bit 0 is clear. Example:
        // i9 = 0 with all four checks false gives changed = 1170, so the body is skipped if u()
        // also holds. Any check that comes out true sets 4, 32, 256 or 2048 instead, the masked
        // value stops matching, and the animation is emitted.
        if ((changed & 5851) == 1170 && composerImpl.u()) {
            composerImpl.A();
        } else {
            androidx.compose.animation.a_2.c(visible, null, null, null, null, ComposableLambdas.composableLambda(composerImpl, 699428865, new AnimatedImageLambda(changed, message, content)), composerImpl, changed & 14 | 196608, 30);
        }
        RecomposeScope recomposeScope = composerImpl.Z();
        if (recomposeScope != null) {
            // The restart block gets the caller's i9, not the computed changed value.
            recomposeScope.block = new ImageCardLambda(visible, message, content, i9);
        }
    }

    public static String sha256Prefix(String str) {
        // Null or blank input returns an empty string without hashing.
        if (str != null && !StringUtils2.isBlank(str)) {
            String hex;
            try {
                MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                Charset charset = StandardCharsets.UTF_8;
                Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
                byte[] bytes = str.getBytes(charset);
                Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                // The SHA-256 digest gives 64 hex characters, of which only the first six are kept
                // below.
                hex = toHexString(messageDigest.digest(bytes));
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
                // Fallback when SHA-256 is unavailable: the decimal hashCode is used instead. The
                // result may then start with a minus sign or be shorter than six characters, e.g.
                // "a" gives 97.
                hex = String.valueOf(str.hashCode());
            }
            String substring = hex.substring(0, Math.min(hex.length(), 6));
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            return substring;
        }
        return "";
    }

    public static String toHexString(byte[] bytes) {
        Integer length;
        if (bytes != null) {
            length = bytes.length;
        } else {
            length = null;
        }
        Intrinsics.checkNotNull(length);
        // Null bytes fail the checkNotNull above. The capacity allows two characters per byte.
        StringBuilder sb = new StringBuilder(length.intValue() * 2);
        for (byte b : bytes) {
            // Masking with 0xff maps a negative byte into 0 to 255, e.g. -1 becomes ff. A single
            // digit is padded, so 10 gives a, then 0a, and every byte yields exactly two lowercase
            // digits.
            String hex = Integer.toHexString(b & 0xff);
            if (hex.length() == 1) {
                sb.append('0');
            }
            sb.append(hex);
        }
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "hexString.toString()");
        return result;
    }

    public static final boolean isSameClass(Object first, Object second) {
        // Requires an exact runtime class match, so a subclass and its parent differ. A null
        // argument throws.
        return first.getClass() == second.getClass();
    }

    public static PaymentMethodUiState finishOrEmpty(PaymentMethodUiState paymentMethodUiState) {
        paymentMethodUiState.trim();
        // Frozen is set even when the state is then replaced by the shared EMPTY because its count
        // is zero.
        paymentMethodUiState.frozen = true;

        return paymentMethodUiState.count > 0 ? paymentMethodUiState : PaymentMethodUiState.EMPTY;
    }

    public static PaymentMethodUiState newCollection() {
        return new PaymentMethodUiState(10);
    }

    // Unwraps holders until an instance of the generated component is reached
    public static Object resolveComponent(Class componentClass, Object holder) {
        if (holder instanceof GeneratedComponent) {
            return componentClass.cast(holder);
        }
        if (!(holder instanceof GeneratedComponentManager)) {
            throw new IllegalStateException("Given component holder " + String.valueOf(holder.getClass())
                    + " does not implement " + String.valueOf(GeneratedComponent.class) + " or " + String.valueOf(GeneratedComponentManager.class));
        }
        // Recurses through nested managers. Each level must be a component or a manager, or the
        // exception above is thrown, and the final cast throws if the component is not of
        // componentClass.
        return resolveComponent(componentClass, ((GeneratedComponentManager) holder).generatedComponent());
    }

    public static final boolean isSpecialCategory(LocationInfo locationInfo) {
        if (locationInfo != null) {
            String category = locationInfo.category;
            // Case-sensitive match on three fixed values. A null location or null category gives
            // false.
            if (Intrinsics.areEqual(category, "CORPORATE") || Intrinsics.areEqual(category, "OFFICES_INSTITUTIONS") || Intrinsics.areEqual(category, "STREET")) {
                return true;
            }
        }
        return false;
    }

    public static List singletonList(Object obj) {
        // The returned list is fixed-size and immutable, and a null element is allowed.
        List list = Collections.singletonList(obj);
        Intrinsics.checkNotNullExpressionValue(list, "singletonList(...)");
        return list;
    }

    // Low 32 bits for vertical, high 32 bits otherwise
    public static final int selectSizeComponent(PackedSize size, ChallengeWebViewClient challengeWebViewClient) {
        // Example: packed value 0x0000000A00000014 gives 20 for Vertical and 10 otherwise. The int
        // cast drops any sign bits left by the shift.
        return (int) (challengeWebViewClient == ChallengeWebViewClient.Vertical ? size.packedValue() & 4294967295L : size.packedValue() >> 32);
    }

    public static int murmurHashStep(int hash) {
        // Multiplies, rotates left by 15, then multiplies again, as in MurmurHash3 key mixing. Int
        // overflow wraps by Java rules.
        return Integer.rotateLeft(hash * (-862048943), 15) * 461845907;
    }

    public static void clearArrayElement(int index, Object[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        // An index at or past the end is ignored, but a negative index still throws
        // ArrayIndexOutOfBoundsException.
        if (index < array.length) {
            array[index] = null;
        }
    }

    @Override
    public Object value() {
        return ((R5_2) O5_2.b.get()).zzb();
    }
}
