package bazaar.tech.library.namaz.app.common

import bazaar.tech.library.namaz.data.db.namaz.NamazEntity
import bazaar.tech.library.namaz.data.dto.Date
import bazaar.tech.library.namaz.data.dto.Gregorian
import bazaar.tech.library.namaz.data.dto.Hijri
import bazaar.tech.library.namaz.data.dto.Month
import bazaar.tech.library.namaz.data.dto.Namaz
import bazaar.tech.library.namaz.data.dto.Timings
import bazaar.tech.library.namaz.data.mappers.convert
import bazaar.tech.library.namaz.data.models.namaz.Entity

import java.util.ArrayList

/**
 * Builds fixed sample objects for tests: a domain Entity.Namaz, a database NamazEntity, a network
 * Namaz DTO, and a prayer list mapped from the domain sample. The same timing strings and the same
 * "1231315" value recur across the samples, so tests can compare one layer with another. Several
 * timing fields are left empty on purpose. Each call constructs new objects.
 */
object TestUtil {
    fun createNamaz(): Entity.Namaz {
        return Entity.Namaz(
            "16:03 (PKT)",
            "12:36 (PKT)",
            "05:20 (PKT)",
            "",
            "19:51 (PKT)",
            "18:48 (PKT)",
            "",
            "06:20 (PKT)",
            "",
            "1231315",
            "Date",
            "Date",
            "1",
            1,
            "String",
            "String"
        )
    }

    /**
     * This holds the same timings as createNamaz, but "1231315" comes first here and a "Karachi"
     * field is added, so the argument order differs between the two constructors.
     */
    fun createNamazData(): NamazEntity {
        return NamazEntity(
            "1231315",
            "16:03 (PKT)",
            "12:36 (PKT)",
            "05:20 (PKT)",
            "",
            "19:51 (PKT)",
            "18:48 (PKT)",
            "",
            "06:20 (PKT)",
            "",
            "Date",
            "Karachi",
            "Date",
            "1",
            1,
            "String",
            "String"
        )
    }

    fun createNamazDto(): Namaz {
        // Only the first two Timings fields are filled. The Hijri month is number 1, with the name
        // "Ramadan".
        return Namaz(
            Timings(
                "16:03 (PKT)",
                "12:36 (PKT)",
                "",
                "",
                "",
                "",
                "",
                "",
                ""
            ),
            Date(
                "05-05-2021",
                "1231315",
                Gregorian("05-05-2021", "DD-MM-YYYY"),
                Hijri(
                    "05-05-2021",
                    "DD-MM-YYYY",
                    "1",
                    Month(
                        1,
                        "Ramadan",
                        "Arabic"
                    ),
                    emptyList()
                )
            )
        )
    }

    fun todayPrayerList(): ArrayList<Entity.Prayer> {
        // The list contents depend entirely on the convert mapper applied to the createNamaz
        // sample.
        return createNamaz().convert()
    }
}
