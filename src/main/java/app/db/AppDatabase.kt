/*
 * Wraps one SqlDriver: every query object is built on that driver and handed out through
 * AppComponent, while the TransacterImpl base gives the same instance its transaction support. The
 * nested Migrations object is the SqlSchema. Its create runs CREATE_STATEMENTS in list order on an
 * empty database, and its migrate brings an older file forward by running only the numbered steps
 * between the stored version and the target, in rising order. The schema extension on
 * KClass<AppComponent> returns that same object, so code that opens the driver gets create and
 * migrate from one place. A fresh install and an upgraded one are read by the same query objects,
 * so the create list and the sum of all migration steps have to end in the same tables and
 * columns.
 */
package app.db

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import app.di2.AppComponent
import app.queries.AddressQueries
import app.queries.AuthQueries
import app.bundle2.BasketDiscountQueries
import app.bundle2.BrandCategoryQueries
import app.bundle2.BrandQueries
import app.bundle2.BundleQueries
import app.bundle2.CategoryQueries
import app.bundle2.DailyAvailedProductQueries
import app.bundle2.ItemQueries
import app.queries.PartnerChannelQueries
import app.queries.ProductAttributeQueries
import app.bundle2.ProductPromoQueries
import app.bundle2.UserQueries
import app.queries.WalletQueries
import app.bundle2.AvailabilityQueries
import app.bundle2.EmptyQueriesB
import app.bundle2.EmptyQueriesF
import app.bundle2.EmptyQueriesW
import app.bundle2.EmptyQueriesY
import app.bundle2.StoreQueries
import kotlin.reflect.KClass

/**
 * The constructor's driver is passed both to the TransacterImpl base and to every query object, so
 * statements issued through these objects go to the same database this instance opens transactions
 * on.
 */
