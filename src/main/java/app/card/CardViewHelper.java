/*
 * Builds and keeps the drawables of a MaterialCardView: an f_2 background shape, a three-layer
 * drawable of ripple, content shape and checked icon, and inset wrappers that leave room for
 * compat-padding shadows. One shape model, set through setShapeAppearance, is shared by each shape
 * drawable that exists, and the same model drives the corner insets used for padding and icon
 * placement. The checked icon's alpha and checkedProgress move together, either set directly or
 * through a ValueAnimator whose CardAnimatorListener updates both on each frame.
 * createLayerDrawable must run before updateLayerInsets or setCheckedIcon can reach the icon
 * layer.
 */
package app.card;

import B1.o_2;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.google.android.material.card.MaterialCardView;

import j2.W_2;
import j2.b0_2;

import java.util.WeakHashMap;

import kb.l_2;

import qb.a_2;
import qb.d_2;
import qb.f_2;
import qb.h_2;
import qb.i_2;

public final class CardViewHelper {
    public final MaterialCardView cardView;
    /**
     * Base rectangle that updateContentPadding offsets on every side before storing the result in
     * cardView.c.
     */
    public final Rect contentBounds = new Rect();
    public final f_2 backgroundShape;
    public final f_2 contentShape;
    /**
     * Full checking and unchecking animation lengths in ms, read from theme attributes with 300 as
     * the fallback; setCheckedAnimated scales them by the distance still left to travel.
     */
    public final int checkedDurationIn;
    public final int checkedDurationOut;
    public final TimeInterpolator interpolator;
    /**
     * While this is false, updateBackgroundAndForeground installs the inset background shape; when
     * it is true the card's background is left alone.
     */
    public boolean backgroundEnabled = false;
    /**
     * Gravity bits that place the checked icon layer; updateLayerInsets tests them against the
     * masks 80 and 8388613.
     */
    public int gravity;
    @Nullable
    public Drawable foregroundDrawable;
    @Nullable
    public Drawable checkedIconDrawable;
    @Nullable
    public LayerDrawable layerDrawable;
    /**
     * (1 - COS_45), about 0.2929, scales a radius in both edgeInset and updateContentPadding.
     */
    public static final double COS_45 = Math.cos(Math.toRadians(45.0d));
    /**
     * Used as the checked icon when setCheckedIcon receives null; the static block makes it an
     * empty ColorDrawable up to SDK 28 and null above that.
     */
    public static final ColorDrawable TRANSPARENT_COLOR_DRAWABLE;

    public int verticalPadding;
    public int contentInset;
    /**
     * At most one check animation is kept here; setCheckedAnimated cancels it before starting
     * another.
     */
    public ValueAnimator checkAnimator;
    /**
     * Visible fraction of the checked icon, from 0 to 1. A new animation starts from this value,
     * so an interrupted one continues without a jump.
     */
    public float checkedProgress = 0.0f;
    /**
     * Last model passed to setShapeAppearance; getCornerRadiusInset reads it, and
     * createLayerDrawable builds the ripple shape from it.
     */
    public i_2 shapeAppearanceModel;
    @Nullable
    public ColorStateList strokeColors;
    public ColorStateList checkedIconTint;
    public boolean pendingInvalidate;
    public int defaultPadding;
    public ColorStateList rippleColor;
    public RippleDrawable rippleDrawable;

    public CardViewHelper(MaterialCardView cardView, AttributeSet attrs) {
        this.cardView = cardView;
        // The background shape is styled from the card's attributes, using the given default
        // attribute and style resources.
        backgroundShape = new f_2(cardView.getContext(), attrs, 2130969480, 2132083946);
        backgroundShape.j(cardView.getContext());
        backgroundShape.o();
        i_2.a_2 shapeAppearanceModelBuilder = backgroundShape.a.a.e();
        TypedArray cardViewAtts = cardView.getContext().obtainStyledAttributes(attrs, Ra.a_2.e, 2130969480, 2132083175);
        // When attribute index 3 is present, its dimension becomes the size of all four corners
        // (e, f, g, h) and overrides the styled shape; when it is absent the styled corners stay.
        if (cardViewAtts.hasValue(3)) {
            float cornerSize = cardViewAtts.getDimension(3, 0.0f);
            shapeAppearanceModelBuilder.e = new a_2(cornerSize);
            shapeAppearanceModelBuilder.f = new a_2(cornerSize);
            shapeAppearanceModelBuilder.g = new a_2(cornerSize);
            shapeAppearanceModelBuilder.h = new a_2(cornerSize);
        }
        // Created before setShapeAppearance so the content shape receives the same model.
        // rippleShape is still null at this point and is skipped.
        contentShape = new f_2();
        setShapeAppearance(shapeAppearanceModelBuilder.a());
        Context context = cardView.getContext();
        // Motion values come from theme attributes, and each falls back to the supplied default,
        // 300 ms for both durations.
        interpolator = l_2.d(context, 2130969552, Sa.a_2.a);
        checkedDurationIn = l_2.c(context, 2130969542, 300);
        checkedDurationOut = l_2.c(context, 2130969541, 300);
        // Recycled only after the last read from the TypedArray, because it must not be used once
        // recycled.
        cardViewAtts.recycle();
    }

