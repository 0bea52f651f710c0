/*
 * Reads and writes the bill-payment cache in BillPaymentDatabase_Impl, covering the InquiredBill
 * and Biller tables. Each read builds a fresh SELECT and binds its argument. It then wraps the
 * SELECT in a Callable and hands it to ErrorDialogCompose.executeQuery, together with a new
 * CancellationSignal and the caller's continuation. Each write wraps its work in a Callable passed
 * to ErrorDialogCompose.executeWrite, which takes no signal. The callables are given this DAO, so
 * they reach its shared fields instead of holding their own; BillerListCallable, for instance,
 * reads dao.database. Every method returns what the execute call returns, unchanged.
 */
package app.billers.dao;

import android.os.CancellationSignal;

import app.core.ClearBillersCallable;
import app.core.ErrorDialogCompose;

import app.coroutines.room.p_2;

import com.tech.bazaar.billpayment.data.room.database.BillPaymentDatabase_Impl;
import com.tech.bazaar.billpayment.data.source.local.cache.selnoRel.entity.InquiredBill;

import converters.DateConverter;

import selnorel.InquireBillCoroutine;

import inquiry.BillerRequest;

import app.talvavel.GetTalvaVelContinuation;
import app.talvavel.GetBillProvidersByCategoryIdContinuation;
import app.talvavel.GetBillProvidersContinuation;

import talvavel.ClearBillProvidersSuspend;
import talvavel.InsertBillProvidersSuspend;

import java.util.List;
import java.util.concurrent.Callable;

public final class BillerDao_Impl implements BillerInquiryStore {
    public final DateConverter converter = new DateConverter(0);
    public final BillPaymentDatabase_Impl database;
    public final InsertionAdapter insertionAdapter;
    public final DeletionAdapter deletionAdapter;
    public final ClearStatement clearStatement;
    public final UpdateStatement updateStatement;

    public BillerDao_Impl(BillPaymentDatabase_Impl database) {
        this.database = database;
        // The two adapters receive this DAO as well as the database, while the clear and update
        // statements get only the database; all four are built once and live as long as the DAO.
        insertionAdapter = new InsertionAdapter(this, database);
        deletionAdapter = new DeletionAdapter(this, database);
        clearStatement = new ClearStatement(database);
        updateStatement = new UpdateStatement(database);
    }

    @Override
    public final Object saveBillerInfo(String consumerNumber, BillerRequest continuation) {
        // Finds the cached InquiredBill for one consumer number, and LIMIT 1 keeps a single row
        // even if several share that number. The leading 1 matches the one (?) placeholder that is
        // bound below at index 1.
        final var statement = p_2.a(1, "SELECT * FROM InquiredBill WHERE consumer_number = (?) LIMIT 1");
        final int _argIndex = 1;
        // A null consumer number is bound as SQL NULL, and consumer_number = NULL is never true in
        // SQL, so the query then finds no rows instead of failing.
        if (consumerNumber == null) {
            statement.bindNull(_argIndex);
        } else {
            statement.bindString(_argIndex, consumerNumber);
        }
        // A new signal is made per call, so cancelling one query never touches another.
        final var cancellationSignal = new CancellationSignal();
        final Callable callable = new InquiredBillQueryCallable(this, statement);
        return ErrorDialogCompose.executeQuery(database, cancellationSignal, callable, continuation);
    }

    @Override
    public final Object saveAllBills(final List list, final InsertBillProvidersSuspend continuation) {
        final InsertBillersCallable insertBillersCallable;
        insertBillersCallable = new InsertBillersCallable(this, list);
        return ErrorDialogCompose.executeWrite(database, insertBillersCallable, continuation);
    }

    @Override
    public final Object fetchBillDetails(final String billerId, final GetTalvaVelContinuation continuation) {
        // Looks up one Biller by biller_id with the same null handling as the inquired-bill
        // lookup, so a null id yields no row.
        final var statement = p_2.a(1, "SELECT * FROM Biller WHERE biller_id = (?) LIMIT 1");
        final int _argIndex = 1;
        if (billerId == null) {
            statement.bindNull(_argIndex);
        } else {
            statement.bindString(_argIndex, billerId);
        }
        {
            final var cancellationSignal = new CancellationSignal();
            final Callable callable = new BillerQueryCallable(this, statement);
            return ErrorDialogCompose.executeQuery(database, cancellationSignal, callable, continuation);
        }
    }

    @Override
    public final Object saveInquiredBill(final InquiredBill bill, final InquireBillCoroutine continuation) {
        var insertSingleBillCallable = new InsertInquiredBillCallable(this, bill);
        return ErrorDialogCompose.executeWrite(database, insertSingleBillCallable, continuation);
    }

    @Override
    public final Object deleteInquiredBill(final InquireBillCoroutine continuation) {
        // This deletion takes no key: DeleteInquiredBillCallable gets only the DAO, so which rows
        // are removed is decided there.
        return ErrorDialogCompose.executeWrite(database, new DeleteInquiredBillCallable(this), continuation);
    }

    @Override
    public final Object fetchPaymentHistory(final GetBillProvidersContinuation continuation) {
        // Selects every Biller with no filter, hence the 0 and nothing to bind. BillerListCallable
        // turns each row into a Biller and returns an empty list for an empty table.
        final var statement = p_2.a(0, "SELECT * FROM Biller");
        {
            final var cancellationSignal = new CancellationSignal();
            final Callable callable = new BillerListCallable(this, statement);
            return ErrorDialogCompose.executeQuery(database, cancellationSignal, callable, continuation);
        }
    }

    @Override
    public final Object clearCache(final ClearBillProvidersSuspend continuation) {
        return ErrorDialogCompose.executeWrite(database, new ClearBillersCallable(this), continuation);
    }

    @Override
    public final Object updatePaymentStatus(final String category, final GetBillProvidersByCategoryIdContinuation continuation) {
        // Selects all Billers in one category with no LIMIT, so any number of rows may come back.
        // A null category is bound as NULL and matches none.
        final var statement = p_2.a(1, "SELECT * FROM Biller WHERE category = (?)");
        final int _argIndex = 1;
        if (category == null) {
            statement.bindNull(_argIndex);
        } else
            statement.bindString(_argIndex, category);

        {
            final var cancellationSignal = new CancellationSignal();
            final Callable callable = new BillersByCategoryCallable(this, statement);
            return ErrorDialogCompose.executeQuery(database, cancellationSignal, callable, continuation);
        }
    }
}
