/*
 * Groups unrelated helpers: wrapping a byte array in a buffer-backed channel, rejecting unbounded
 * scroll constraints, composing a two-screen connectivity status block, and recursively collecting
 * SurfaceViews. Instances hold only a kind, which getValue uses to pick one of two static
 * suppliers.
 */
package app.core;

import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;

import buffer.WriteBuffer;

import com.google.android.gms.internal.measurement.B4_2;
import com.google.android.gms.internal.measurement.C4_2;
import com.google.android.gms.internal.measurement.H5_2;
import com.google.android.gms.internal.measurement.L5_2;

import constraints.LayoutConstraints;
import recompose.ScreenProvider;
import resources.StringResources;
import app.ui.connection.NetworkErrorScreen;
import app.ui.connection.NoInternetScreen;
import scroll.ScrollOrientation;
import app.coins.ui.StatusMessageLambda;
import theme.AppColors;

import java.util.ArrayList;

public final class FlagValueProvider implements ValueProvider {
    /**
     * All content.length bytes from offset 0 are written into a new WriteBuffer before it is
     * wrapped. An empty array therefore gives an empty buffer.
     */
    public static io.ktor.utils.io.s_2 channelOf(byte[] content) {
        int length = content.length;
        WriteBuffer buffer = new WriteBuffer();
        buffer.write(content, 0, length);
        return new io.ktor.utils.io.s_2(buffer);
    }

    /**
     * Integer.MAX_VALUE marks an unbounded maximum along the scroll axis, and that case throws.
     * Every direction other than Vertical is checked against the maximum width.
     */
    public static final void checkScrollConstraints(long constraints, ScrollOrientation direction) {
        if (direction == ScrollOrientation.Vertical) {
            if (LayoutConstraints.maxHeight(constraints) != Integer.MAX_VALUE) {
                return;
            }
            throw new IllegalStateException("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There are could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.");
        } else if (LayoutConstraints.maxWidth(constraints) != Integer.MAX_VALUE) {
            return;
        } else {
            throw new IllegalStateException("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There are could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.");
        }
    }

    /**
     * Each parameter has a 3-bit slot in changed: errorVisible uses 14, noInternetVisible uses 112
     * and message uses 896.
     */
    public static final void showSwitchRow(boolean errorVisible, boolean noInternetVisible, String message, Composer composer, int changed) {
        String text;
        int dirty;
        int flags;
        androidx.compose.runtime.a_2 composerImpl = composer.r(1127900756);

        // Compose change flags for the three parameters.
        if ((changed & 14) == 0) {
            dirty = (composerImpl.c(errorVisible) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerImpl.c(noInternetVisible) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= 128;
        }
        // 731 masks the three slots, and 146 means 2, 16 and 128 with no changed bits set. For
        // example, 2 + 16 + 128 = 146, so the body is skipped when u() also allows it.
        if ((dirty & 731) == 146 && composerImpl.u()) {
            composerImpl.A();
            text = message;
        } else {
            composerImpl.s0();
            // The passed message is kept only when bit 0 of changed is set and e0() is false.
            // Otherwise the text comes from string resource 2132018129.
            if ((changed & 1) != 0 && !composerImpl.e0()) {
                composerImpl.A();
                flags = dirty & ~896;
                text = message;
            } else {
                text = StringResources.get(composerImpl, 2132018129);
                flags = dirty & ~896;
            }

            composerImpl.Y();
            String title = StringResources.get(composerImpl, 2132018141);
            long foreground = AppColors.foreground;
            long background = AppColors.background;
            // Shifting by 6 moves noInternetVisible's slot (112) into 7168, the slot of this
            // call's fourth parameter. For example, 32 << 6 = 2048.
            NoInternetScreen.show(title, foreground, background, noInternetVisible, composerImpl, (flags << 6) & 7168, 0);
            // errorVisible's slot (14) shifted left by 9 also lands in 7168.
            NetworkErrorScreen.show(text, foreground, background, errorVisible, composerImpl, (flags << 9) & 7168);
        }
        // The restart block captures the resolved text and the original changed value, so a rerun
        // repeats this call with the same inputs.
        ScreenProvider scope = composerImpl.Z();
        if (scope != null) {
            scope.restartBlock = new StatusMessageLambda(text, changed, errorVisible, noInternetVisible);
        }
    }

    /**
     * Walks depth-first, parents before children, and appends to the caller's list. A ViewGroup
     * whose class name is "N.m" is still added if it is a SurfaceView, but its children are not
     * visited.
     */
    public static void collectSurfaceViews(View view, ArrayList arrayList) {
        if (view instanceof SurfaceView) {
            arrayList.add(view);
        }
        if ((view instanceof ViewGroup) && !view.getClass().getName().equals("N.m")) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = viewGroup.getChildAt(i);
                collectSurfaceViews(childAt, arrayList);
            }
        }
    }

    /**
     * 0 selects the first supplier in getValue, and any other value selects the second.
     */
    public final int kind;

    public FlagValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object getValue() {
        switch (kind) {
            case 0:
                Object obj = C4_2.b.get();
                return ((B4_2) obj).o();
            default:
                Object obj2 = H5_2.b.get();
                return ((L5_2) obj2).zzc();
        }
    }
}
