/*
 * Works out a view's usable width and height as a coil Size, and also holds small static helpers
 * for cursor reads and string joins. For each axis, sizeOf collects the layout param, the current
 * view size and, if resolver.b is set, the padding, then hands them to dimensionOf. dimensionOf
 * prefers the layout param, falls back to the view size, and returns null when neither is positive
 * after padding. A null on either axis makes sizeOf return null.
 */
package app.bundle2;

import android.view.View;
import android.view.ViewGroup;

import app.cash.sqldelight.db.SqlCursor;
import coil.size.Dimension;
import coil.size.Size;
import com.google.android.libraries.places.internal.zzamy;
import kotlin.jvm.internal.Intrinsics;

public final class LayoutHelpers implements n1.C_2 {
    /**
     * Example with padding 20: param 200 gives Pixels(180). Param -1 (MATCH_PARENT) gives -21, so
     * a view size of 300 is used instead and gives Pixels(280). If both values minus padding are
     * zero or negative, the result is null.
     */
    public static Dimension dimensionOf(int paramSize, int viewSize, int paddingSize) {
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT
        if (paramSize == -2) {
            return Dimension.Undefined.INSTANCE;
        }
        int insetParamSize = paramSize - paddingSize;
        if (insetParamSize > 0) {
            return new Dimension.Pixels(insetParamSize);
        }
        int insetViewSize = viewSize - paddingSize;
        if (insetViewSize > 0) {
            return new Dimension.Pixels(insetViewSize);
        }
        return null;
    }

    public static Size sizeOf(Y6.e_2 resolver) {
        View view = resolver.a;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Defaulting to -1 when there are no layout params makes dimensionOf skip the param, since
        // -1 minus any non-negative padding is never positive. It then uses the measured size.
        int heightParam = -1;
        int widthParam = layoutParams != null ? layoutParams.width : -1;
        int width = view.getWidth();
        boolean subtractPadding = resolver.b;
        int verticalPadding = 0;
        int horizontalPadding;
        if (subtractPadding) {
            int paddingLeft = view.getPaddingLeft();
            horizontalPadding = view.getPaddingRight() + paddingLeft;
        } else {
            horizontalPadding = 0;
        }
        Dimension widthDimension = dimensionOf(widthParam, width, horizontalPadding);
        // Height is worked out only after width resolves, so a view with no usable width returns
        // null without reading height.
        if (widthDimension == null) {
            return null;
        }
        ViewGroup.LayoutParams heightLayoutParams = view.getLayoutParams();
        if (heightLayoutParams != null) {
            heightParam = heightLayoutParams.height;
        }
        int height = view.getHeight();
        if (subtractPadding) {
            int paddingTop = view.getPaddingTop();
            verticalPadding = view.getPaddingBottom() + paddingTop;
        }
        Dimension heightDimension = dimensionOf(heightParam, height, verticalPadding);
        if (heightDimension == null) {
            return null;
        }
        return new Size(widthDimension, heightDimension);
    }

    public static int computeSize(int value, int first, int second) {
        return zzamy.zzA(value) + first + second;
    }

    // Checks the cursor parameter, then reads a required string column.
    public static String readRequiredString(int index, SqlCursor cursor, String parameterName) {
        Intrinsics.checkNotNullParameter(cursor, parameterName);
        String string = cursor.getString(index);
        Intrinsics.checkNotNull(string);
        return string;
    }

    public static String concat(String str, String str2, String str3, String str4) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).toString();
    }

    @Override
    public boolean a(L0.d_2 current, L0.d_2 previous) {
        return previous.a(current.b());
    }
}
