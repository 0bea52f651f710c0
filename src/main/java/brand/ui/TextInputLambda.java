/*
 * Function1 with two behaviors, fixed by the constructor used: the list constructor sets kind 0
 * and fills a LazyRow scope, while the keyboard constructor sets kind 1 and acts as a
 * KeyboardActions handler. The Object slots first, block and second change meaning with kind and
 * are cast to match in invoke.
 */
package brand.ui;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.Unit;
import java.util.List;

import k0.v0_2;

import t0.n0_2;

import d0.A_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextInputLambda implements Function1 {
    public final int kind;
    public final n0_2 value;
    public final Object first;
    public final ap.f_2 block;
    public final Object second;

    public TextInputLambda(SoftwareKeyboardController keyboardController, Function1 onSubmit, K0.l_2 focusManager, n0_2 value) {
        this.kind = 1;
        this.first = keyboardController;
        this.block = onSubmit;
        this.second = focusManager;
        this.value = value;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        switch (this.kind) {
            default: {
                v0_2 actionScope = (v0_2)scopeArg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(actionScope, "$this$KeyboardActions");
                SoftwareKeyboardController keyboardController = (SoftwareKeyboardController)this.first;
                // keyboardController may be null, so c() is called only when one exists; the block
                // and p(true) calls below run either way.
                if (keyboardController != null) {
                    keyboardController.c();
                }
                // The text is read from value when the action fires, so the callback gets the
                // value current at that moment rather than one captured at construction.
                String text = (String)this.value.getValue();
                ((Function1)this.block).invoke(text);
                ((K0.l_2)this.second).p(true);
                return Unit.INSTANCE;
            }
            case 0: 
        }
        // kind 0 registers one row item per list element, with WrappedCallback(list, 0) and
        // BrandRowItem both built over the same list.
        A_2 rowScope = (A_2)scopeArg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$LazyRow");
        List list = (List)this.first;
        int size = list.size();
        WrappedCallback wrappedCallback = new WrappedCallback(list, 0);
        BrandRowItem brandRowItem = new BrandRowItem(list, this.value, (Function2)this.block, (BrandItemUiConfig)this.second);
        rowScope.c(size, null, wrappedCallback, new B0.a_2(true, -1091073711, brandRowItem));
        return Unit.INSTANCE;
    }

    public TextInputLambda(List items, n0_2 value, Function2 itemContent, BrandItemUiConfig config) {
        this.kind = 0;
        this.first = items;
        this.value = value;
        this.block = itemContent;
        this.second = config;
    }
}
