/*
 * Declares the Room database that holds six entity tables at schema version 20. It uses two
 * converter classes for column types Room cannot store directly, and exposes three campaign DAOs
 * whose implementations Room generates. Each nested Migration subclass moves the schema up one
 * version by running raw SQL that creates, drops or alters tables, so the result matches what the
 * entity classes describe. The companion object holds one instance of each migration so they can
 * be handed to Room when the database is built. Room chains migrations by version, so each step
 * assumes the tables left by the steps before it.
 */
package com.dorbelia.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.campaign.dao.CampaignMetaDao
import app.campaign.dao.CampaignSeenDao
import app.campaign.dao.CampaignStatusDao
import com.dorbelia.database.entity.BundleEntity
import com.dorbelia.database.entity.Campaign
import com.dorbelia.database.entity.Category
import com.dorbelia.database.entity.DailyAvailedProduct
import com.dorbelia.database.entity.Item
import com.dorbelia.database.entity.ProductAttribute
import converters.Converters
import tiers.TierConverters

/**
 * On open, Room compares the version stored in the file with 20. An older file needs a chain of
 * migrations reaching 20, or Room throws instead of opening it. Setting exportSchema = false means
 * no schema JSON is written at build time.
 */
@Database(
    entities = [Item::class, Category::class, Campaign::class, ProductAttribute::class, DailyAvailedProduct::class, BundleEntity::class],
    version = 20,
    exportSchema = false
)
/**
 * Converters in both classes apply to every entity and DAO of this database.
 */
@TypeConverters(Converters::class, TierConverters::class)
abstract class BazaarDatabase : RoomDatabase() {
    /**
     * Room generates the implementations, and each call returns the DAO bound to this database
     * instance.
     */
    abstract fun getCampaignSeenDao(): CampaignSeenDao
    abstract fun getCampaignMetaDao(): CampaignMetaDao
    abstract fun getCampaignStatusDao(): CampaignStatusDao