    /**
     * Inset for one corner. An h_2 edge gives (1 - COS_45) * radius, so radius 16 gives about
     * 4.69; a d_2 edge gives half the radius, 8; any other edge, including null, gives 0.
     */
    public static float edgeInset(o_2 edge, float radius) {
        if (edge instanceof h_2) {
            return (float) ((1.0d - COS_45) * radius);
        }
        if (edge instanceof d_2) {
            return radius / 2.0f;
        }
        return 0.0f;
    }

    /**
     * Largest of the four corner insets, so padding built on it clears every corner. The radii are
     * read from backgroundShape, so its shape model must already be set.
     */
    public final float getCornerRadiusInset() {
        o_2 topLeftEdge = shapeAppearanceModel.a;
        o_2 topRightEdge = shapeAppearanceModel.b;
        o_2 bottomRightEdge = shapeAppearanceModel.c;
        o_2 bottomLeftEdge = shapeAppearanceModel.d;
        f_2 materialShapeDrawable = backgroundShape;
        return Math.max(Math.max(
                edgeInset(topLeftEdge, materialShapeDrawable.h()),
                edgeInset(topRightEdge, materialShapeDrawable.a.a.f.a(materialShapeDrawable.g()))),
                Math.max(
                        edgeInset(bottomRightEdge, materialShapeDrawable.a.a.g.a(materialShapeDrawable.g())),
                        edgeInset(bottomLeftEdge, materialShapeDrawable.a.a.h.a(materialShapeDrawable.g()))));
    }

    /**
     * Builds the three-layer drawable on first use and returns the same instance on later calls,
     * so only the first call's ripple color and shape model are captured. Later icon changes go
     * through setCheckedIcon.
     */
    public final LayerDrawable createLayerDrawable() {
        if (rippleDrawable == null) {
            // Reads the static state array without using it.
            int[] rippleStates = nb.b_2.a;
            // rippleShape, built from the current model, is the ripple's mask and there is no
            // content layer, so the ripple is clipped to the card shape; setShapeAppearance keeps
            // this shape in sync afterwards.
            this.rippleShape = new f_2(this.shapeAppearanceModel);
            this.rippleDrawable = new RippleDrawable(this.rippleColor, null, this.rippleShape);
        }
        LayerDrawable layerDrawable = this.layerDrawable;
        if (layerDrawable == null) {
            // Layer order is ripple, content shape, checked icon. Index 2 gets an id so
            // setCheckedIcon can swap that layer and updateLayerInsets can position it.
            this.layerDrawable = new LayerDrawable(new Drawable[]{this.rippleDrawable, this.contentShape, this.checkedIconDrawable});
            this.layerDrawable.setId(2, 2131362748);
        }
        return this.layerDrawable;
    }

    /**
     * With compat padding the insets leave room for the shadow: the top and bottom get ceil(1.5 ×
     * max elevation + corner addition) and the left and right get ceil(max elevation + addition).
     * For example, elevation 4 and addition 0 give 6 at the top and bottom and 4 at the sides.
     * Without compat padding every inset is 0.
     */
    public final InsetCardDrawable wrapWithInsets(Drawable drawable) {
        int elevationInset;
        int elevationHorizontalInset;
        MaterialCardView cardView = this.cardView;
        if (cardView.getUseCompatPadding()) {
            float elevationAddition = shouldAddCornerPadding() ? getCornerRadiusInset() : 0.0f;
            elevationInset = (int) Math.ceil((cardView.getMaxCardElevation() * 1.5f) + elevationAddition);
            elevationHorizontalInset = (int) Math.ceil(elevationAddition + cardView.getMaxCardElevation());
        } else {
            elevationInset = 0;
            elevationHorizontalInset = 0;
        }
        return new InsetCardDrawable(drawable, elevationHorizontalInset, elevationInset, elevationHorizontalInset, elevationInset);
    }

