/*
 * Tests `BillHistoryUseCaseImpl` against the test backend over a real Retrofit `BillPayApi` and an
 * in-memory Room database. The backend rule is class-wide, while the API, database and use case
 * are rebuilt for each test instance. The use case keeps paging state between calls. Its result is
 * a pair: bills grouped by day, and whether another page may follow.
 */
package billing.history

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.billhistory.BillRepository
import app.billpay.api.BillPayApi
import app.core.ApiHolder
import app.talvavel.TalvaVelLocalDataSourceImpl
import app.util.AppUtils
import bazaar.tech.com.BackendRule
import billpayment.theme.DateFormat
import com.tech.bazaar.billpayment.data.room.database.BillPaymentDatabase
import com.tech.bazaar.billpayment.data.source.remote.payment.request.BillPayRequestDto
import errors.ErrorMapper
import kotlinx.coroutines.runBlocking
import netutil.JsonConfig
import network.ApiResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import talvavel.TalvaVelRepositoryImpl
import java.util.Date

/**
 * The introduction's history, a page of 15 at a time from the stand-in's payments: a full page says
 * another may follow, the next call asks for the next page and adds it to the bills before, and each
 * bill takes its biller's category; the bills are grouped by their day.
 */
@RunWith(RobolectricTestRunner::class)
class BillHistoryUseCaseImplTest {
    companion object {
        @JvmField @ClassRule val backendRule = BackendRule()
    }

    private val backend = backendRule.stub
    /**
     * Uses the app's JSON configuration with Moshi, so the responses parse as they do in the app.
     */
    private val api = Retrofit.Builder().baseUrl(backend.baseUrl())
        .addConverterFactory(MoshiConverterFactory.create(JsonConfig.provide())).build().create(BillPayApi::class.java)
    /**
     * The database lives only in memory and is closed after each test.
     */
    private val database = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext<Context>(), BillPaymentDatabase::class.java,
    ).build()
    /**
     * Both repositories share the same `api` and the in-memory database, so the history and the
     * biller categories come from one backend.
     */
    private val useCase = BillHistoryUseCaseImpl(BillRepository(ApiHolder(api), ErrorMapper()),
        TalvaVelRepositoryImpl(TalvaVelLocalDataSourceImpl(database.selnoRelDao()), ApiHolder(api), ErrorMapper()))

    @After
    fun close() {
        database.close()
    }

    @Test
    fun pagesAddUpWithTheirBillersCategoryGroupedByDay() = runBlocking {
        backend.bills.addBiller("ke", "K-Electric", "ELECTRICITY", "Consumer number", 13, 1.5, "PERCENTAGE", 10.0)
        // Sixteen bills are paid, one more than a page, so exactly two pages exist.
        for (i in 1..16) {
            backend.bills.addBill("ke", "040000$i", "Shop $i", "11/2026", "2026-12-20", 100.0 * i, 110.0 * i, "UNPAID")
            api.payBill(BillPayRequestDto("ke", "040000$i"))
        }

        // The first call asks for the first page: 15 bills, a full page, so more may follow.
        val first = (useCase.getBillHistory(DateFormat()) as ApiResult.Success).data
        assertTrue(first.second)
        assertEquals(15, first.first.values.flatten().size)

        // The second call reads page two, which holds one bill, and adds it to the first 15,
        // making 16. Because 1 is less than 15, no page follows.
        val all = (useCase.getBillHistory(DateFormat()) as ApiResult.Success).data
        assertFalse(all.second)
        val bills = all.first.values.flatten()
        // Every payment shows up exactly once across both pages, numbered from BP000001 to
        // BP000016.
        assertEquals((1..16).map { "BP%06d".format(it) }.toSet(), bills.map { it.transactionNumber }.toSet())
        assertEquals(16, bills.size)
        // Each bill takes the category of its biller, which was registered as ELECTRICITY.
        assertEquals(setOf("ELECTRICITY"), bills.map { it.category }.toSet())
        // All the payments were made today, so they fall into a single group keyed by today's date
        // in the app's ordinal format.
        assertEquals(setOf(AppUtils.formatDateWithOrdinal(Date(), "MMM")), all.first.keys)
    }
}