class AppDatabase(driver: SqlDriver)
    :TransacterImpl(driver) ,
    AppComponent{

    /**
     * Each override is an eager field set once at construction, so reading a property returns the
     * same query object every time rather than building a new one.
     */
    override val addressQueries: AddressQueries  = AddressQueries(driver)
    override val authQueries: AuthQueries  = AuthQueries(driver)
    override val basketDiscountQueries: BasketDiscountQueries   = BasketDiscountQueries(driver)
    override val brandQueries: BrandQueries = BrandQueries(driver)
    override val brandCategoryQueries: BrandCategoryQueries = BrandCategoryQueries(driver)
    override val bundleQueries: BundleQueries  = BundleQueries(driver)
    override val categoryQueries: CategoryQueries = CategoryQueries(driver)
    override val dailyAvailedProductQueries: DailyAvailedProductQueries = DailyAvailedProductQueries(driver)
    override val itemQueries: ItemQueries = ItemQueries(driver)
    override val partnerChannelQueries: PartnerChannelQueries = PartnerChannelQueries(driver)
    override val productAttributeQueries: ProductAttributeQueries = ProductAttributeQueries(driver)
    override val productPromoQueries: ProductPromoQueries = ProductPromoQueries(driver)
    override val userQueries: UserQueries  = UserQueries(driver)
    override val walletQueries: WalletQueries = WalletQueries(driver)
    /**
     * These six are kept private because AppComponent asks for them through getter functions
     * rather than properties; holding them in fields lets each getter below return one shared
     * instance.
     */
    private val store = StoreQueries(driver)
    private val emptyW = EmptyQueriesW(driver)
    private val emptyY = EmptyQueriesY(driver)
    private val availability = AvailabilityQueries(driver)
    private val emptyF = EmptyQueriesF(driver)
    private val emptyB = EmptyQueriesB(driver)
    /**
     * Returns the field built at construction, so repeated calls give the identical StoreQueries
     * object; the five getters after it work the same way.
     */
    override fun getStoreQueries() = store
    override fun getEmptyQueriesW() = emptyW
    override fun getEmptyQueriesY() = emptyY
    override fun getAvailabilityQueries() = availability
    override fun getEmptyQueriesF() = emptyF
    override fun getEmptyQueriesB() = emptyB

    /**
     * Holds the schema version together with the two ways of reaching it: building from nothing,
     * or stepping up from an older version.
     */
    object Migrations : SqlSchema<QueryResult.Value<Unit>> {
        /**
         * The last step in migrate is guarded by oldV <= 7 && newV > 7, so a target of 8 runs
         * every step through the one that adds taxVerificationStatus. Raising this number needs
         * both a new guarded step and a matching change to CREATE_STATEMENTS.
         */
        override val version: Long = 8

        /**
         * Each statement runs with a null identifier and zero bound parameters, so every string
         * executes exactly as written.
         */
        override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
            // List order matters because an index can only be created after its table. forEach
            // stops at the first statement that throws, so any statements after it are left unrun.
            CREATE_STATEMENTS.forEach { driver.execute(null, it, 0) }
            return QueryResult.Unit
        }

        // Applies every schema step lying between oldV and newV.
        override fun migrate(db: SqlDriver, oldV: Long, newV: Long, vararg callbacks: AfterVersion): QueryResult.Value<Unit> {
            // A step runs when the stored version is at or below its number and the target is
            // above it. For example, oldV = 3 and newV = 8 skips steps 1 and 2 and runs steps 3
            // through 7 in order. When oldV equals newV, no step runs.
            if(oldV <= 1 && newV > 1){
                // Dropping before creating throws away any rows in the older layout instead of
                // converting them, and IF EXISTS lets the step also run on a file where the table
                // was never made.
                db.execute(null, "DROP TABLE IF EXISTS Auth", 0)
                db.execute(null, "CREATE TABLE Auth (\n    id TEXT NOT NULL PRIMARY KEY,\n    username TEXT NOT NULL,\n    authToken TEXT NOT NULL,\n    refreshToken TEXT NOT NULL,\n    expiresAt TEXT NOT NULL,\n    loggedInAt INTEGER NOT NULL,\n    refreshedAt INTEGER NOT NULL,\n    createdAt INTEGER NOT NULL,\n    updatedAt INTEGER NOT NULL\n) WITHOUT ROWID", 0)
                db.execute(null, "DROP TABLE IF EXISTS User", 0)
                // User is created here without taxVerificationStatus; step 7 adds that column
                // later, which is why the create list carries it directly.
                db.execute(null, "CREATE TABLE User(\n    id TEXT NOT NULL PRIMARY KEY,\n    userId TEXT NOT NULL,\n    firstName TEXT NOT NULL,\n    lastName TEXT NOT NULL,\n    phone TEXT NOT NULL,\n    company TEXT NOT NULL,\n    email TEXT NOT NULL,\n    customerChannel TEXT NOT NULL,\n    storeType TEXT NOT NULL,\n    status TEXT NOT NULL,\n    createdAt Integer NOT NULL,\n    updatedAt Integer NOT NULL,\n    imageId TEXT,\n    nationalId TEXT,\n    cnicFrontImageId TEXT,\n    cnicBackImageId TEXT,\n    userSelfieImageId TEXT,\n    verificationFailedReason TEXT,\n    profileVerificationStatus TEXT,\n    isReferee INTEGER NOT NULL,\n    storeImageId TEXT,\n    ntn TEXT,\n    incomeTaxStatus TEXT,\n    isProfileVerified INTEGER NOT NULL\n)", 0)
            }

            // Step 2 rebuilds four tables from scratch. PartnerChannel and Brand get no primary
            // key at this step; step 3 adds one to each.
            if(oldV <= 2 && newV > 2){
                db.execute(null, "DROP TABLE IF EXISTS Category", 0)
                db.execute(null, "CREATE TABLE Category (\n    id TEXT PRIMARY KEY NOT NULL,\n    title TEXT NOT NULL,\n    description TEXT NOT NULL,\n    imageUrl TEXT NOT NULL,\n    categoryFlag TEXT NOT NULL,\n    categoryType TEXT NOT NULL,\n    isEnabled INTEGER NOT NULL,\n    createdAt INTEGER NOT NULL\n)", 0)
                db.execute(null, "DROP TABLE IF EXISTS PartnerChannel", 0)
                db.execute(null, "CREATE TABLE PartnerChannel (\n    partnerId TEXT NOT NULL,\n    customerChannel TEXT NOT NULL,\n    zoneId TEXT NOT NULL\n)", 0)
                db.execute(null, "DROP TABLE IF EXISTS Address", 0)
                db.execute(null, "CREATE TABLE Address (\n    id TEXT NOT NULL PRIMARY KEY,\n    address TEXT NOT NULL,\n    additionalInfo TEXT NOT NULL,\n    latitude REAL NOT NULL,\n    longitude REAL NOT NULL,\n    type TEXT NOT NULL,\n    zoneId TEXT NOT NULL,\n    zoneName TEXT NOT NULL,\n    zoneStatus TEXT NOT NULL,\n    cityId TEXT NOT NULL,\n    cityName TEXT NOT NULL,\n    cityStatus TEXT NOT NULL,\n    ucId TEXT NOT NULL,\n    ucName TEXT NOT NULL,\n    ucStatus TEXT NOT NULL,\n    townId TEXT NOT NULL,\n    townName TEXT NOT NULL,\n    townStatus TEXT NOT NULL\n)", 0)
                db.execute(null, "DROP TABLE IF EXISTS Brand", 0)
                db.execute(null, "CREATE TABLE Brand (\n    brandId TEXT NOT NULL,\n    brandName TEXT NOT NULL,\n    imageUrl TEXT NOT NULL,\n    isPromoApplied INTEGER NOT NULL\n)", 0)
            }

            if(oldV <= 3 && newV > 3){
                // SQLite's ALTER TABLE cannot add a primary key to an existing table, so the table
                // is rebuilt: copy the rows into a keyed temp table, drop the original, then
                // rename the temp table.
                db.execute(null, "CREATE TABLE PartnerChannel_temp (\n    partnerId TEXT NOT NULL PRIMARY KEY,\n    customerChannel TEXT NOT NULL,\n    zoneId TEXT NOT NULL\n)", 0)
                // GROUP BY keeps one row per partnerId, so the insert does not break the new key
                // on a repeated id. If partnerId p has rows with zones z1 and z2, only one of them
                // survives, and SQLite chooses which.
                db.execute(null, "INSERT INTO PartnerChannel_temp (partnerId, customerChannel, zoneId)\nSELECT partnerId, customerChannel, zoneId\nFROM PartnerChannel\nGROUP BY partnerId", 0)
                // The drop has to come before the rename, because the name PartnerChannel must be
                // free for the temp table to take it.
                db.execute(null, "DROP TABLE PartnerChannel", 0)
                db.execute(null, "ALTER TABLE PartnerChannel_temp RENAME TO PartnerChannel", 0)

                // Brand gets the same rebuild, this time keyed by brandId.
                db.execute(null, "CREATE TABLE Brand_temp (\n    brandId TEXT NOT NULL PRIMARY KEY,\n    brandName TEXT NOT NULL,\n    imageUrl TEXT NOT NULL,\n    isPromoApplied INTEGER NOT NULL\n)", 0)
                // Rows that share a brandId collapse to one, with SQLite choosing which row's
                // name, image and promo flag are kept.
                db.execute(null, "INSERT INTO Brand_temp (brandId, brandName, imageUrl, isPromoApplied)\nSELECT brandId, brandName, imageUrl, isPromoApplied\nFROM Brand\nGROUP BY brandId", 0)
                db.execute(null, "DROP TABLE Brand", 0)
                db.execute(null, "ALTER TABLE Brand_temp RENAME TO Brand", 0)
            }

            // Step 4 recreates Wallet as a WITHOUT ROWID table. SQLite requires an explicit
            // PRIMARY KEY on such tables, which the id column provides.
            if(oldV <= 4 && newV > 4){
                db.execute(null, "DROP TABLE IF EXISTS Wallet", 0)
                db.execute(null, "CREATE TABLE Wallet (\n    id TEXT NOT NULL PRIMARY KEY,\n    customerId TEXT NOT NULL,\n    expiryDate TEXT NOT NULL,\n    expiringCoins INTEGER NOT NULL,\n    selectedCoins INTEGER NOT NULL,\n    balanceUpdatedTime INTEGER NOT NULL,\n    walletSate INTEGER NOT NULL,\n    currentBalance REAL NOT NULL\n) WITHOUT ROWID", 0)
            }

            // Step 5 recreates the catalog, promo and cart tables. The rows in each are discarded,
            // and then the indexes are built on the new tables.
            if(oldV <= 5 && newV > 5){
                db.execute(null, "DROP TABLE IF EXISTS BasketDiscount", 0)
                // dbId is assigned by SQLite through AUTOINCREMENT, so the same promoId can appear
                // in many rows.
                db.execute(null, "CREATE TABLE BasketDiscount (\n  dbId INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n  promoId TEXT NOT NULL,\n  promoCode TEXT NOT NULL,\n  categoryId TEXT NOT NULL,\n  categoryName TEXT NOT NULL,\n  brandId TEXT,\n  brandName TEXT,\n  amount REAL NOT NULL,\n  discount REAL NOT NULL,\n  rewardType INTEGER NOT NULL,\n  type TEXT NOT NULL,\n  discountUnit INTEGER NOT NULL,\n  discountCap REAL NOT NULL\n)", 0)
                db.execute(null, "DROP TABLE IF EXISTS Bundle", 0)
                db.execute(null, "CREATE TABLE Bundle (\n  id TEXT NOT NULL PRIMARY KEY,\n  title TEXT NOT NULL,\n  imageUrl TEXT NOT NULL,\n  discountedPrice TEXT NOT NULL,\n  actualPrice TEXT NOT NULL,\n  availableStock INTEGER NOT NULL,\n  quantity INTEGER NOT NULL,\n  productSource INTEGER NOT NULL,\n  createdAt TEXT NOT NULL,\n  updatedAt TEXT NOT NULL\n)", 0)
                db.execute(null, "DROP TABLE IF EXISTS DailyAvailedProduct", 0)
                db.execute(null, "CREATE TABLE DailyAvailedProduct (\n    productId TEXT PRIMARY KEY NOT NULL,\n    availedQuantity INTEGER NOT NULL\n)", 0)
                db.execute(null, "DROP TABLE IF EXISTS Item", 0)
                // The DEFAULT clauses fill columns left out of an insert. For example, quantity
                // becomes 0, canProceedOrder becomes 1 and discountedPrice becomes the text '0.0'.
                db.execute(null, "CREATE TABLE Item (\n    productId TEXT NOT NULL,\n    variantId TEXT NOT NULL,\n    title TEXT NOT NULL,\n    imageUrl TEXT NOT NULL,\n    description TEXT NOT NULL,\n    actualPrice TEXT NOT NULL,\n    discountedPrice TEXT NOT NULL DEFAULT '0.0',\n    retailPrice TEXT,\n    vendor TEXT NOT NULL,\n    brandId TEXT NOT NULL,\n    availableStock INTEGER NOT NULL DEFAULT 0,\n    uomSale TEXT NOT NULL,\n    salesTaxId TEXT NOT NULL,\n    purchaseTaxId TEXT NOT NULL,\n    categoryId TEXT NOT NULL,\n    categoryName TEXT NOT NULL,\n    quantity INTEGER NOT NULL DEFAULT 0,\n    bookedAt TEXT NOT NULL,\n    prevQuantity INTEGER NOT NULL DEFAULT 0,\n    isPersonalizedProduct INTEGER NOT NULL DEFAULT 0,\n    isProductReviewRequired INTEGER NOT NULL DEFAULT 0,\n    canProceedOrder INTEGER NOT NULL DEFAULT 1,\n    position INTEGER NOT NULL DEFAULT 1,\n    itemSource INTEGER NOT NULL, -- Type adapter for ProductSource\n    promoId TEXT,\n    bundleProductId TEXT,\n    cartonSize INTEGER,\n    id TEXT PRIMARY KEY NOT NULL,\n    createdAt INTEGER NOT NULL, -- Using INTEGER to store timestamp, Type adapter for Date\n    updatedAt INTEGER NOT NULL,  -- Using INTEGER to store timestamp, Type adapter for Date\n    tierGroupId TEXT NOT NULL,\n    pricingTiers TEXT NOT NULL -- Type Adapter for List<Tier>\n)", 0)
                db.execute(null, "DROP TABLE IF EXISTS Product", 0)
                // Product is keyed by variantId, so several rows can share one productId, one for
                // each variant.
                db.execute(null, "CREATE TABLE Product (\n  productId TEXT NOT NULL,\n  variantId TEXT PRIMARY KEY NOT NULL UNIQUE,\n  title TEXT NOT NULL,\n  imageUrl TEXT NOT NULL,\n  description TEXT NOT NULL,\n  actualPrice TEXT NOT NULL,\n  discountedPrice TEXT NOT NULL,\n  retailPrice TEXT NOT NULL,\n  vendor TEXT NOT NULL,\n  availableStock INTEGER NOT NULL,\n  uomSale TEXT,\n  salesTaxId TEXT NOT NULL,\n  purchaseTaxId TEXT NOT NULL,\n  categoryName TEXT NOT NULL,\n  categoryId TEXT NOT NULL,\n  brandId TEXT NOT NULL,\n  promoId TEXT,\n  cartonSize INTEGER,\n  tierGroupId TEXT NOT NULL,\n  pricingTiers TEXT NOT NULL, -- Using a type adapter to handle List<Tier>\n  productType INTEGER NOT NULL,  -- Type adapter for ProductType\n  productSource INTEGER NOT NULL -- Type adapter for ProductSource\n)", 0)
                // There is no IF NOT EXISTS here. That works because DROP TABLE removes a table's
                // indexes along with it, so this name is free after Product is dropped.
                db.execute(null, "CREATE INDEX index_product_type ON Product (productType)", 0)
                db.execute(null, "DROP TABLE IF EXISTS ProductAttribute", 0)
                // ProductAttribute has no key, so the table accepts repeated productId rows.
                db.execute(null, "CREATE TABLE ProductAttribute (\n    productId TEXT NOT NULL,\n    productName TEXT NOT NULL,\n    orderSkuCap INTEGER NOT NULL\n)", 0)
                db.execute(null, "DROP TABLE IF EXISTS ProductPromo", 0)
                db.execute(null, "CREATE TABLE ProductPromo (\n  promoId TEXT PRIMARY KEY NOT NULL UNIQUE,\n  promoCode TEXT NOT NULL,\n  sku TEXT NOT NULL,\n  type TEXT NOT NULL,\n  variantId TEXT NOT NULL,\n  productId TEXT NOT NULL\n)", 0)
                db.execute(null, "CREATE INDEX ProductPromo_type ON ProductPromo(type)", 0)
                db.execute(null, "DROP TABLE IF EXISTS ProductPromoSlab", 0)
                // promoId is both the primary key and a foreign key, so a promo has at most one
                // slab row. SQLite checks the reference only when foreign_keys is enabled on the
                // connection.
                db.execute(null, "CREATE TABLE ProductPromoSlab (\n  promoId TEXT PRIMARY KEY NOT NULL,\n  quantity INTEGER NOT NULL,\n  discount REAL NOT NULL,\n  FOREIGN KEY (promoId) REFERENCES ProductPromo(promoId)\n)", 0)
                db.execute(null, "CREATE INDEX ProductPromoSlab_promoId ON ProductPromoSlab(promoId)", 0)
                db.execute(null, "CREATE INDEX ProductPromoSlab_quantity ON ProductPromoSlab(quantity)", 0)
                db.execute(null, "CREATE INDEX ProductPromoSlab_discount ON ProductPromoSlab(discount)", 0)
            }
            // Step 6 adds BrandCategory as a WITHOUT ROWID table, keyed by a single text column
            // rather than by the brandId and categoryId pair.
            if(oldV <= 6 && newV > 6){
                db.execute(null, "DROP TABLE IF EXISTS BrandCategory", 0)
                db.execute(null, "CREATE TABLE BrandCategory (\n    brandCategoryCompositeId TEXT NOT NULL PRIMARY KEY,\n    brandId TEXT NOT NULL,\n    brandName TEXT NOT NULL,\n    categoryId TEXT NOT NULL,\n    categoryName TEXT NOT NULL,\n    brandImageUrl TEXT NOT NULL,\n    categoryImageUrl TEXT NOT NULL\n) WITHOUT ROWID", 0)
             }
            // Step 7 alters the table instead of rebuilding it, so existing User rows are kept.
            // The new column has no default, so those rows read NULL in it.
            if(oldV <= 7 && newV > 7){
                db.execute(null, "ALTER TABLE User ADD COLUMN taxVerificationStatus TEXT", 0)
            }
            // An execute that throws leaves migrate before this point. Any steps already run stay
            // applied, since this method opens no transaction of its own.
            return QueryResult.Unit
        }
    }
}

