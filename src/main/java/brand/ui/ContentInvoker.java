package brand.ui;

import androidx.compose.runtime.Composer;

import ap.C_2;
import brand.presentation.AllBrandsListViewModel;
import B1.m_2;
import pp.a_2;
import pp.p_2;

/**
 * Recompose callback that calls BrandScreen again with the captured arguments.
 */
public final class ContentInvoker implements p_2 {
    public final AllBrandsListViewModel sheetContent;
    public final p_2 bodyContent;
    public final a_2 footerContent;
    public final int changedFlags;

    public ContentInvoker(AllBrandsListViewModel sheetContent, p_2 bodyContent, a_2 footerContent, int changedFlags) {
        this.sheetContent = sheetContent;
        this.bodyContent = bodyContent;
        this.footerContent = footerContent;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).getClass();
        // Setting bit 1 of the changed flags forces the recomposition to run instead of being
        // skipped.
        int updatedFlags = m_2.n(this.changedFlags | 1);
        p_2 body = this.bodyContent;
        a_2 footer = this.footerContent;
        BrandListScreen.BrandScreen(this.sheetContent, body, footer, composer, updatedFlags);
        return C_2.a;
    }
}
