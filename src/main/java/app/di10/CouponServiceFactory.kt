/*
 * A Koin factory function that resolves the analytics tracker from the scope and passes it to a
 * new CouponService on each invocation.
 */
package app.di10

import coupon.CouponService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import analytics6.AnalyticsTracker

class CouponServiceFactory : Function2<Scope, ParametersHolder, CouponService> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CouponService {
        return CouponService(scope.get<AnalyticsTracker>())
    }
}
