/*
 * Function1 that ignores its argument and passes a fixed string to a callback on each call.
 */
package app.store;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class BooleanValueAction implements Function1 {
    public final Function1 $onValue;
    public final String $value;

    public BooleanValueAction(String value, Function1 onValue) {
        this.$onValue = onValue;
        this.$value = value;
    }

    @Override
    public final Object invoke(Object checked) {
        String value = this.$value;
        // A null stored value throws NullPointerException here, before the callback runs.
        Intrinsics.checkNotNull(value);
        this.$onValue.invoke(value);
        return Unit.INSTANCE;
    }
}
