/*
 * Adds nothing to CursorAdapter; concrete subclasses must still implement bindView.
 */
package ui.cursor;

public abstract class CursorAdapterBase extends CursorAdapter {
}
