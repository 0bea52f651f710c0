/*
 * Opens the ObjectBox box for CampaignEntity once, at construction, from the given store.
 */
package boxdao

import com.dorbelia.database.entity.CampaignEntity
import io.objectbox.Box
import io.objectbox.BoxStore

/**
 * The campaigns box of the app's ObjectBox store.
 */
class CampaignBox(boxStore: BoxStore) {
    val box: Box<CampaignEntity> = boxStore.boxFor(CampaignEntity::class.java)
}
