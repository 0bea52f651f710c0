/*
 * Passes each cart item in the held list, in order, to the item queries object.
 */
package app.basket.local;

import app.model.Item;

import L3.i_2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CartItemDeleter implements Function1 {
    public final ArrayList items;
    public final ItemInsertAdapter database;

    public CartItemDeleter(ArrayList items, ItemInsertAdapter database) {
        this.items = items;
        this.database = database;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument throws before any item is handled.
        Intrinsics.checkNotNullParameter((i_2) obj, "$this$transaction");
        // Items go one at a time in list order; an empty list does nothing, and a non-Item element
        // fails the cast.
        for (Item item : (ArrayList<Item>) items) {
            database.db.getItemQueries().s(item);
        }
        return Unit.INSTANCE;
    }
}
