/*
 * Gathers every query group behind one interface so callers take them all from a single object,
 * and inherits Transacter so work spanning several groups can run in one transaction. Fourteen
 * groups are exposed as properties and six through get functions, and an implementation has to
 * supply all twenty.
 */
package app.di2

import app.bundle2.AvailabilityQueries
import app.bundle2.BasketDiscountQueries
import app.bundle2.BrandCategoryQueries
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
import app.cash.sqldelight.Transacter
import app.queries.AddressQueries
import app.queries.AuthQueries
import app.queries.PartnerChannelQueries
import app.queries.ProductAttributeQueries
import app.queries.WalletQueries

/**
 * Single entry point for every query group, plus the Transacter for running work in a transaction.
 */
interface AppComponent : Transacter {
    val addressQueries: AddressQueries
    val authQueries: AuthQueries
    val basketDiscountQueries: BasketDiscountQueries
    val brandQueries: BrandQueries
    val brandCategoryQueries: BrandCategoryQueries
    val bundleQueries: BundleQueries
    val categoryQueries: CategoryQueries
    val dailyAvailedProductQueries: DailyAvailedProductQueries
    val itemQueries: ItemQueries
    val partnerChannelQueries: PartnerChannelQueries
    val productAttributeQueries: ProductAttributeQueries
    val productPromoQueries: ProductPromoQueries
    val userQueries: UserQueries
    val walletQueries: WalletQueries
    /**
     * These are declared as functions, so Kotlin callers write getStoreQueries() rather than a
     * property access, and implementations must override each one as a function, not as a val.
     */
    fun getStoreQueries() : StoreQueries
    fun getEmptyQueriesW() : EmptyQueriesW
    fun getEmptyQueriesY() : EmptyQueriesY
    fun getAvailabilityQueries() : AvailabilityQueries
    fun getEmptyQueriesF() : EmptyQueriesF
    fun getEmptyQueriesB() : EmptyQueriesB
}
