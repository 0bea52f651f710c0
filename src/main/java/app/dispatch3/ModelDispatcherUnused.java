/*
 * Deferred lookup as a Function0: invoke switches on the selector and casts the value for that
 * branch; selectors 0 to 2 return static calls' results and 3 returns the bundle's id.
 */
package app.dispatch3;

import app.h4_2;
import app.m_2;
import app.q_2;

import com.braze.Braze;
import com.braze.enums.DeviceKey;
import com.braze.ui.actions.brazeactions.steps.StepData;
import com.tech.bazaar.shared.catalog.basket.domain.BasketBundle;

import kotlin.jvm.functions.Function0;


/**
 * Kept out of the build: the kinds of ModelDispatcher other than 4 (sign-up's), verbatim; their
 * classes are obfuscated library internals in no file.
 *
 * Single-value dispatcher; the selector decides the cast of value, and selectors of 5 or more
 * treat it as a Class.
 */
public final class ModelDispatcherUnused implements Function0 {

    /**
     * The selector is fixed at construction, so one instance always takes the same branch.
     */
    public final int selector;
    public final Object value;

    public ModelDispatcherUnused(Object value, int selector) {
        this.selector = selector;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0: return h4_2.a((DeviceKey) this.value);
            case 1: return q_2.b((m_2) this.value);
            case 2: return StepData.c((StepData) this.value);
            case 3: return ((BasketBundle) this.value).getId();
            // Selector 4, negatives and anything above 3 all land here, so the value must then be
            // a Class.
            default: {
                Class cls = (Class) this.value;
                return Braze.s0(cls);
            }
        }
    }
}
