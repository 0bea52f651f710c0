/*
 * Callback that re-runs AnimatedSheet from a captured selection index, item count, item
 * collection, sheet controller, modifier and content lambda. Each invoke forwards these along with
 * the Composer it receives, a forced changed word and the unchanged defaults word.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import sheet.Items;
import sheet.SheetController;

public final class ColumnComposeAction implements Function2 {
    /**
     * selectedIndex and itemCount are forwarded as given; no bounds check happens here.
     */
    public final int selectedIndex;
    public final int itemCount;
    public final Items items;
    public final SheetController sheetController;
    public final Modifier modifier;
    /**
     * Composable content is held as the runtime's lambda implementation and passed on as it is; it
     * is not invoked here.
     */
    public final ComposableLambdaImpl content;
    public final int changed;
    public final int defaults;

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Bit 0 marks the call as forced; the defaults word is forwarded without change.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ComposableLambdaImpl content = this.content;
        int defaults = this.defaults;
        AnimatedSheetKt.AnimatedSheet(this.selectedIndex, this.itemCount, this.items, this.sheetController, this.modifier, content, (Composer) composer, changedFlags, defaults);
        return Unit.INSTANCE;
    }

    public ColumnComposeAction(int selectedIndex, int itemCount, Items items, SheetController sheetController, Modifier modifier, ComposableLambdaImpl content, int changed, int defaults) {
        this.selectedIndex = selectedIndex;
        this.itemCount = itemCount;
        this.items = items;
        this.sheetController = sheetController;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }
}
