/*
 * Acts as a one-argument function whose job the constructor fixes: the no-argument form turns a
 * Context into a FragmentContainerView with a fresh id, and the Queries form turns a cursor row
 * into a LongRow built from its first column.
 */
package app.bundle2;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import sqldb.Queries;

public final class ViewOrRowMapper implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public ViewOrRowMapper() {
        kind = 1;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                {
                    O3.c_2 cursor = (O3.c_2) value;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cursor, "cursor");
                    Long firstColumn = cursor.getLong(0);
                    return new LongRow(firstColumn);
                }
            default:
                {
                    Context context = (Context) value;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                    View view = new FragmentContainerView(context);
                    // The generated id does not clash with resource ids, and a
                    // FragmentContainerView needs an id before fragments can be placed in it.
                    view.setId(View.generateViewId());
                    return view;
                }
        }
    }

    public ViewOrRowMapper(Queries queries) {
        kind = 0;
    }
}
