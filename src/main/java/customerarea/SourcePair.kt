/*
 * Pairs two sources: a ProfileLookup first and a ZoneInfoProvider second.
 */
package customerarea

import app.di10.ProfileLookup
import app.di10.ZoneInfoProvider

interface SourcePair {
    fun getFirstSource() : ProfileLookup
    fun getSecondSource() : ZoneInfoProvider
}
