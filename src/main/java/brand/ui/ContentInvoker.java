/*
 * Restart lambda that re-enters BrandListScreen.BrandScreen with a captured
 * AllBrandsListViewModel, a body composable and a footer callback, using the Composer it is
 * handed.
 */
package brand.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import brand.presentation.AllBrandsListViewModel;
import B1.m_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentInvoker implements Function2 {
    public final AllBrandsListViewModel sheetContent;
    public final Function2 bodyContent;
    public final Function0 footerContent;
    public final int changedFlags;

    public ContentInvoker(AllBrandsListViewModel sheetContent, Function2 bodyContent, Function0 footerContent, int changedFlags) {
        this.sheetContent = sheetContent;
        this.bodyContent = bodyContent;
        this.footerContent = footerContent;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).getClass();
        // The changed argument is only null-checked through getClass and then dropped; the callee
        // receives the stored changedFlags OR 1, passed through m_2.n, so recomposition always
        // starts from the flags captured at construction.
        int updatedFlags = m_2.n(this.changedFlags | 1);
        Function2 body = this.bodyContent;
        Function0 footer = this.footerContent;
        BrandListScreen.BrandScreen(this.sheetContent, body, footer, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
