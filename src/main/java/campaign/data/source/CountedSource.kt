/*
 * Declares a source that fetches a t_2 of T and reports a count as Int.
 */
package campaign.data.source

import bp.t_2

interface CountedSource<T> {
    fun fetch(): t_2<T>
    fun getCount(): Int
}
