/*
 * Calls CategoryNavigationCompose again with the eight values captured at construction plus the
 * Composer passed in, so the same call can be replayed with identical inputs. The Integer second
 * argument is only unboxed and otherwise ignored. The stored changed flags are forwarded, not the
 * incoming value.
 */
package app.product.composables;

import androidx.compose.runtime.Composer;

import app.category.presentation.CategoryNavigationViewModel;
import app.session2.SessionConfig;
import brand.ui2.BrandsUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeBrandContent implements Function2 {
    public final String firstText;
    public final String secondText;
    public final SessionConfig sessionConfig;
    public final BrandsUiState brandsState;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final Function1 thirdCallback;
    public final CategoryNavigationViewModel navigationViewModel;
    /**
     * Flag bits captured from the original call; invoke sets the lowest bit before forwarding, so
     * 6 becomes 7 and 7 stays 7.
     */
    public final int changed;

    public ComposeBrandContent(String str, String str2, SessionConfig sessionConfig, BrandsUiState brandsUiState, Function1 function1, Function1 function12, Function1 function13, CategoryNavigationViewModel categoryNavigationViewModel, int i) {
        this.firstText = str;
        this.secondText = str2;
        this.sessionConfig = sessionConfig;
        this.brandsState = brandsUiState;
        this.firstCallback = function1;
        this.secondCallback = function12;
        this.thirdCallback = function13;
        this.navigationViewModel = categoryNavigationViewModel;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Arguments go out in the order the constructor received them, so field order has to match
        // the composable's parameter list.
        CategoryNavigationKt.CategoryNavigationCompose(this.firstText, this.secondText, this.sessionConfig, this.brandsState, this.firstCallback, this.secondCallback, this.thirdCallback, this.navigationViewModel, composer, B1.m_2.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