/** The current tables and indexes, in the order the migrations leave them. */
private val CREATE_STATEMENTS = listOf(
    "CREATE TABLE Auth (\n    id TEXT NOT NULL PRIMARY KEY,\n    username TEXT NOT NULL,\n    authToken TEXT NOT NULL,\n    refreshToken TEXT NOT NULL,\n    expiresAt TEXT NOT NULL,\n    loggedInAt INTEGER NOT NULL,\n    refreshedAt INTEGER NOT NULL,\n    createdAt INTEGER NOT NULL,\n    updatedAt INTEGER NOT NULL\n) WITHOUT ROWID",
    "CREATE TABLE User(\n    id TEXT NOT NULL PRIMARY KEY,\n    userId TEXT NOT NULL,\n    firstName TEXT NOT NULL,\n    lastName TEXT NOT NULL,\n    phone TEXT NOT NULL,\n    company TEXT NOT NULL,\n    email TEXT NOT NULL,\n    customerChannel TEXT NOT NULL,\n    storeType TEXT NOT NULL,\n    status TEXT NOT NULL,\n    createdAt Integer NOT NULL,\n    updatedAt Integer NOT NULL,\n    imageId TEXT,\n    nationalId TEXT,\n    cnicFrontImageId TEXT,\n    cnicBackImageId TEXT,\n    userSelfieImageId TEXT,\n    verificationFailedReason TEXT,\n    profileVerificationStatus TEXT,\n    isReferee INTEGER NOT NULL,\n    storeImageId TEXT,\n    ntn TEXT,\n    incomeTaxStatus TEXT,\n    isProfileVerified INTEGER NOT NULL,\n    taxVerificationStatus TEXT\n)",
    "CREATE TABLE Category (\n    id TEXT PRIMARY KEY NOT NULL,\n    title TEXT NOT NULL,\n    description TEXT NOT NULL,\n    imageUrl TEXT NOT NULL,\n    categoryFlag TEXT NOT NULL,\n    categoryType TEXT NOT NULL,\n    isEnabled INTEGER NOT NULL,\n    createdAt INTEGER NOT NULL\n)",
    "CREATE TABLE PartnerChannel (\n    partnerId TEXT NOT NULL PRIMARY KEY,\n    customerChannel TEXT NOT NULL,\n    zoneId TEXT NOT NULL\n)",
    "CREATE TABLE Address (\n    id TEXT NOT NULL PRIMARY KEY,\n    address TEXT NOT NULL,\n    additionalInfo TEXT NOT NULL,\n    latitude REAL NOT NULL,\n    longitude REAL NOT NULL,\n    type TEXT NOT NULL,\n    zoneId TEXT NOT NULL,\n    zoneName TEXT NOT NULL,\n    zoneStatus TEXT NOT NULL,\n    cityId TEXT NOT NULL,\n    cityName TEXT NOT NULL,\n    cityStatus TEXT NOT NULL,\n    ucId TEXT NOT NULL,\n    ucName TEXT NOT NULL,\n    ucStatus TEXT NOT NULL,\n    townId TEXT NOT NULL,\n    townName TEXT NOT NULL,\n    townStatus TEXT NOT NULL\n)",
    "CREATE TABLE Brand (\n    brandId TEXT NOT NULL PRIMARY KEY,\n    brandName TEXT NOT NULL,\n    imageUrl TEXT NOT NULL,\n    isPromoApplied INTEGER NOT NULL\n)",
    "CREATE TABLE Wallet (\n    id TEXT NOT NULL PRIMARY KEY,\n    customerId TEXT NOT NULL,\n    expiryDate TEXT NOT NULL,\n    expiringCoins INTEGER NOT NULL,\n    selectedCoins INTEGER NOT NULL,\n    balanceUpdatedTime INTEGER NOT NULL,\n    walletSate INTEGER NOT NULL,\n    currentBalance REAL NOT NULL\n) WITHOUT ROWID",
    "CREATE TABLE BasketDiscount (\n  dbId INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n  promoId TEXT NOT NULL,\n  promoCode TEXT NOT NULL,\n  categoryId TEXT NOT NULL,\n  categoryName TEXT NOT NULL,\n  brandId TEXT,\n  brandName TEXT,\n  amount REAL NOT NULL,\n  discount REAL NOT NULL,\n  rewardType INTEGER NOT NULL,\n  type TEXT NOT NULL,\n  discountUnit INTEGER NOT NULL,\n  discountCap REAL NOT NULL\n)",
    "CREATE TABLE Bundle (\n  id TEXT NOT NULL PRIMARY KEY,\n  title TEXT NOT NULL,\n  imageUrl TEXT NOT NULL,\n  discountedPrice TEXT NOT NULL,\n  actualPrice TEXT NOT NULL,\n  availableStock INTEGER NOT NULL,\n  quantity INTEGER NOT NULL,\n  productSource INTEGER NOT NULL,\n  createdAt TEXT NOT NULL,\n  updatedAt TEXT NOT NULL\n)",
    "CREATE TABLE DailyAvailedProduct (\n    productId TEXT PRIMARY KEY NOT NULL,\n    availedQuantity INTEGER NOT NULL\n)",
    "CREATE TABLE Item (\n    productId TEXT NOT NULL,\n    variantId TEXT NOT NULL,\n    title TEXT NOT NULL,\n    imageUrl TEXT NOT NULL,\n    description TEXT NOT NULL,\n    actualPrice TEXT NOT NULL,\n    discountedPrice TEXT NOT NULL DEFAULT '0.0',\n    retailPrice TEXT,\n    vendor TEXT NOT NULL,\n    brandId TEXT NOT NULL,\n    availableStock INTEGER NOT NULL DEFAULT 0,\n    uomSale TEXT NOT NULL,\n    salesTaxId TEXT NOT NULL,\n    purchaseTaxId TEXT NOT NULL,\n    categoryId TEXT NOT NULL,\n    categoryName TEXT NOT NULL,\n    quantity INTEGER NOT NULL DEFAULT 0,\n    bookedAt TEXT NOT NULL,\n    prevQuantity INTEGER NOT NULL DEFAULT 0,\n    isPersonalizedProduct INTEGER NOT NULL DEFAULT 0,\n    isProductReviewRequired INTEGER NOT NULL DEFAULT 0,\n    canProceedOrder INTEGER NOT NULL DEFAULT 1,\n    position INTEGER NOT NULL DEFAULT 1,\n    itemSource INTEGER NOT NULL, -- Type adapter for ProductSource\n    promoId TEXT,\n    bundleProductId TEXT,\n    cartonSize INTEGER,\n    id TEXT PRIMARY KEY NOT NULL,\n    createdAt INTEGER NOT NULL, -- Using INTEGER to store timestamp, Type adapter for Date\n    updatedAt INTEGER NOT NULL,  -- Using INTEGER to store timestamp, Type adapter for Date\n    tierGroupId TEXT NOT NULL,\n    pricingTiers TEXT NOT NULL -- Type Adapter for List<Tier>\n)",
    "CREATE TABLE Product (\n  productId TEXT NOT NULL,\n  variantId TEXT PRIMARY KEY NOT NULL UNIQUE,\n  title TEXT NOT NULL,\n  imageUrl TEXT NOT NULL,\n  description TEXT NOT NULL,\n  actualPrice TEXT NOT NULL,\n  discountedPrice TEXT NOT NULL,\n  retailPrice TEXT NOT NULL,\n  vendor TEXT NOT NULL,\n  availableStock INTEGER NOT NULL,\n  uomSale TEXT,\n  salesTaxId TEXT NOT NULL,\n  purchaseTaxId TEXT NOT NULL,\n  categoryName TEXT NOT NULL,\n  categoryId TEXT NOT NULL,\n  brandId TEXT NOT NULL,\n  promoId TEXT,\n  cartonSize INTEGER,\n  tierGroupId TEXT NOT NULL,\n  pricingTiers TEXT NOT NULL, -- Using a type adapter to handle List<Tier>\n  productType INTEGER NOT NULL,  -- Type adapter for ProductType\n  productSource INTEGER NOT NULL -- Type adapter for ProductSource\n)",
    "CREATE INDEX index_product_type ON Product (productType)",
    "CREATE TABLE ProductAttribute (\n    productId TEXT NOT NULL,\n    productName TEXT NOT NULL,\n    orderSkuCap INTEGER NOT NULL\n)",
    "CREATE TABLE ProductPromo (\n  promoId TEXT PRIMARY KEY NOT NULL UNIQUE,\n  promoCode TEXT NOT NULL,\n  sku TEXT NOT NULL,\n  type TEXT NOT NULL,\n  variantId TEXT NOT NULL,\n  productId TEXT NOT NULL\n)",
    "CREATE INDEX ProductPromo_type ON ProductPromo(type)",
    "CREATE TABLE ProductPromoSlab (\n  promoId TEXT PRIMARY KEY NOT NULL,\n  quantity INTEGER NOT NULL,\n  discount REAL NOT NULL,\n  FOREIGN KEY (promoId) REFERENCES ProductPromo(promoId)\n)",
    "CREATE INDEX ProductPromoSlab_promoId ON ProductPromoSlab(promoId)",
    "CREATE INDEX ProductPromoSlab_quantity ON ProductPromoSlab(quantity)",
    "CREATE INDEX ProductPromoSlab_discount ON ProductPromoSlab(discount)",
    "CREATE TABLE BrandCategory (\n    brandCategoryCompositeId TEXT NOT NULL PRIMARY KEY,\n    brandId TEXT NOT NULL,\n    brandName TEXT NOT NULL,\n    categoryId TEXT NOT NULL,\n    categoryName TEXT NOT NULL,\n    brandImageUrl TEXT NOT NULL,\n    categoryImageUrl TEXT NOT NULL\n) WITHOUT ROWID",
)

/** The schema of the generated database, as SQLDelight exposes it on the interface's class. */
val KClass<AppComponent>.schema: SqlSchema<QueryResult.Value<Unit>>
    get() = AppDatabase.Migrations
