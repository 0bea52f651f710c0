/*
 * Declares the Room database that stores Biller and InquiredBill rows, applies the shared
 * converters and exposes one DAO.
 */
package com.tech.bazaar.billpayment.data.room.database

import app.billers.dao.SelnoRelStore
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.tech.bazaar.billpayment.data.source.local.cache.selnoRel.entity.InquiredBill
import com.tech.bazaar.billpayment.data.source.local.cache.talvavel.entity.Biller
import converters.Converters

/**
 * Schema version 1 with no exported schema; changing an entity needs a version change.
 */
@Database(entities = [Biller::class, InquiredBill::class], version = 1, exportSchema = false)
@TypeConverters(Converters::class)
abstract class BillPaymentDatabase : RoomDatabase() {
    abstract fun selnoRelDao(): SelnoRelStore
}
