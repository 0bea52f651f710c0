/*
 * Holds a mutable list of ItemModel entries that starts out empty.
 */
package app.model5

import model.ItemModel

class ItemHolder {
    val items = ArrayList<ItemModel>()
}
