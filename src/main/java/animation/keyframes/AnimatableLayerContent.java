/*
 * Holds the animatable properties of one layer as a set of public final fields. The fields are a
 * layer document, a point-valued animatable value, and seven keyframe tracks: one scale track, one
 * integer-list track and five float tracks. Each field is assigned once in the constructor and
 * never changes after that.
 */
package animation.keyframes;

import android.graphics.PointF;

import drawable.SceneDrawable;

import shared.LayerDocument;

public final class AnimatableLayerContent implements model.LayerContentModel {
    public final LayerDocument document;
    public final AnimatableValue<PointF, PointF> position;
    public final ScaleKeyframeFactory rotation;
    public final FloatKeyframeFactory opacity;
    public final SampleDescription scale;
    public final FloatKeyframeFactory startOpacity;
    public final FloatKeyframeFactory endOpacity;
    public final FloatKeyframeFactory anchor;
    public final FloatKeyframeFactory shapeData;

    /**
     * Builds an instance with every property null, so code reading these fields must handle null
     * for each one.
     */
    public AnimatableLayerContent() {
        this(null, null, null, null, null, null, null, null, null);
    }

    /**
     * Each argument is stored unchanged in the field at the same position, with no validation, so
     * arguments must be passed in exactly this order.
     */
    public AnimatableLayerContent(LayerDocument layerDocument, AnimatableValue<PointF, PointF> animatableValue, ScaleKeyframeFactory scaleKeyframeFactory, FloatKeyframeFactory floatKeyframeFactory, SampleDescription sampleDescription, FloatKeyframeFactory floatKeyframeFactory2, FloatKeyframeFactory floatKeyframeFactory3, FloatKeyframeFactory floatKeyframeFactory4, FloatKeyframeFactory floatKeyframeFactory5) {
        this.document = layerDocument;
        this.position = animatableValue;
        this.rotation = scaleKeyframeFactory;
        this.opacity = floatKeyframeFactory;
        this.scale = sampleDescription;
        this.startOpacity = floatKeyframeFactory2;
        this.endOpacity = floatKeyframeFactory3;
        this.anchor = floatKeyframeFactory4;
        this.shapeData = floatKeyframeFactory5;
    }

    /**
     * Returns null for every drawable and layer, so no content object is built from this model.
     */
    @Override
    public final content.Content createContent(SceneDrawable lottieDrawable, layer.BaseLayer baseLayer) {
        return null;
    }
}
