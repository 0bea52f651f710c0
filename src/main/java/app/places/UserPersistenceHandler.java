/*
 * Runs one of three jobs chosen by variant, using a receiver and argument captured at
 * construction. Variant 0 removes a delayed runnable from a host handler. Variant 1 writes a User
 * row, then one row per partner channel, into the local database with INSERT OR REPLACE, notifying
 * listeners after each statement. Any other variant treats the invoke argument as an
 * ActivityResult from place autocomplete. On success it starts a coroutine that passes the chosen
 * place to the captured callback.
 */
package app.places;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import app.bundle2.ChannelEmitter;
import app.bundle2.PartnerStatementBinder;
import app.bundle2.UserEmitter;
import app.bundle2.UserStatementBinder;

import app.catalog.remote.DefaultUserRepository;

import app.core.DelayedRunnable;

import app.deeplink.model.User;

import address.view.PlaceSelectionCoroutine;

import concurrency.CoroutineBuilders;

import database.DatabaseConnection;

import navigation.AppNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.libraries.places.widget.Autocomplete;
import com.tech.bazaar.shared.common.domain.model.PartnerChannel;

public final class UserPersistenceHandler implements Function1 {
    public final int variant;
    public final Object receiver;
    public final Object argument;

    public UserPersistenceHandler(int variant, Object receiver, Object argument)
    {
        this.variant = variant;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object value)
    {
        switch (variant) {
            case 0: {
                ((HandlerHost) receiver).handler.removeCallbacks((DelayedRunnable) argument);
                return Unit.INSTANCE;
            }
            case 1: {
                final DefaultUserRepository repository = (DefaultUserRepository) receiver;
                final DatabaseConnection userConnection = repository.store.getUserConnection();
                final User user = (User) argument;
                // SQLite has no boolean column type, so flags are stored as 1 or 0; for example, a
                // referee user writes 1.
                long referee = user.isReferee ? 1L : 0L;
                long profileVerified = user.isProfileVerified ? 1L : 0L;
                // The binder fills the statement's placeholders from the user's fields in the
                // order given here.
                final UserStatementBinder binder = new UserStatementBinder(user.userId, user.firstName,
                        user.lastName, user.phone, user.company, user.email,
                        user.customerChannel, user.storeType, user.status,
                        user.createdAt, user.updatedAt, user.imageId, user.nationalId,
                        user.cnicFrontImageId, user.cnicBackImageId, user.userSelfieImageId,
                        user.verificationFailedReason, user.profileVerificationStatus,
                        referee, user.storeImageId, user.ntn,
                        user.incomeTaxStatus, profileVerified, user.taxVerificationStatus);
                // OR REPLACE means saving a user whose key already exists overwrites that row
                // rather than failing. Passing the same statement identifier to emit ties the
                // change notification to this query.
                userConnection.driver.execute(1477268908, "INSERT OR REPLACE INTO User (\n    id,\n    userId,\n    firstName,\n    lastName,\n    phone,\n    company,\n    email,\n    customerChannel,\n    storeType,\n    status,\n    createdAt,\n    updatedAt,\n    imageId,\n    nationalId,\n    cnicFrontImageId,\n    cnicBackImageId,\n    userSelfieImageId,\n    verificationFailedReason,\n    profileVerificationStatus,\n    isReferee,\n    storeImageId,\n    ntn,\n    incomeTaxStatus,\n    isProfileVerified,\n    taxVerificationStatus\n) VALUES (\n    ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?,?,?\n)", binder);
                userConnection.emit(1477268908, new UserEmitter());
                // One insert per channel: an empty list writes no partner rows, and rows from
                // earlier saves are not deleted here.
                for (PartnerChannel channel : user.partnerChannels) {
                    final DatabaseConnection partnerConnection = repository.store.getPartnerConnection();
                    String partnerId = channel.getPartnerId();
                    String customerChannel = channel.getCustomerChannel();
                    String zoneId = channel.getZoneId();
                    // A null field throws at this point, after the user row and any earlier
                    // channels were already written.
                    Intrinsics.checkNotNullParameter(partnerId, "partnerId");
                    Intrinsics.checkNotNullParameter(customerChannel, "customerChannel");
                    Intrinsics.checkNotNullParameter(zoneId, "zoneId");
                    final PartnerStatementBinder partnerBinder = new PartnerStatementBinder(partnerId, customerChannel, zoneId);
                    partnerConnection.driver.execute(-1393114979, "INSERT OR REPLACE INTO PartnerChannel (\n    partnerId,\n    customerChannel,\n    zoneId\n)\nVALUES (\n    ?, ?, ?\n)", partnerBinder);
                    // Notification fires per channel, so listeners may observe partially written
                    // channel lists.
                    partnerConnection.emit(-1393114979, new ChannelEmitter(0));
                }
                return Unit.INSTANCE;
            }
            default: {
                final ActivityResult result = (ActivityResult) value;
                // In this branch the invoke argument, not the captured fields, carries the result.
                Intrinsics.checkNotNullParameter(result, "result");
                // -1 is Activity.RESULT_OK; cancelled or error results fall through and do
                // nothing.
                if (result.getResultCode() == -1) {
                    Intent data;
                    // A successful result with no data Intent is ignored, since the place is read
                    // from that Intent.
                    if ((data = result.getData()) != null) {
                        final PlaceSelectionCoroutine lambda = new PlaceSelectionCoroutine((Function1) argument,
                                Autocomplete.getPlaceFromIntent(data), null);
                        // The coroutine runs on the captured navigator and hands the place to the
                        // captured callback, so both must be the types cast here.
                        CoroutineBuilders.launch((AppNavigator) receiver, null, null, lambda, 3);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
