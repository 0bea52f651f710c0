/*
 * Restart lambda for IdentityCaptureKt.SelfieCaptureScreen. It keeps the modifier, title,
 * value-change handler, six MutableState2 holders, enabled flag and both flag ints, and repeats
 * the call when invoked with a Composer.
 */
package app.identity;

import androidx.compose.runtime.Composer;

public final class ScreenContent implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final String title;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final mutable.MutableState2 nameState;
    public final mutable.MutableState2 emailState;
    public final mutable.MutableState2 phoneState;
    public final mutable.MutableState2 addressState;
    public final mutable.MutableState2 errorState;
    public final mutable.MutableState2 dateState;
    public final boolean enabled;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * The six state holders are kept by reference and forwarded in this exact order, so swapping
     * two constructor arguments silently swaps which state each part of the screen reads and
     * writes.
     */
    public ScreenContent(androidx.compose.ui.Modifier modifier,
                    String title,
                    kotlin.jvm.functions.Function1 onValueChange,
                    mutable.MutableState2 nameState,
                    mutable.MutableState2 emailState,
                    mutable.MutableState2 phoneState,
                    mutable.MutableState2 addressState,
                    mutable.MutableState2 errorState,
                    mutable.MutableState2 dateState,
                    boolean enabled,
                    int changedFlags,
                    int defaultFlags) {
        this.modifier = modifier;
        this.title = title;
        this.onValueChange = onValueChange;
        this.nameState = nameState;
        this.emailState = emailState;
        this.phoneState = phoneState;
        this.addressState = addressState;
        this.errorState = errorState;
        this.dateState = dateState;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object value) {
        // A null second argument throws NullPointerException here; the lambda makes no other use
        // of it.
        value.getClass();
        // changedFlags gets its low bit set before updateChangedFlags, for example 8 becomes 9;
        // defaultFlags is forwarded unchanged.
        int flags = recompose.ChangedFlags.updateChangedFlags(changedFlags | 1);
        boolean enabled = this.enabled;
        int defaultFlags = this.defaultFlags;
        // Every argument is positional and must follow SelfieCaptureScreen's parameter order, with
        // the Composer taken from the first invoke argument.
        IdentityCaptureKt.SelfieCaptureScreen(modifier,
                title,
                onValueChange,
                nameState,
                emailState,
                phoneState,
                addressState,
                errorState,
                dateState,
                enabled,
                (Composer) composer,
                flags,
                defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
