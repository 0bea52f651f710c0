/*
 * Function2 block that, given a Composer, calls InputFieldComposeKt.InputField with twenty-four
 * values captured at construction, followed by the Composer and four int masks. Every value is a
 * final field copied into a local and passed in constructor order. When a parameter is added or
 * moved, the constructor, the fields, the locals and the call must all change together. The block
 * keeps no other state, so each invocation repeats the same call.
 */
package profiletype.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import Og.m_2;
import R0.c_2;
import k0.x0_2;
import n1.H_2;
import t1.T_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProfileFormContent implements Function2 {
    /**
     * value is passed first and never changed here; onValueChange is the only way a new value
     * leaves this block.
     */
    public final String value;
    /**
     * Five fields share type H_2 and four share Modifier, so mixing two of them up in the
     * constructor compiles; positional order is the only guard.
     */
    public final H_2 valueStyle;
    public final String label;
    public final H_2 labelStyle;
    public final String hint;
    public final H_2 hintStyle;
    public final Modifier modifier;
    public final String prefix;
    public final H_2 prefixStyle;
    public final x0_2 options;
    /**
     * maxLines and singleLine are passed through without being checked against each other.
     */
    public final int maxLines;
    public final boolean singleLine;
    /**
     * A length limit such as MaxLengthTextHandler has to be applied to this callback before it is
     * passed in, since this block forwards it unchanged.
     */
    public final Function1<String, Unit> onValueChange;
    public final T_2 visualTransformation;
    public final c_2 shape;
    public final Modifier textModifier;
    public final String counterText;
    public final H_2 counterStyle;
    public final boolean isError;
    public final m_2 colors;
    public final Modifier containerModifier;
    public final Modifier decorationModifier;
    /**
     * borderWidth is forwarded as given; no range check happens here.
     */
    public final float borderWidth;
    public final boolean enabled;
    public final int flags;
    public final int flags2;
    public final int flags3;
    public final int flags4;

    /**
     * Takes 28 arguments: the 24 forwarded values, then the four masks in the order flags, flags2,
     * flags3, flags4.
     */
    public ProfileFormContent(
            String value,
            H_2 valueStyle,
            String label,
            H_2 labelStyle,
            String hint,
            H_2 hintStyle,
            Modifier modifier,
            String prefix,
            H_2 prefixStyle,
            x0_2 options,
            int maxLines,
            boolean singleLine,
            Function1<String, Unit> onValueChange,
            T_2 visualTransformation,
            c_2 shape,
            Modifier textModifier,
            String counterText,
            H_2 counterStyle,
            boolean isError,
            m_2 colors,
            Modifier containerModifier,
            Modifier decorationModifier,
            float borderWidth,
            boolean enabled,
            int flags,
            int flags2,
            int flags3,
            int flags4
    ) {
        this.value = value;
        this.valueStyle = valueStyle;
        this.label = label;
        this.labelStyle = labelStyle;
        this.hint = hint;
        this.hintStyle = hintStyle;
        this.modifier = modifier;
        this.prefix = prefix;
        this.prefixStyle = prefixStyle;
        this.options = options;
        this.maxLines = maxLines;
        this.singleLine = singleLine;
        this.onValueChange = onValueChange;
        this.visualTransformation = visualTransformation;
        this.shape = shape;
        this.textModifier = textModifier;
        this.counterText = counterText;
        this.counterStyle = counterStyle;
        this.isError = isError;
        this.colors = colors;
        this.containerModifier = containerModifier;
        this.decorationModifier = decorationModifier;
        this.borderWidth = borderWidth;
        this.enabled = enabled;
        this.flags = flags;
        this.flags2 = flags2;
        this.flags3 = flags3;
        this.flags4 = flags4;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        ((Integer) arg2).intValue();

        // The Integer argument is discarded, and the masks come only from stored fields. Only the
        // first gets bit 0 set before updateChangedFlags, while flags2 and flags3 go through it as
        // they are.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(flags2);
        int changedFlags3 = RecomposeScopeImplKt.updateChangedFlags(flags3);

        String value = this.value;
        H_2 valueStyle = this.valueStyle;
        String label = this.label;
        H_2 labelStyle = this.labelStyle;
        String hint = this.hint;
        H_2 hintStyle = this.hintStyle;
        Modifier modifier = this.modifier;
        String prefix = this.prefix;
        H_2 prefixStyle = this.prefixStyle;
        x0_2 options = this.options;
        int maxLines = this.maxLines;
        boolean singleLine = this.singleLine;
        Function1<String, Unit> onValueChange = this.onValueChange;
        T_2 visualTransformation = this.visualTransformation;
        c_2 shape = this.shape;
        Modifier textModifier = this.textModifier;
        String counterText = this.counterText;
        H_2 counterStyle = this.counterStyle;
        boolean isError = this.isError;
        m_2 colors = this.colors;
        Modifier containerModifier = this.containerModifier;
        Modifier decorationModifier = this.decorationModifier;
        float borderWidth = this.borderWidth;
        boolean enabled = this.enabled;
        // flags4 skips updateChangedFlags and reaches InputField exactly as stored, as its final
        // argument.
        int flags4 = this.flags4;

        InputFieldComposeKt.InputField(
                value,
                valueStyle,
                label,
                labelStyle,
                hint,
                hintStyle,
                modifier,
                prefix,
                prefixStyle,
                options,
                maxLines,
                singleLine,
                onValueChange,
                visualTransformation,
                shape,
                textModifier,
                counterText,
                counterStyle,
                isError,
                colors,
                containerModifier,
                decorationModifier,
                borderWidth,
                enabled,
                composer,
                changedFlags,
                changedFlags2,
                changedFlags3,
                flags4
        );
        return Unit.INSTANCE;
    }
}