    /**
     * Positions the checked icon layer inside the measured card; it does nothing until
     * createLayerDrawable has built the layer.
     */
    public final void updateLayerInsets(int measuredWidth, int measuredHeight) {
        if (layerDrawable != null) {
            int horizontalInset;
            int verticalInset;
            MaterialCardView cardView = this.cardView;
            if (cardView.getUseCompatPadding()) {
                float elevationAddition = shouldAddCornerPadding() ? getCornerRadiusInset() : 0.0f;
                // Both totals count two sides. Elevation 4 and addition 0 give horizontalInset
                // ceil(6 × 2) = 12 and verticalInset ceil(4 × 2) = 8. Below, horizontalInset is
                // subtracted from the height and verticalInset from the width.
                horizontalInset = (int) Math.ceil((cardView.getMaxCardElevation() * 1.5f + elevationAddition) * 2.0f);
                verticalInset = (int) Math.ceil(2.0f * (elevationAddition + cardView.getMaxCardElevation()));
            } else {
                horizontalInset = 0;
                verticalInset = 0;
            }
            // When all bits of 80 are set, the icon sits contentInset from the bottom; otherwise
            // it sits contentInset from the top, and the opposite inset fills the rest. For
            // example, height 200, contentInset 16, verticalPadding 24 and horizontalInset 12 give
            // bottomInset = 200 − 16 − 24 − 12 = 148 and topInset = 16.
            int bottomInset = (gravity & 80) == 80 ? this.contentInset : (measuredHeight - this.contentInset) - this.verticalPadding - horizontalInset;
            // The same choice is made across the width with the mask 8388613: set bits keep the
            // icon contentInset from the right, and clear bits keep it contentInset from the left.
            int rightInset = (gravity & 8388613) == 8388613 ? this.contentInset : (measuredWidth - this.contentInset) - this.verticalPadding - verticalInset;
            int topInset = (gravity & 80) == 80 ? measuredHeight - this.contentInset - this.verticalPadding - horizontalInset : this.contentInset;
            int leftInset = (gravity & 8388613) == 8388613 ? (measuredWidth - this.contentInset) - this.verticalPadding - verticalInset : this.contentInset;
            WeakHashMap<View, b0_2> weakHashMap = W_2.a;
            // Layout direction 1 swaps the left and right insets, which mirrors the horizontal
            // placement.
            if (cardView.getLayoutDirection() == 1) {
                int startInset = leftInset;
                leftInset = rightInset;
                rightInset = startInset;
            }
            this.layerDrawable.setLayerInset(2, leftInset, topInset, rightInset, bottomInset);
        }
    }

    /**
     * animate is the target checked state, and animateChecked chooses between an instant jump and
     * an animation. Without a checked icon nothing changes, not even checkedProgress.
     */
    public final void setCheckedAnimated(boolean animate, boolean animateChecked) {
        float newProgress = 0.0f;
        Drawable checkedIcon = this.checkedIconDrawable;
        if (checkedIcon == null) {
            return;
        }
        // Instant path: alpha 255 with progress 1 when checking, and alpha 0 with progress 0 when
        // unchecking.
        if (!animateChecked) {
            checkedIcon.setAlpha(animate ? 255 : 0);
            if (animate) {
                newProgress = 1.0f;
            }
            this.checkedProgress = newProgress;
            return;
        }
        final float newProgress2 = animate ? 1.0f : newProgress;
        // The fraction still to travel scales the duration. Progress 0.4 while checking leaves
        // 0.6, so 300 ms becomes 180 ms; starting already at the target gives 0 ms.
        float animAlpha = animate ? 1.0f - this.checkedProgress : this.checkedProgress;
        ValueAnimator valueAnimator = this.checkAnimator;
        // Cancelling first stops two animators from writing checkedProgress and the alpha at once;
        // the new animator starts from wherever the old one stopped.
        if (valueAnimator != null) {
            valueAnimator.cancel();
            this.checkAnimator = null;
        }
        this.checkAnimator = ValueAnimator.ofFloat(this.checkedProgress, newProgress2);
        // Type 0 makes the listener update this helper's icon alpha and checkedProgress on every
        // frame.
        this.checkAnimator.addUpdateListener(new CardAnimatorListener(this, 0));
        this.checkAnimator.setInterpolator(this.interpolator);
        this.checkAnimator.setDuration((long) ((animate ? this.checkedDurationIn : this.checkedDurationOut) * animAlpha));
        this.checkAnimator.start();
    }

