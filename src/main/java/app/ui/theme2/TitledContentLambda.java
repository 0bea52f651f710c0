/*
 * Captures the arguments of a TopAppBarKt.TopAppBar call so that invoking it with a composer
 * repeats that call with the same title, header, content, modifier and default mask. The stored
 * change flags get bit 0 set and pass through m_2.n. The changedArg passed to invoke is ignored.
 */
package app.ui.theme2;

import B1.m_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class TitledContentLambda implements Function2 {
    public final Function2 $content;
    public final kotlin.jvm.functions.Function0 $header;
    public final androidx.compose.ui.e_2 $modifier;
    public final int $$changed;
    public final int $$default;
    public final String $title;

    public TitledContentLambda(final String $title, final kotlin.jvm.functions.Function0 $header, final Function2 $content, final androidx.compose.ui.e_2 $modifier, int changed, int $default) {
        this.$title = $title;
        this.$header = $header;
        this.$content = $content;
        this.$modifier = $modifier;
        this.$$changed = changed;
        this.$$default = $default;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int updatedFlags = m_2.n(this.$$changed | 0x1);
        final String $title = this.$title;
        final kotlin.jvm.functions.Function0 $header = this.$header;
        final Function2 $content = this.$content;
        final androidx.compose.ui.e_2 $modifier = this.$modifier;
        final int $$default = this.$$default;
        // The argument order must follow the TopAppBar signature: title, header, content and
        // modifier, then the composer, the updated flags and the $$default mask, which is passed
        // unchanged.
        TopAppBarKt.TopAppBar($title, $header, $content, $modifier, composer, updatedFlags, $$default);
        return Unit.INSTANCE;
    }
}