    /**
     * Creates category with id as the primary key. Every column is NOT NULL, which works without
     * defaults because the table starts empty.
     */
    class Migration1To2Category : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(
                "CREATE TABLE category (" +
                        "category_id TEXT NOT NULL, " +
                        "title TEXT NOT NULL, " +
                        "description TEXT NOT NULL, " +
                        "image_url TEXT NOT NULL, " +
                        "handle TEXT NOT NULL, " +
                        "category_flag TEXT NOT NULL, " +
                        "category_type TEXT NOT NULL, " +
                        "parent_id TEXT NOT NULL, " +
                        "id TEXT NOT NULL, " +
                        "created_at INTEGER NOT NULL, " +
                        "updated_at INTEGER NOT NULL, " +
                        "PRIMARY KEY(id))"
            )
        }
    }

    /**
     * Keyed on cycleId rather than id, so rows that share an id but differ in cycle are separate
     * records. IF NOT EXISTS turns the step into a no-op when the table already exists.
     */
    class Migration2To3Campaign : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `campaign` (" +
                        "endDate TEXT NOT NULL, " +
                        "achieved INTEGER NOT NULL, " +
                        "active INTEGER NOT NULL, " +
                        "currentDate TEXT NOT NULL, " +
                        "cycleId TEXT NOT NULL, " +
                        "rewardAmount INTEGER NOT NULL, " +
                        "startDate TEXT NOT NULL, " +
                        "campaignId TEXT NOT NULL, " +
                        "customerCampaignStatus TEXT NOT NULL," +
                        "target INTEGER NOT NULL," +
                        "id TEXT NOT NULL, " +
                        "created_at INTEGER NOT NULL, " +
                        "updated_at INTEGER NOT NULL, " +
                        "PRIMARY KEY(cycleId))"
            )
        }
    }

    /**
     * Recommendation gains promo_id, retail_price and carton_size in later steps and is dropped in
     * the 15-to-16 step, so it exists only between versions 4 and 15.
     */
    class Migration3To4Recommendation : Migration(3, 4) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(
                "CREATE TABLE `Recommendation` (`product_id` TEXT NOT NULL, " +
                        "`variant_id` TEXT NOT NULL, `title` TEXT, " +
                        "`image_url` TEXT, `description` TEXT, " +
                        "`actual_price` TEXT NOT NULL, " +
                        "`discounted_price` TEXT NOT NULL, " +
                        "`vendor` TEXT, `available_stock` INTEGER, " +
                        "`uom_sale` TEXT, `sales_tax_id` TEXT, " +
                        "`purchase_tax_id` TEXT, " +
                        "`category_name` TEXT NOT NULL, " +
                        "`category_id` TEXT NOT NULL, " +
                        "`brand_id` TEXT NOT NULL, " +
                        "`recommendation_type` TEXT NOT NULL, " +
                        "`id` TEXT NOT NULL, " +
                        "`created_at` INTEGER NOT NULL, " +
                        "`updated_at` INTEGER NOT NULL, " +
                        "PRIMARY KEY(`id`))"
            )
        }
    }

    class Migration4To5ItemPosition : Migration(4, 5) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // SQLite adds one column per ALTER TABLE. A NOT NULL column added to a table that has
            // rows needs a default, so existing items get position 1 and item_source 'NORMAL'.
            database.execSQL(
                "ALTER TABLE `Item` " +
                        "ADD COLUMN `position` INTEGER NOT NULL DEFAULT 1 "
            )
            database.execSQL(
                "ALTER TABLE `Item` " +
                        "ADD COLUMN `item_source` TEXT NOT NULL DEFAULT 'NORMAL' "
            )
        }
    }

    /**
     * Both columns are nullable and have no default, so rows already present read NULL for
     * promo_id.
     */
    class Migration5To6PromoId : Migration(5, 6) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(
                "ALTER TABLE `Item` ADD COLUMN `promo_id` TEXT" // Add promo_id column in Item table
            )
            database.execSQL(
                "ALTER TABLE `Recommendation` " +
                        "ADD COLUMN `promo_id` TEXT " // Add promo_id column in Recommendation table
            )
        }
    }

    class Migration6To7RetailPrice : Migration(6, 7) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Item and Recommendation each get a nullable retail_price, which is NULL in existing
            // rows.
            database.execSQL(
                "ALTER TABLE `Recommendation` " +
                        "ADD COLUMN `retail_price` TEXT " // Add retail_price column in Recommendation table
            )
            database.execSQL(
                "ALTER TABLE `Item` " +
                        "ADD COLUMN `retail_price` TEXT " // Add retail_price column in Item table
            )
            // ProductAttribute is one of the entities listed above. Its columns, types,
            // nullability and primary key must match that entity, or Room's schema check fails
            // after migrating.
            database.execSQL(
                "CREATE TABLE `ProductAttribute` (`product_id` TEXT NOT NULL, " +
                        "`product_name` TEXT NOT NULL, " +
                        "`order_sku_cap` INTEGER NOT NULL, " +
                        " `id` TEXT NOT NULL, " +
                        "created_at INTEGER NOT NULL, " +
                        "`updated_at` INTEGER NOT NULL, " +
                        "PRIMARY KEY(`id`))"
            )
        }
    }

    /**
     * Package stores commission and amount as REAL. IF NOT EXISTS skips creation when the table is
     * already there.
     */
    class Migration7To8Package : Migration(7, 8) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `Package` (" +
                        "`package_id` TEXT NOT NULL, " +
                        "`telco_id` TEXT NOT NULL, " +
                        "`name` TEXT NOT NULL, " +
                        "`commission` REAL NOT NULL, " +
                        "`commission_type` TEXT NOT NULL, " +
                        "`telco_package_id` TEXT NOT NULL, " +
                        "`package_description` TEXT NOT NULL, " +
                        "`package_type` TEXT NOT NULL, " +
                        "`off_net` INTEGER NOT NULL, " +
                        "`on_net` INTEGER NOT NULL, " +
                        "`sms` INTEGER NOT NULL, " +
                        "`data` TEXT NOT NULL, " +
                        "`duration` INTEGER NOT NULL, " +
                        "`duration_type` TEXT NOT NULL, " +
                        "`amount` REAL NOT NULL, " +
                        "`id` TEXT NOT NULL, " +
                        "`created_at` INTEGER NOT NULL, " +
                        "`updated_at` INTEGER NOT NULL, " +
                        "PRIMARY KEY(`id`)" +
                        ")"
            )
        }
    }

    class Migration9To10DailyAvailedProduct : Migration(9, 10) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // This statement has no IF NOT EXISTS, so it fails if DailyAvailedProduct already
            // exists when the step runs.
            database.execSQL(
                "CREATE TABLE `DailyAvailedProduct` (`product_id` TEXT NOT NULL, " +
                        "`availed_quantity` INTEGER NOT NULL, " +
                        " `id` TEXT NOT NULL, " +
                        "created_at INTEGER NOT NULL, " +
                        "`updated_at` INTEGER NOT NULL, " +
                        "PRIMARY KEY(`id`))"
            )
        }
    }

    /**
     * The Biller table created here is dropped again by the next step, so an upgrade across
     * versions 10 to 12 creates it and then removes it.
     */
    class Migration10To11Biller : Migration(10, 11) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `Biller` (" +
                    "`biller_id` TEXT NOT NULL, " +
                    "`name` TEXT NOT NULL, " +
                    "`company_code` TEXT NOT NULL, " +
                    "`category` TEXT NOT NULL, " +
                    "`crn_label` TEXT NOT NULL, " +
                    "`crn_length` INTEGER NOT NULL, " +
                    "`logo` TEXT NOT NULL, " +
                    "`helper_image` TEXT NOT NULL, " +
                    "`commission` REAL NOT NULL, " +
                    "`commission_type` TEXT NOT NULL, " +
                    "`service_fee` REAL NOT NULL, " +
                    "`id` TEXT NOT NULL, " +
                    "`created_at` INTEGER NOT NULL, " +
                    "`updated_at` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`id`)" +
                    ")"
            )
        }
    }

    class Migration11To12DropBiller : Migration(11, 12) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // IF EXISTS keeps the drop from failing when the table is absent.
            database.execSQL("DROP TABLE IF EXISTS `Biller`")
        }
    }

    class Migration12To13BundleEntity : Migration(12, 13) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Creates BundleEntity with every column NOT NULL, then gives Item a nullable
            // bundle_product_id that existing rows leave NULL.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `BundleEntity` (" +
                    "`bundle_id` TEXT NOT NULL, " +
                    "`title` TEXT NOT NULL, " +
                    "`image_url` TEXT NOT NULL, " +
                    "`discounted_price` TEXT NOT NULL, " +
                    "`actual_price` TEXT NOT NULL, " +
                    "`available_stock` INTEGER NOT NULL, " +
                    "`quantity` INTEGER NOT NULL, " +
                    "`id` TEXT NOT NULL, " +
                    "`created_at` INTEGER NOT NULL, " +
                    "`updated_at` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`id`)" +
                    ")"
            )
            database.execSQL(
                "ALTER TABLE `Item` ADD COLUMN `bundle_product_id` TEXT "
            )
        }
    }

    class Migration13To14CartonSize : Migration(13, 14) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Recommendation must still exist at version 13 for the second statement to succeed;
            // it was created in the 3-to-4 step.
            database.execSQL("ALTER TABLE `Item` ADD COLUMN `carton_size` INTEGER")
            database.execSQL("ALTER TABLE `Recommendation` ADD COLUMN `carton_size` INTEGER")
        }
    }

    /**
     * Removes Recommendation together with every column added to it in earlier steps.
     */
    class Migration15To16DropRecommendation : Migration(15, 16) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("DROP TABLE IF EXISTS `Recommendation`")
        }
    }

    class Migration16To17DropVolumetric : Migration(16, 17) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // IF EXISTS lets each drop run whether or not that table is present.
            database.execSQL("DROP TABLE IF EXISTS `VolumetricDiscount`")
            database.execSQL("DROP TABLE IF EXISTS `VolumetricSlab`")
        }
    }

    class Migration17To18ProductSource : Migration(17, 18) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Existing bundle rows receive 'NORMAL', because a NOT NULL column added to a filled
            // table needs a default.
            database.execSQL("ALTER TABLE `BundleEntity` ADD COLUMN `product_source` TEXT NOT NULL DEFAULT 'NORMAL'")
        }
    }

    /**
     * Shares the 18-to-19 range with the tier-pricing migration; when two migrations cover the
     * same versions, only one of them is applied on upgrade, so each performs the whole step.
     */
    class Migration18To19DropBasket : Migration(18, 19) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Delegating instead of copying the statements keeps both 18-to-19 migrations
            // producing the same schema if the tier step changes.
            Migration18To19TierPricing().migrate(database)
        }
    }

    class Migration18To19TierPricing : Migration(18, 19) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // The four basket drops tolerate missing tables. The two Item columns are nullable
            // TEXT, and their defaults fill the rows already present.
            database.execSQL("DROP TABLE IF EXISTS `BasketCategoryDiscounts`")
            database.execSQL("DROP TABLE IF EXISTS `BasketDiscount`")
            database.execSQL("DROP TABLE IF EXISTS `BasketCategory`")
            database.execSQL("DROP TABLE IF EXISTS `BasketDiscountSlab`")
            database.execSQL("ALTER TABLE `Item` ADD COLUMN `tierGroupId` TEXT DEFAULT ''")
            database.execSQL("ALTER TABLE `Item` ADD COLUMN `pricingTiers` TEXT DEFAULT '[]'")
        }
    }
    companion object {
        @JvmField val MIGRATION_15_16 = Migration15To16DropRecommendation()
        @JvmField val MIGRATION_16_17 = Migration16To17DropVolumetric()
        @JvmField val MIGRATION_17_18 = Migration17To18ProductSource()
        @JvmField val MIGRATION_18_19 = Migration18To19DropBasket()
        @JvmField val MIGRATION_18_19_TIER = Migration18To19TierPricing()
        @JvmField val MIGRATION_12_13 = Migration12To13BundleEntity()
        @JvmField val MIGRATION_13_14 = Migration13To14CartonSize()
        @JvmField val MIGRATION_11_12 = Migration11To12DropBiller()
        @JvmField val MIGRATION_10_11 = Migration10To11Biller()
        @JvmField val MIGRATION_9_10 = Migration9To10DailyAvailedProduct()
        @JvmField val MIGRATION_7_8 = Migration7To8Package()
        @JvmField val MIGRATION_6_7 = Migration6To7RetailPrice()
        @JvmField val MIGRATION_5_6 = Migration5To6PromoId()
        @JvmField val MIGRATION_4_5 = Migration4To5ItemPosition()
        @JvmField val MIGRATION_3_4 = Migration3To4Recommendation()
        @JvmField val MIGRATION_2_3 = Migration2To3Campaign()
        @JvmField val MIGRATION_1_2 = Migration1To2Category()
    }
}
