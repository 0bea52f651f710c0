package app.store;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

/**
 * Hands the same captured value first to the selection callback, then to the commit callback.
 */
public final class SelectAndCommitAction implements Function0 {
    public final Function1 $onSelect;
    public final String $value;
    public final Function1 $onCommit;

    public SelectAndCommitAction(String value, Function1 onSelect, Function1 onCommit) {
        this.$onSelect = onSelect;
        this.$value = value;
        this.$onCommit = onCommit;
    }

    @Override
    public final Object invoke() {
        String value = this.$value;
        // A null value throws here, before either callback runs.
        Intrinsics.checkNotNull(value);
        this.$onSelect.invoke(value);
        this.$onCommit.invoke(value);
        return Unit.INSTANCE;
    }
}
