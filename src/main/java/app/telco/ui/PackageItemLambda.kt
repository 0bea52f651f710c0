/*
 * Keeps the arguments of two different callbacks in shared fields and dispatches on variant.
 * Variant 0 reruns PackageItem. Variant 1 hands the k5_2.a_5 style j to f5.a, together with an
 * o3_2 wrapper of the stored content, composable, flags and compact.
 */
package app.telco.ui

import airtime.packages.screen.PackageClickHandler
import androidx.compose.runtime.Composer
import com.tech.bazaar.airtime.domain.entity.packages.PackageInfo
import kotlin.jvm.internal.Lambda
import q0.f5
import q0.j5_2
import q0.k5_2
import q0.o3_2

class PackageItemLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {
    // 0: restarts PackageItem, otherwise provides the text style around the wrapped content
    val variant: Int
    /**
     * The casts in invoke require variant 0 to hold PackageInfo and PackageClickHandler, and
     * variant 1 to hold a Function2 and a B0.a_2; otherwise a ClassCastException follows.
     */
    val payload: Any
    val function: Function<*>
    val changedFlags: Int
    val compact: Boolean

    constructor(content: Function2<Composer, Int, Unit>, composable: B0.a_2, changedFlags: Int, compact: Boolean) : super(2) {
        this.variant = 1
        this.payload = content
        this.function = composable
        this.changedFlags = changedFlags
        this.compact = compact
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                val flags = B1.m_2.n(this.changedFlags or 1)
                val packageClickHandler = this.function as PackageClickHandler
                PackageItem(this.compact, this.payload as PackageInfo, packageClickHandler, composer, flags)
            }
            else -> {
                // Variant 1 skips through A() on the same (changed and 0xb) == 2 and u() test.
                if ((changed and 0xb) == 2 && composer.u()) {
                    composer.A()
                } else {
                    val style = (composer.O(k5_2.a_5) as j5_2).j
                    val composable = this.function as B0.a_2
                    val flags = this.changedFlags
                    val isCompact = this.compact
                    val content = this.payload as Function2<Composer, Int, Unit>
                    f5.a(style, B0.b_2.b(composer, 225114541, o3_2(content, composable, flags, isCompact)), composer, 48)
                }
            }
        }
    }

    constructor(compact: Boolean, packageInfo: PackageInfo, packageClickHandler: PackageClickHandler, changedFlags: Int) : super(2) {
        this.variant = 0
        this.compact = compact
        this.payload = packageInfo
        this.function = packageClickHandler
        this.changedFlags = changedFlags
    }
}
