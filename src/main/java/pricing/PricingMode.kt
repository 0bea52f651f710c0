/*
 * Enumerates the three pricing modes; the entries carry no values or behaviour.
 */
package pricing

enum class PricingMode {
    VOLUMETRIC,
    USER_LEVEL,
   DYNAMIC ;

}