    /**
     * Mutates the drawable returned by a2.a_2.g so the tint set here stays on this instance rather
     * than on shared drawable state, then syncs its alpha to cardView.j without animating.
     */
    public final void setCheckedIcon(@Nullable Drawable cardCheckedIcon) {
        if (cardCheckedIcon != null) {
            this.checkedIconDrawable = a2.a_2.g(cardCheckedIcon).mutate();
            this.checkedIconDrawable.setTintList(this.checkedIconTint);
            setCheckedAnimated(this.cardView.j, false);
        } else {
            // A null icon becomes TRANSPARENT_COLOR_DRAWABLE, which is itself null above SDK 28;
            // no tint or alpha is applied in this branch.
            this.checkedIconDrawable = TRANSPARENT_COLOR_DRAWABLE;
        }
        Drawable checkedIcon = this.checkedIconDrawable;
        LayerDrawable layerDrawable = this.layerDrawable;
        // The icon layer is replaced by its id only when the layer drawable already exists;
        // otherwise createLayerDrawable picks up the new icon later.
        if (layerDrawable != null) {
            layerDrawable.setDrawableByLayerId(2131362748, checkedIcon);
        }
    }

    /**
     * Mask shape for the ripple; it stays null until createLayerDrawable runs.
     */
    public f_2 rippleShape;

    /**
     * Pushes one model to each shape drawable that exists, so the background, content and ripple
     * outlines match; rippleShape is skipped while it is null.
     */
    public final void setShapeAppearance(i_2 shapeAppearanceModel) {
        this.shapeAppearanceModel = shapeAppearanceModel;
        this.backgroundShape.setShapeAppearanceModel(shapeAppearanceModel);
        f_2 materialShapeDrawable = this.backgroundShape;
        materialShapeDrawable.v = !materialShapeDrawable.k();
        f_2 materialShapeDrawable2 = this.contentShape;
        if (materialShapeDrawable2 != null) {
            materialShapeDrawable2.setShapeAppearanceModel(shapeAppearanceModel);
        }
        f_2 materialShapeDrawable3 = this.rippleShape;
        if (materialShapeDrawable3 != null) {
            materialShapeDrawable3.setShapeAppearanceModel(shapeAppearanceModel);
        }
    }

    /**
     * True only when preventCornerOverlap, backgroundShape.k() and useCompatPadding all hold; in
     * that case wrapWithInsets and updateLayerInsets add the corner inset.
     */
    public final boolean shouldAddCornerPadding() {
        MaterialCardView cardView = this.cardView;
        return cardView.getPreventCornerOverlap() && backgroundShape.k() && cardView.getUseCompatPadding();
    }

    /**
     * Recomputes the card's content padding from contentBounds plus the corner insets.
     */
    public final void updateContentPadding() {
        boolean shouldAddCornerPaddingLegacyPreL;
        float cornerInsetAddition = 0.0f;
        MaterialCardView cardView = this.cardView;
        // The corner inset is added when preventCornerOverlap is on and either backgroundShape.k()
        // is false or shouldAddCornerPadding() holds.
        if (!cardView.getPreventCornerOverlap() || backgroundShape.k()) {
            shouldAddCornerPaddingLegacyPreL = false;
        } else {
            shouldAddCornerPaddingLegacyPreL = true;
        }
        if (shouldAddCornerPaddingLegacyPreL || shouldAddCornerPadding()) {
            cornerInsetAddition = getCornerRadiusInset();
        }
        // With preventCornerOverlap and compat padding, the part already covered by the card
        // radius is subtracted: a corner inset of 4.69 against a radius of 16 gives 4.69 − 4.69 =
        // 0. The int cast truncates toward zero, so 4.69 alone yields 4.
        int vertical = (int) (cornerInsetAddition - (
                cardView.getPreventCornerOverlap() && cardView.getUseCompatPadding()
                        ? (float) ((1.0d - COS_45) * cardView.getCardViewRadius())
                        : 0.0f));
        // The same offset is added to every side of contentBounds before the result is stored in
        // cardView.c.
        cardView.c.set(
                contentBounds.left + vertical,
                contentBounds.top + vertical,
                contentBounds.right + vertical,
                contentBounds.bottom + vertical);
        CardView.g.x(cardView.e);
    }

    /**
     * The background is replaced by the inset background shape only while backgroundEnabled is
     * false. The foreground is re-wrapped on every call, so new elevation or corner values take
     * effect only through a call to this method.
     */
    public final void updateBackgroundAndForeground() {
        if (!this.backgroundEnabled) {
            cardView.setBackgroundInternal(wrapWithInsets(this.backgroundShape));
        }
        cardView.setForeground(wrapWithInsets(this.foregroundDrawable));
    }

    static {
        if (Build.VERSION.SDK_INT <= 28) {
            TRANSPARENT_COLOR_DRAWABLE = new ColorDrawable();
        } else {
            TRANSPARENT_COLOR_DRAWABLE = null;
        }
    }
}
