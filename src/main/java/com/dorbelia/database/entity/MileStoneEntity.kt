/*
 * ObjectBox entity for one campaign milestone, with target, reward, progress and a status stored
 * as a Long through MileStoneStatusConverter.
 */
package com.dorbelia.database.entity

import com.dorbelia.database.convertor.MileStoneStatusConverter
import io.objectbox.annotation.Convert
import io.objectbox.annotation.ConflictStrategy
import io.objectbox.annotation.Unique
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * A dbId of 0 marks a new object whose id ObjectBox assigns on put; putting another milestone with
 * the same id string replaces the stored one.
 */
@Entity
data class MileStoneEntity(
    @Id var dbId: Long = 0,
    @Unique(onConflict = ConflictStrategy.REPLACE)
    var id: String = "",
    val campaignId: String = "",
    val target: Double = 0.0,
    val reward: Double = 0.0,
    @Convert(converter = MileStoneStatusConverter::class, dbType = Long::class)
    val status: TaskStatus = TaskStatus.NOT_STARTED,
    val progress: Double = 0.0,
    val priority: Int = 0
)
