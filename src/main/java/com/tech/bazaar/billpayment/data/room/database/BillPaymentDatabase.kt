package com.tech.bazaar.billpayment.data.room.database

import app.billers.dao.SelnoRelStore
import androidx.room.RoomDatabase

/**
 * Room generates the implementation of this abstract class and its DAO accessor.
 */
abstract class BillPaymentDatabase : RoomDatabase() {
    abstract fun selnoRelDao(): SelnoRelStore
}
