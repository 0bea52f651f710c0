/*
 * Utility categories, each carrying a display value.
 */
package app.utility

enum class UtilityType(val value:String) {
    ELECTRICITY("Bijlee"),
    GAS("Gas"),
    WATER("Paani"),
    TELECOM("Telecom"),
    OTHER("");

    companion object{
        /**
         * Matches the constant name exactly and case-sensitively; unmatched names fall back to
         * OTHER's value.
         */
        fun getValueByName(name:String) : String{
             entries.forEach {
                 if(name == it.name) return it.value
             }
            return OTHER.value
        }
    }
}
