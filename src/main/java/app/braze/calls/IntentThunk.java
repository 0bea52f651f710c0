/*
 * Holds two untyped targets and a selector, and on invoke() routes them to one of four calls.
 * These are an IntentUtils call with a component and an intent, a one-argument callback fed a
 * PaymentMethod or a CategoryFilter, or Braze.O0 for any other selector. The callback branches
 * return Unit, and the others return their call's result.
 */
package app.braze.calls;

import android.content.ComponentName;
import android.content.Intent;

import com.braze.Braze;
import com.braze.support.IntentUtils;
import com.tech.bazaar.shared.billing.data.model.PaymentMethod;

import brand.ui2.CategoryFilter;

import kotlin.Unit;

public final class IntentThunk implements kotlin.jvm.functions.Function0 {
    // Selects which call invoke() performs.
    public final int switchingField;

    public final Object f_thunkTarget1;

    public final Object f_thunkTarget2;

    public IntentThunk(int switchingField, Object thunkTarget1, Object thunkTarget2) {
        this.switchingField = switchingField;
        this.f_thunkTarget1 = thunkTarget1;
        this.f_thunkTarget2 = thunkTarget2;
    }

    @Override
    public final Object invoke() {
        switch (this.switchingField) {
            case 0: {
                return IntentUtils.b((ComponentName) this.f_thunkTarget1, (Intent) this.f_thunkTarget2);
            }
            case 1: {
                // f_thunkTarget1 must be a Function1 and f_thunkTarget2 the value to pass. Both
                // casts run before the callback, so a mismatched target throws before anything is
                // delivered.
                PaymentMethod paymentMethod = (PaymentMethod) this.f_thunkTarget2;
                ((kotlin.jvm.functions.Function1) this.f_thunkTarget1).invoke(paymentMethod);
                return Unit.INSTANCE;
            }
            case 2: {
                CategoryFilter categoryFilter = (CategoryFilter) this.f_thunkTarget2;
                ((kotlin.jvm.functions.Function1) this.f_thunkTarget1).invoke(categoryFilter);
                return Unit.INSTANCE;
            }
        }
        return Braze.O0((Intent) this.f_thunkTarget2, (Braze) this.f_thunkTarget1);
    }

    /**
     * Fixes the selector at 3, which no case matches, so invoke() always reaches Braze.O0. The
     * intent is the first parameter here but is stored as the second target.
     */
    public IntentThunk(Intent thunkTarget2, Braze thunkTarget1) {
        this.switchingField = 3;
        this.f_thunkTarget2 = thunkTarget2;
        this.f_thunkTarget1 = thunkTarget1;
    }
}
