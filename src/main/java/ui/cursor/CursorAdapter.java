/*
 * Exposes the rows of a Cursor to a list widget, binding each row into a caller-supplied view
 * through the abstract bindView. changeCursor swaps the cursor, caches the _id column index used
 * by getItemId, sets dataValid and notifies observers; the read methods check dataValid first.
 * getItem and both view methods move the single shared cursor, so a cursor they return or bind
 * reflects only the last position requested. getFilter creates one CursorFilter on first use and
 * reuses it.
 */
package ui.cursor;

import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

public abstract class CursorAdapter extends BaseAdapter implements Filterable {
    public Cursor cursor;
    public boolean dataValid;
    public CursorFilter filter;
    public int rowIdColumn;

    /**
     * Passing the current cursor again does nothing; otherwise the replaced cursor is closed after
     * observers are notified, so it must not be used afterwards.
     */
    public void changeCursor(Cursor cursor) {
        Cursor oldCursor = this.cursor;
        if (cursor == oldCursor) {
            oldCursor = null;
        } else {
            this.cursor = cursor;
            if (cursor != null) {
                // A cursor without an _id column throws here, before dataValid is set, observers
                // are notified or the old cursor is closed.
                this.rowIdColumn = cursor.getColumnIndexOrThrow("_id");
                this.dataValid = true;
                // notify the observers about the new cursor
                notifyDataSetChanged();
            } else {
                this.rowIdColumn = -1;
                this.dataValid = false;
                // notify the observers about the lack of a data set
                notifyDataSetInvalidated();
            }
        }
        if (oldCursor != null) {
            oldCursor.close();
        }
    }

    @Override
    public final int getCount() {
        if (dataValid && cursor != null) {
            return cursor.getCount();
        } else {
            return 0;
        }
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Without valid data this returns null instead of throwing as getView does.
        if (!dataValid) return null;
        cursor.moveToPosition(position);
        View v = convertView;
        // no view is created here, so one has to be supplied
        if (v == null) {
            throw new NullPointerException();
        }
        bindView(v, cursor);
        return v;
    }

    @Override
    public final Filter getFilter() {
        if (filter == null) {
            CursorFilter cursorFilter = new CursorFilter();
            cursorFilter.adapter = this;
            filter = cursorFilter;
        }
        return filter;
    }

    @Override
    public final Object getItem(int position) {
        if (dataValid && cursor != null) {
            cursor.moveToPosition(position);
            return cursor;
        } else {
            return null;
        }
    }

    @Override
    public final long getItemId(int position) {
        // An out-of-range position makes moveToPosition return false, so the id falls back to 0,
        // the same as with no valid data.
        if (dataValid && cursor != null && cursor.moveToPosition(position)) {
            return cursor.getLong(rowIdColumn);
        } else {
            return 0;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Both checks throw instead of returning null, so callers may only ask for positions below
        // getCount().
        if (!dataValid) throw new IllegalStateException("this should only be called when the cursor is valid");
        if (!cursor.moveToPosition(position)) throw new IllegalStateException("couldn't move " +
                "cursor to position " + position);
        View v = convertView;
        // no view is created here, so one has to be supplied
        if (v == null) {
            throw new NullPointerException();
        }
        bindView(v, cursor);
        return v;
    }

    public abstract void bindView(View v, Cursor c);
}
