/*
 * Declares keyed saving of plain or ordered maps, plus clearing and flushing.
 */
package app.storage2

import java.util.LinkedHashMap

interface CacheStore {
     fun save(key: String, value: Map<String, Any>?)
     fun saveOrdered(key: String, value: LinkedHashMap<String, String>)
     fun clear()
     fun flush()
}
