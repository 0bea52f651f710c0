/*
 * Packages a captured object and a case number as a one-argument Kotlin function, so a single
 * class can serve as many different callbacks. invoke switches on the number and combines the
 * argument it receives with the payload. Depending on the case, it maps a cursor row, writes a
 * state value, forwards a string to another function, fills a lazy row or grid, or logs a basket
 * navigation. Every case except 0 and 1 returns Unit. The argument and payload must both match the
 * types the chosen case casts them to.
 */
package app.dispatch;

import interaction.MutableInteractionSource;

import bazaar.tech.com.basket.uplift.ui.BasketFragmentV4;

import grid.GridItemProvider;

import com.braze.managers.BrazeGeofenceManager;
import com.braze.models.IBrazeLocation;

import uistate.MutableState2;

import app.banner.ui.CircleItemContent;
import app.ui2.ItemLambda;
import app.ui2.ItemBuilders;
import app.bundle2.LayoutHelpers;
import app.bundle2.CursorStrings;
import app.bundle2.CursorRowMapper;

import basket.viewmodel.CartSummaryViewModel;
import basket.ui.BasketAction;

import composable.ComposableLambdaImpl;

import cursor.Cursor2;

import lazyrow.LazyRowScope;
import lazyrow.LazyRowDefaults;
import lazygrid.LazyGridScope;
import snapshot.ItemList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class TwoWayDispatch implements Function1 {
    /**
     * Fixed at construction. Values 0 to 6 are explicit cases, and any other value goes to the
     * default, which forwards a string to a Function1 payload.
     */
    public final int dispatchIndex;
    public final Object payload;

    public TwoWayDispatch(Object obj, int i) {
        this.dispatchIndex = i;
        this.payload = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.dispatchIndex) {
            case 0:
                return BrazeGeofenceManager.h((BrazeGeofenceManager) this.payload, (IBrazeLocation) obj);
            case 1:
                // Columns 0 to 3 of the current row are read in that order. Column 1's raw string
                // is also given to the column 2 reader, and all four values are passed to the
                // payload mapper as separate arguments.
                Cursor2 cursor2 = (Cursor2) obj;
                String requiredString = LayoutHelpers.getRequiredString(0, cursor2, "cursor");
                String string = cursor2.getString(1);
                String readNonNullString = CursorStrings.readNonNullString(2, cursor2, string);
                Long l = cursor2.getLong(3);
                // checkNotNull throws NullPointerException if column 3 yields null, so the mapper
                // never receives a null long.
                Intrinsics.checkNotNull(l);
                return ((CursorRowMapper) this.payload).invoke(requiredString, string, readNonNullString, l);
            case 2:
                Boolean bool = (Boolean) obj;
                // Unboxing here makes a null argument fail with NullPointerException before the
                // state is written.
                bool.booleanValue();
                ((MutableState2) this.payload).setValue(bool);
                return Unit.INSTANCE;
            case 3:
                String state = (String) obj;
                Intrinsics.checkNotNullParameter(state, "state");
                ((Function2) this.payload).invoke(state, 5);
                return Unit.INSTANCE;
            case 4:
                LazyRowScope LazyRow = (LazyRowScope) obj;
                Intrinsics.checkNotNullParameter(LazyRow, "$this$LazyRow");
                CircleItemContent circleItemContent = new CircleItemContent((MutableInteractionSource) this.payload);
                LazyRowDefaults lazyRowDefaults = LazyRowDefaults.INSTANCE;
                // This always emits exactly five items. Every one of them is drawn by the same
                // CircleItemContent, which shares the interaction source captured as the payload.
                LazyRow.items(5, null, lazyRowDefaults, new ComposableLambdaImpl(true, 1102034574, circleItemContent));
                return Unit.INSTANCE;
            case 5:
                LazyGridScope LazyVerticalGrid = (LazyGridScope) obj;
                Intrinsics.checkNotNullParameter(LazyVerticalGrid, "$this$LazyVerticalGrid");
                ItemList itemList = (ItemList) this.payload;
                // The item count is the list size at the moment of the call, so an empty list adds
                // no items. The same list backs both the item provider and the content lambda.
                LazyVerticalGrid.items(itemList.size(), null, null, new GridItemProvider(1, ItemBuilders.INSTANCE, itemList), new ComposableLambdaImpl(true, 699646206, new ItemLambda(itemList, itemList, 0)));
                return Unit.INSTANCE;
            case 6:
                String it2 = (String) obj;
                Intrinsics.checkNotNullParameter(it2, "trackingId");
                BasketFragmentV4 basketFragmentV4 = (BasketFragmentV4) this.payload;
                // The tracking id is recorded on the fragment's view model together with the
                // DisplayBulkAddBottomSheet action. The view model is fetched at call time, not
                // when the lambda is built.
                CartSummaryViewModel.trackNavigation$default(basketFragmentV4.getViewModel(), it2, false, BasketAction.DisplayBulkAddBottomSheet, 2);
                return Unit.INSTANCE;
            default:
                String str = (String) obj;
                // Rejects a null string before forwarding it, and the payload function's own
                // return value is discarded in favour of Unit.
                Intrinsics.checkNotNullParameter(str, "it");
                ((Function1) this.payload).invoke(str);
                return Unit.INSTANCE;
        }
    }
}
