package app.di2

import app.bundle2.AvailabilityQueries
import app.bundle2.BasketDiscountQueries
import app.bundle2.BrandQueries
import app.bundle2.BundleQueries
import app.bundle2.CategoryQueries
import app.bundle2.DailyAvailedProductQueries
import app.bundle2.EmptyQueriesB
import app.bundle2.EmptyQueriesF
import app.bundle2.EmptyQueriesW
import app.bundle2.EmptyQueriesY
import app.bundle2.ItemQueries
import app.bundle2.ProductPromoQueries
import app.bundle2.StoreQueries
import app.bundle2.UserQueries
import database.Transactor

/**
 * Single entry point for every query group, plus the Transactor for running work in a transaction.
 */
interface AppComponent : Transactor {
    /**
     * Each getter returns one query group, so callers depend on this component and not on how the
     * groups are built.
     */
    fun getDailyAvailedProductQueries() : DailyAvailedProductQueries
    fun getStoreQueries() : StoreQueries
    fun getEmptyQueriesW() : EmptyQueriesW
    fun getItemQueries() : ItemQueries
    fun getEmptyQueriesY() : EmptyQueriesY
    fun getAvailabilityQueries() : AvailabilityQueries
    fun getBrandQueries() : BrandQueries
    fun getUserQueries() : UserQueries
    fun getBundleQueries() : BundleQueries
    fun getProductPromoQueries() : ProductPromoQueries
    fun getBasketDiscountQueries() : BasketDiscountQueries
    fun getCategoryQueries() : CategoryQueries
    fun getEmptyQueriesF() : EmptyQueriesF
    fun getEmptyQueriesB() : EmptyQueriesB
}
