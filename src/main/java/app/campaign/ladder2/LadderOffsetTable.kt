/*
 * Provides two fixed lookup tables that map a step index to a LadderOffset position. In the first
 * table x shrinks from 210dp to 9dp as the step rises, while in the second x grows from 0dp to
 * 182dp; in both, y falls from 193dp to about 30dp. A caller looks up a step in one table and gets
 * null for any key outside 0..20.
 */
package app.campaign.ladder2

import androidx.compose.ui.unit.dp

// Offsets keyed by ladder step, 0 to 20.
object LadderOffsetTable {
    /**
     * Has no initializer here; the init block below assigns it once, which Kotlin permits for a
     * val.
     */
    val OFFSETS_SECOND : Map<Int , LadderOffset>

    /**
     * Steps 1 to 4 share one offset, so a step in that range maps to the same spot.
     */
    val OFFSETS_FIRST = mapOf(
        0 to LadderOffset(210.dp, 193.dp),
        1 to LadderOffset(202.dp, 146.dp),
        2 to LadderOffset(202.dp, 146.dp),
        3 to LadderOffset(202.dp, 146.dp),
        4 to LadderOffset(202.dp, 146.dp),
        5 to LadderOffset(182.dp, 140.dp),
        6 to LadderOffset(165.dp, 132.dp),
        7 to LadderOffset(159.dp, 127.dp),
        8 to LadderOffset(140.dp, 121.dp),
        9 to LadderOffset(120.dp, 120.dp),
        10 to LadderOffset(109.dp, 116.dp),
        11 to LadderOffset(93.dp, 113.dp),
        12 to LadderOffset(76.dp, 113.dp),
        13 to LadderOffset(70.dp, 111.dp),
        14 to LadderOffset(42.dp, 98.dp),
        15 to LadderOffset(26.dp, 88.dp),
        16 to LadderOffset(18.dp, 88.dp),
        17 to LadderOffset(15.dp, 66.dp),
        18 to LadderOffset(13.dp, 59.dp),
        19 to LadderOffset(10.dp, 39.dp),
        20 to LadderOffset(9.dp, 30.dp),


    )

    init {
        // Keys written as 0 + n evaluate to n, giving the same keys 0..20 as OFFSETS_FIRST; steps
        // 1 to 3 share one offset, as do 4 and 5.
        OFFSETS_SECOND = mapOf(
            0 to LadderOffset(0.dp,193.dp),
            0 + 1 to LadderOffset(8.dp, 145.dp),
            0 + 2 to LadderOffset(8.dp, 145.dp),
            0 + 3 to LadderOffset(8.dp,145.dp),
            0 + 4 to LadderOffset(20.dp, 145.dp),
            0 + 5 to LadderOffset(20.dp, 145.dp),
            0 + 6 to LadderOffset(30.dp, 143.dp),
            0 + 7 to LadderOffset(43.dp, 135.dp),
            0 + 8 to LadderOffset(57.dp,129.dp),

            0 + 9 to LadderOffset(70.dp, 125.dp),
            0 + 10 to LadderOffset(85.dp, 120.dp),
            0 + 11 to LadderOffset(101.dp, 115.dp),
            0 + 12 to LadderOffset(114.dp, 110.dp),
            0 + 13 to LadderOffset(140.dp, 98.dp),
            0 + 14 to LadderOffset(151.dp, 90.dp),
            0 + 15 to LadderOffset(161.dp, 81.dp),
            0 + 16 to LadderOffset(169.dp, 71.dp),
            0 + 17 to LadderOffset(174.dp, 62.dp),
            0 + 18 to LadderOffset(178.dp, 51.dp),
            0 + 19 to LadderOffset(180.dp, 42.dp),
            0 + 20 to LadderOffset(182.dp, 32.dp),
        )
    }
}
