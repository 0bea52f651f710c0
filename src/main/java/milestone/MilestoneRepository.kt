/*
 * Wraps the ObjectBox box of MileStoneEntity and exposes each campaign's milestones as a Kotlin
 * Flow that re-emits whenever the box changes.
 */
package milestone

import com.dorbelia.database.entity.MileStoneEntity
import com.dorbelia.database.entity.MileStoneEntity_
import io.objectbox.BoxStore
import io.objectbox.kotlin.toFlow
import kotlinx.coroutines.flow.Flow

/**
 * The stored milestones (the MileStoneEntity box the campaign store keeps).
 */
class MilestoneRepository(boxStore: BoxStore) {
    /**
     * Looked up once per repository. Every getMilestones call builds a new query on this box that
     * keeps only rows whose campaignId equals the argument exactly.
     */
    private val box = boxStore.boxFor(MileStoneEntity::class.java)

    /** Emits the campaign's milestones now and again after each change. */
    fun getMilestones(campaignId: String): Flow<List<MileStoneEntity>> =
        box.query(MileStoneEntity_.campaignId.equal(campaignId)).build().subscribe().toFlow()
}
