/*
 * Builds the concrete database over six SQLite tables (Item, Category, Campaign, ProductAttribute,
 * DailyAvailedProduct, BundleEntity) and hands out one data-access object for each of four kinds.
 * e() wraps an anonymous callback in an o_2 and passes it to the SupportSQLiteOpenHelper factory
 * found in config.a. In that callback, a() creates the tables and records an identity string, b()
 * drops them, d() stores the opened database and notifies the listeners in g, and f() compares
 * each live table with a hard-coded column description. The four DAO getters create their
 * implementations lazily, once per database instance, under a lock on this object, so every caller
 * shares the same DAO.
 */
package com.dorbelia.database;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.coroutines.room.n_2;
import app.coroutines.room.o_2;
import dao.BundleDao;
import app.campaign.dao.BundleDao_Impl;
import dao.CampaignDao;
import app.campaign.dao.CampaignDao_Impl;
import dao.CategoryDao;
import app.campaign.dao.CategoryDao_Impl;
import dao.ItemDao;
import app.campaign.dao.ItemDao_Impl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The raw HashSet values that f() passes to e3.c_2 for foreign keys and indices are what the
 * unchecked suppression covers.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BazaarDatabase_Impl extends BazaarDatabase {
  // Null until the first campaignDao() call, which sets it while holding the lock on this. It is
  // volatile so a thread that reads it as non-null outside the lock also sees the fully
  // constructed CampaignDao_Impl.
  public volatile CampaignDao_Impl _campaignDao;

  // Set lazily by categoryDao() under the same lock, following the same rules as _campaignDao.
  public volatile CategoryDao_Impl _categoryDao;

  // Set lazily by itemDao() under the same lock, following the same rules as _campaignDao.
  public volatile ItemDao_Impl _itemDao;

  // Set lazily by bundleDao() under the same lock, following the same rules as _campaignDao.
  public volatile BundleDao_Impl _bundleDao;

  // Returns a c3.k built from this database, two empty maps and the six table names. The names are
  // listed in the same order as the CREATE statements in a() and the DROP statements in b().
  @Override
  public final c3.k d() {
    final HashMap<String, String> shadowTablesMap = new HashMap<>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
    return new c3.k(this, shadowTablesMap, _viewTables, "Item","Category","Campaign","ProductAttribute","DailyAvailedProduct","BundleEntity");
  }

  // Builds the open callback first, then the androidx Configuration around it, and finally asks
  // config.a to create the helper. The callback therefore exists before the helper, and the helper
  // is what later drives the table code inside it.
  @Override
  public final SupportSQLiteOpenHelper e(final c3.e_2 config) {
    final o_2 _openCallback = new o_2(config, new o_2.a_2(20) {
      // Creates all six tables with IF NOT EXISTS, so running it against a file that already holds
      // some of them leaves those tables and their rows untouched. Every table uses a TEXT id
      // column as its single primary key.
      @Override
      public final void a(final SupportSQLiteDatabase _db) {
        // Only retail_price, promo_id, bundle_product_id and carton_size lack NOT NULL. f() lists
        // exactly these four with false, where every other column has true, so editing one side
        // alone makes the two descriptions of Item differ.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Item` (`product_id` TEXT NOT NULL, `variant_id` TEXT NOT NULL, `title` TEXT NOT NULL, `image_url` TEXT NOT NULL, `description` TEXT NOT NULL, `actual_price` TEXT NOT NULL, `discounted_price` TEXT NOT NULL, `retail_price` TEXT, `vendor` TEXT NOT NULL, `brand_id` TEXT NOT NULL, `available_stock` INTEGER NOT NULL, `uom_sale` TEXT NOT NULL, `sales_tax_id` TEXT NOT NULL, `purchase_tax_id` TEXT NOT NULL, `category_id` TEXT NOT NULL, `category_name` TEXT NOT NULL, `quantity` INTEGER NOT NULL, `booked_at` TEXT NOT NULL, `prev_quantity` INTEGER NOT NULL, `is_personalized_product` INTEGER NOT NULL, `is_product_review_required` INTEGER NOT NULL, `can_proceed_order` INTEGER NOT NULL, `position` INTEGER NOT NULL, `item_source` TEXT NOT NULL, `promo_id` TEXT, `bundle_product_id` TEXT, `carton_size` INTEGER, `id` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `tierGroupId` TEXT NOT NULL, `pricingTiers` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Category` (`category_id` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `image_url` TEXT NOT NULL, `handle` TEXT NOT NULL, `category_flag` TEXT NOT NULL, `category_type` TEXT NOT NULL, `parent_id` TEXT NOT NULL, `id` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Campaign` (`cycleId` TEXT NOT NULL, `target` INTEGER NOT NULL, `achieved` INTEGER NOT NULL, `rewardAmount` INTEGER NOT NULL, `active` INTEGER NOT NULL, `startDate` TEXT NOT NULL, `endDate` TEXT NOT NULL, `campaignId` TEXT NOT NULL, `currentDate` TEXT NOT NULL, `customerCampaignStatus` TEXT NOT NULL, `id` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ProductAttribute` (`product_id` TEXT NOT NULL, `product_name` TEXT NOT NULL, `order_sku_cap` INTEGER NOT NULL, `id` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DailyAvailedProduct` (`product_id` TEXT NOT NULL, `availed_quantity` INTEGER NOT NULL, `id` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BundleEntity` (`bundle_id` TEXT NOT NULL, `title` TEXT NOT NULL, `image_url` TEXT NOT NULL, `discounted_price` TEXT NOT NULL, `actual_price` TEXT NOT NULL, `available_stock` INTEGER NOT NULL, `quantity` INTEGER NOT NULL, `product_source` TEXT NOT NULL, `id` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table is created after the entity tables and holds one row per id value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps a single row however many times a() runs. The
        // string written here is the same one passed as the first string argument to o_2 at the
        // end of e().
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'da50e04d1f3dd4c4de5874dcd6fadf1a')");
      }

      // Drops the six tables in the order a() creates them. IF EXISTS lets this succeed even when
      // some tables were never created. room_master_table is not dropped here, so the row written
      // by a() remains.
      @Override
      public final void b(final SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Item`");
        _db.execSQL("DROP TABLE IF EXISTS `Category`");
        _db.execSQL("DROP TABLE IF EXISTS `Campaign`");
        _db.execSQL("DROP TABLE IF EXISTS `ProductAttribute`");
        _db.execSQL("DROP TABLE IF EXISTS `DailyAvailedProduct`");
        _db.execSQL("DROP TABLE IF EXISTS `BundleEntity`");
        final List<? extends n_2.b_2> _callbacks = BazaarDatabase_Impl.this.g;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            ((n_2.b_2) BazaarDatabase_Impl.this.g.get(_i)).getClass();
          }
        }
      }

      // Takes no database argument. It only walks the list g, and when g is null it does nothing.
      @Override
      public final void c() {
        final List<? extends n_2.b_2> _callbacks = BazaarDatabase_Impl.this.g;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            ((n_2.b_2) BazaarDatabase_Impl.this.g.get(_i)).getClass();
          }
        }
      }

      // Stores _db in the inherited field a before calling j() and the listeners, so any code they
      // reach that reads a already sees this database. Each listener in g then receives a(_db) in
      // list order. A null g skips that step.
      @Override
      public final void d(final SupportSQLiteDatabase _db) {
        BazaarDatabase_Impl.this.a = _db;
        BazaarDatabase_Impl.this.j(_db);
        final List<? extends n_2.b_2> _callbacks = BazaarDatabase_Impl.this.g;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            ((n_2.b_2) BazaarDatabase_Impl.this.g.get(_i)).a(_db);
          }
        }
      }

      @Override
      public final void e(final SupportSQLiteDatabase _db) {
        e3.b_2.a(_db);
      }

      // Checks the tables in order: Item, Category, Campaign, ProductAttribute,
      // DailyAvailedProduct, BundleEntity. It returns at the first mismatch with a message and
      // false, and returns null with true only when all six match. If Item and Campaign both
      // differ, only Item is reported.
      @Override
      public final o_2.b_2 f(final SupportSQLiteDatabase _db) {
        // The capacity of 32 equals the number of Item columns put below. Each entry holds the
        // name, the SQL type, a flag that is true exactly for the columns declared NOT NULL in
        // a(), an int that is 1 only for id and 0 elsewhere, null, and 1.
        final HashMap<String, e3.c_2.a_2> _columnsItem = new HashMap<String, e3.c_2.a_2>(32);
        _columnsItem.put("product_id", new e3.c_2.a_2("product_id", "TEXT", true, 0, null, 1));
        _columnsItem.put("variant_id", new e3.c_2.a_2("variant_id", "TEXT", true, 0, null, 1));
        _columnsItem.put("title", new e3.c_2.a_2("title", "TEXT", true, 0, null, 1));
        _columnsItem.put("image_url", new e3.c_2.a_2("image_url", "TEXT", true, 0, null, 1));
        _columnsItem.put("description", new e3.c_2.a_2("description", "TEXT", true, 0, null, 1));
        _columnsItem.put("actual_price", new e3.c_2.a_2("actual_price", "TEXT", true, 0, null, 1));
        _columnsItem.put("discounted_price", new e3.c_2.a_2("discounted_price", "TEXT", true, 0, null, 1));
        // The flag is false because retail_price has no NOT NULL in the CREATE statement.
        // promo_id, bundle_product_id and carton_size below follow the same rule.
        _columnsItem.put("retail_price", new e3.c_2.a_2("retail_price", "TEXT", false, 0, null, 1));
        _columnsItem.put("vendor", new e3.c_2.a_2("vendor", "TEXT", true, 0, null, 1));
        _columnsItem.put("brand_id", new e3.c_2.a_2("brand_id", "TEXT", true, 0, null, 1));
        _columnsItem.put("available_stock", new e3.c_2.a_2("available_stock", "INTEGER", true, 0, null, 1));
        _columnsItem.put("uom_sale", new e3.c_2.a_2("uom_sale", "TEXT", true, 0, null, 1));
        _columnsItem.put("sales_tax_id", new e3.c_2.a_2("sales_tax_id", "TEXT", true, 0, null, 1));
        _columnsItem.put("purchase_tax_id", new e3.c_2.a_2("purchase_tax_id", "TEXT", true, 0, null, 1));
        _columnsItem.put("category_id", new e3.c_2.a_2("category_id", "TEXT", true, 0, null, 1));
        _columnsItem.put("category_name", new e3.c_2.a_2("category_name", "TEXT", true, 0, null, 1));
        _columnsItem.put("quantity", new e3.c_2.a_2("quantity", "INTEGER", true, 0, null, 1));
        _columnsItem.put("booked_at", new e3.c_2.a_2("booked_at", "TEXT", true, 0, null, 1));
        _columnsItem.put("prev_quantity", new e3.c_2.a_2("prev_quantity", "INTEGER", true, 0, null, 1));
        _columnsItem.put("is_personalized_product", new e3.c_2.a_2("is_personalized_product", "INTEGER", true, 0, null, 1));
        _columnsItem.put("is_product_review_required", new e3.c_2.a_2("is_product_review_required", "INTEGER", true, 0, null, 1));
        _columnsItem.put("can_proceed_order", new e3.c_2.a_2("can_proceed_order", "INTEGER", true, 0, null, 1));
        _columnsItem.put("position", new e3.c_2.a_2("position", "INTEGER", true, 0, null, 1));
        _columnsItem.put("item_source", new e3.c_2.a_2("item_source", "TEXT", true, 0, null, 1));
        _columnsItem.put("promo_id", new e3.c_2.a_2("promo_id", "TEXT", false, 0, null, 1));
        _columnsItem.put("bundle_product_id", new e3.c_2.a_2("bundle_product_id", "TEXT", false, 0, null, 1));
        _columnsItem.put("carton_size", new e3.c_2.a_2("carton_size", "INTEGER", false, 0, null, 1));
        // The 1 in the fourth slot matches PRIMARY KEY(`id`) in the CREATE statement. Every other
        // Item column carries 0 there.
        _columnsItem.put("id", new e3.c_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsItem.put("created_at", new e3.c_2.a_2("created_at", "INTEGER", true, 0, null, 1));
        _columnsItem.put("updated_at", new e3.c_2.a_2("updated_at", "INTEGER", true, 0, null, 1));
        _columnsItem.put("tierGroupId", new e3.c_2.a_2("tierGroupId", "TEXT", true, 0, null, 1));
        _columnsItem.put("pricingTiers", new e3.c_2.a_2("pricingTiers", "TEXT", true, 0, null, 1));
        // Both sets stay empty because the Item CREATE statement declares no foreign keys and
        // creates no indices.
        final HashSet _foreignKeysItem = new HashSet<>(0);
        final HashSet _indicesItem = new HashSet<>(0);
        final e3.c_2 _infoItem = new e3.c_2("Item", _columnsItem, _foreignKeysItem, _indicesItem);
        // Built from the open _db for the table named Item. It is only ever the argument to
        // equals, and it is printed under Found when the check fails.
        final e3.c_2 _existingItem = e3.c_2.a(_db, "Item");
        if (!_infoItem.equals(_existingItem)) {
          // The message joins the table name, the entity class name, and the string forms of the
          // expected and found descriptions on separate lines. The false marks the check as
          // failed.
          return new o_2.b_2("Item(com.dorbelia.database.entity.Item).\n"
                  + " Expected:\n" + _infoItem + "\n"
                  + " Found:\n" + _existingItem, false);
        }
        // Follows the Item pattern with 11 columns, all declared NOT NULL, so every flag is true
        // and only id has 1.
        final HashMap<String, e3.c_2.a_2> _columnsCategory = new HashMap<String, e3.c_2.a_2>(11);
        _columnsCategory.put("category_id", new e3.c_2.a_2("category_id", "TEXT", true, 0, null, 1));
        _columnsCategory.put("title", new e3.c_2.a_2("title", "TEXT", true, 0, null, 1));
        _columnsCategory.put("description", new e3.c_2.a_2("description", "TEXT", true, 0, null, 1));
        _columnsCategory.put("image_url", new e3.c_2.a_2("image_url", "TEXT", true, 0, null, 1));
        _columnsCategory.put("handle", new e3.c_2.a_2("handle", "TEXT", true, 0, null, 1));
        _columnsCategory.put("category_flag", new e3.c_2.a_2("category_flag", "TEXT", true, 0, null, 1));
        _columnsCategory.put("category_type", new e3.c_2.a_2("category_type", "TEXT", true, 0, null, 1));
        _columnsCategory.put("parent_id", new e3.c_2.a_2("parent_id", "TEXT", true, 0, null, 1));
        _columnsCategory.put("id", new e3.c_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsCategory.put("created_at", new e3.c_2.a_2("created_at", "INTEGER", true, 0, null, 1));
        _columnsCategory.put("updated_at", new e3.c_2.a_2("updated_at", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysCategory = new HashSet<>(0);
        final HashSet _indicesCategory = new HashSet<>(0);
        final e3.c_2 _infoCategory = new e3.c_2("Category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
        final e3.c_2 _existingCategory = e3.c_2.a(_db, "Category");
        // A Category mismatch is reported only after Item has passed.
        if (!_infoCategory.equals(_existingCategory)) {
          return new o_2.b_2("Category(com.dorbelia.database.entity.Category).\n"
                  + " Expected:\n" + _infoCategory + "\n"
                  + " Found:\n" + _existingCategory, false);
        }
        // Thirteen columns, all NOT NULL. Campaign stores its dates as TEXT and target, achieved,
        // rewardAmount and active as INTEGER, exactly as in its CREATE statement.
        final HashMap<String, e3.c_2.a_2> _columnsCampaign = new HashMap<String, e3.c_2.a_2>(13);
        _columnsCampaign.put("cycleId", new e3.c_2.a_2("cycleId", "TEXT", true, 0, null, 1));
        _columnsCampaign.put("target", new e3.c_2.a_2("target", "INTEGER", true, 0, null, 1));
        _columnsCampaign.put("achieved", new e3.c_2.a_2("achieved", "INTEGER", true, 0, null, 1));
        _columnsCampaign.put("rewardAmount", new e3.c_2.a_2("rewardAmount", "INTEGER", true, 0, null, 1));
        _columnsCampaign.put("active", new e3.c_2.a_2("active", "INTEGER", true, 0, null, 1));
        _columnsCampaign.put("startDate", new e3.c_2.a_2("startDate", "TEXT", true, 0, null, 1));
        _columnsCampaign.put("endDate", new e3.c_2.a_2("endDate", "TEXT", true, 0, null, 1));
        _columnsCampaign.put("campaignId", new e3.c_2.a_2("campaignId", "TEXT", true, 0, null, 1));
        _columnsCampaign.put("currentDate", new e3.c_2.a_2("currentDate", "TEXT", true, 0, null, 1));
        _columnsCampaign.put("customerCampaignStatus", new e3.c_2.a_2("customerCampaignStatus", "TEXT", true, 0, null, 1));
        _columnsCampaign.put("id", new e3.c_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsCampaign.put("created_at", new e3.c_2.a_2("created_at", "INTEGER", true, 0, null, 1));
        _columnsCampaign.put("updated_at", new e3.c_2.a_2("updated_at", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysCampaign = new HashSet<>(0);
        final HashSet _indicesCampaign = new HashSet<>(0);
        final e3.c_2 _infoCampaign = new e3.c_2("Campaign", _columnsCampaign, _foreignKeysCampaign, _indicesCampaign);
        final e3.c_2 _existingCampaign = e3.c_2.a(_db, "Campaign");
        if (!_infoCampaign.equals(_existingCampaign)) {
          return new o_2.b_2("Campaign(com.dorbelia.database.entity.Campaign).\n"
                  + " Expected:\n" + _infoCampaign + "\n"
                  + " Found:\n" + _existingCampaign, false);
        }
        // Six columns, all NOT NULL, with order_sku_cap as the only INTEGER apart from the two
        // timestamps.
        final HashMap<String, e3.c_2.a_2> _columnsProductAttribute = new HashMap<String, e3.c_2.a_2>(6);
        _columnsProductAttribute.put("product_id", new e3.c_2.a_2("product_id", "TEXT", true, 0, null, 1));
        _columnsProductAttribute.put("product_name", new e3.c_2.a_2("product_name", "TEXT", true, 0, null, 1));
        _columnsProductAttribute.put("order_sku_cap", new e3.c_2.a_2("order_sku_cap", "INTEGER", true, 0, null, 1));
        _columnsProductAttribute.put("id", new e3.c_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsProductAttribute.put("created_at", new e3.c_2.a_2("created_at", "INTEGER", true, 0, null, 1));
        _columnsProductAttribute.put("updated_at", new e3.c_2.a_2("updated_at", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysProductAttribute = new HashSet<>(0);
        final HashSet _indicesProductAttribute = new HashSet<>(0);
        final e3.c_2 _infoProductAttribute = new e3.c_2("ProductAttribute", _columnsProductAttribute, _foreignKeysProductAttribute, _indicesProductAttribute);
        final e3.c_2 _existingProductAttribute = e3.c_2.a(_db, "ProductAttribute");
        if (!_infoProductAttribute.equals(_existingProductAttribute)) {
          return new o_2.b_2("ProductAttribute(com.dorbelia.database.entity.ProductAttribute).\n"
                  + " Expected:\n" + _infoProductAttribute + "\n"
                  + " Found:\n" + _existingProductAttribute, false);
        }
        // Five columns, all NOT NULL, with the capacity 5 matching the puts below.
        final HashMap<String, e3.c_2.a_2> _columnsDailyAvailedProduct = new HashMap<String, e3.c_2.a_2>(5);
        _columnsDailyAvailedProduct.put("product_id", new e3.c_2.a_2("product_id", "TEXT", true, 0, null, 1));
        _columnsDailyAvailedProduct.put("availed_quantity", new e3.c_2.a_2("availed_quantity", "INTEGER", true, 0, null, 1));
        _columnsDailyAvailedProduct.put("id", new e3.c_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsDailyAvailedProduct.put("created_at", new e3.c_2.a_2("created_at", "INTEGER", true, 0, null, 1));
        _columnsDailyAvailedProduct.put("updated_at", new e3.c_2.a_2("updated_at", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysDailyAvailedProduct = new HashSet<>(0);
        final HashSet _indicesDailyAvailedProduct = new HashSet<>(0);
        final e3.c_2 _infoDailyAvailedProduct = new e3.c_2("DailyAvailedProduct", _columnsDailyAvailedProduct, _foreignKeysDailyAvailedProduct, _indicesDailyAvailedProduct);
        final e3.c_2 _existingDailyAvailedProduct = e3.c_2.a(_db, "DailyAvailedProduct");
        if (!_infoDailyAvailedProduct.equals(_existingDailyAvailedProduct)) {
          return new o_2.b_2("DailyAvailedProduct(com.dorbelia.database.entity.DailyAvailedProduct).\n"
                  + " Expected:\n" + _infoDailyAvailedProduct + "\n"
                  + " Found:\n" + _existingDailyAvailedProduct, false);
        }
        // Eleven columns, all NOT NULL, mirroring the BundleEntity CREATE statement column for
        // column.
        final HashMap<String, e3.c_2.a_2> _columnsBundleEntity = new HashMap<String, e3.c_2.a_2>(11);
        _columnsBundleEntity.put("bundle_id", new e3.c_2.a_2("bundle_id", "TEXT", true, 0, null, 1));
        _columnsBundleEntity.put("title", new e3.c_2.a_2("title", "TEXT", true, 0, null, 1));
        _columnsBundleEntity.put("image_url", new e3.c_2.a_2("image_url", "TEXT", true, 0, null, 1));
        _columnsBundleEntity.put("discounted_price", new e3.c_2.a_2("discounted_price", "TEXT", true, 0, null, 1));
        _columnsBundleEntity.put("actual_price", new e3.c_2.a_2("actual_price", "TEXT", true, 0, null, 1));
        _columnsBundleEntity.put("available_stock", new e3.c_2.a_2("available_stock", "INTEGER", true, 0, null, 1));
        _columnsBundleEntity.put("quantity", new e3.c_2.a_2("quantity", "INTEGER", true, 0, null, 1));
        _columnsBundleEntity.put("product_source", new e3.c_2.a_2("product_source", "TEXT", true, 0, null, 1));
        _columnsBundleEntity.put("id", new e3.c_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsBundleEntity.put("created_at", new e3.c_2.a_2("created_at", "INTEGER", true, 0, null, 1));
        _columnsBundleEntity.put("updated_at", new e3.c_2.a_2("updated_at", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysBundleEntity = new HashSet<>(0);
        final HashSet _indicesBundleEntity = new HashSet<>(0);
        final e3.c_2 _infoBundleEntity = new e3.c_2("BundleEntity", _columnsBundleEntity, _foreignKeysBundleEntity, _indicesBundleEntity);
        final e3.c_2 _existingBundleEntity = e3.c_2.a(_db, "BundleEntity");
        if (!_infoBundleEntity.equals(_existingBundleEntity)) {
          return new o_2.b_2("BundleEntity(com.dorbelia.database.entity.BundleEntity).\n"
                  + " Expected:\n" + _infoBundleEntity + "\n"
                  + " Found:\n" + _existingBundleEntity, false);
        }
        // Reached only after all six equals checks pass. The null means there is no failure
        // message.
        return new o_2.b_2(null, true);
      }
    }
    , "da50e04d1f3dd4c4de5874dcd6fadf1a", "126fcb80613f740be1a8c3eef8a3f8f4");
    // config.b is the Context for the helper. checkNotNullParameter throws at once if it is null,
    // before any Configuration is built.
    final Context context=config.b;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
    // config.c fills the name slot of the androidx Configuration and _openCallback fills the
    // callback slot, so the helper drives the create, drop and check code above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(context, config.c, _openCallback, false);
    // Whatever helper the factory in config.a returns is handed back unchanged, with nothing
    // stored on this object.
    final SupportSQLiteOpenHelper _helper = config.a.create(_sqliteConfig);
    return _helper;
  }

  // Returns a fixed-size empty list made by Arrays.asList over a zero-length d3.b_2 array. Calling
  // add or remove on it throws UnsupportedOperationException.
  @Override
  public final List f() {
    return Arrays.asList(new d3.b_2[0]);
  }

  // Returns a new, empty, mutable HashSet on every call, with no classes registered.
  @Override
  public final Set<Class<? extends d3.a_2>> g() {
    final HashSet<Class<? extends d3.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends d3.a_2>>();
    return _autoMigrationSpecsSet;
  }

  // Builds a new map on each call, mapping each of the four DAO interfaces to the shared immutable
  // empty list from Collections.emptyList(). Adding to one of those lists throws.
  @Override
  public final Map<Class<?>, List<Class<?>>> h() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CampaignDao.class, Collections.<Class<?>>emptyList());
	_typeConvertersMap.put(CategoryDao.class, Collections.<Class<?>>emptyList());
	_typeConvertersMap.put(ItemDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(BundleDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  // Uses double-checked creation. The first read skips the lock once the field is set. The second
  // read inside synchronized(this) stops two threads that both saw null from each building a
  // CampaignDao_Impl. Every call after the first returns the same instance.
  @Override
  public final CampaignDao campaignDao() {
    if (_campaignDao != null) {
      return _campaignDao;
		} else {
			synchronized(this) {
				if(_campaignDao == null) {
					_campaignDao = new CampaignDao_Impl(this);
				}
				return _campaignDao;
			}
		}
  }

  // Same double-checked pattern as campaignDao(). Because every getter locks on this, first calls
  // to different getters from different threads wait for each other briefly.
  @Override
  public final CategoryDao categoryDao() {
      if (_categoryDao != null) {
        return _categoryDao;
      } else {
        synchronized(this) {
          if(_categoryDao == null) {
            _categoryDao = new CategoryDao_Impl(this);
          }
          return _categoryDao;
        }
      }
  }

  // Same double-checked pattern, creating ItemDao_Impl with this database at most once.
  @Override
  public final ItemDao itemDao() {
      if (_itemDao != null) {
        return _itemDao;
      } else {
        synchronized(this) {
          if(_itemDao == null) {
            _itemDao = new ItemDao_Impl(this);
          }
          return _itemDao;
        }
      }
  }

  // Same double-checked pattern, creating BundleDao_Impl with this database at most once and
  // returning it on every later call.
  @Override
  public final BundleDao bundleDao() {
    if (_bundleDao != null) {
      return _bundleDao;
    } else {
      synchronized(this) {
        if(_bundleDao == null) {
          _bundleDao = new BundleDao_Impl(this);
        }
        return _bundleDao;
      }
    }
  }
}
