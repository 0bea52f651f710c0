/*
 * Maps the store parameter key to the string held in value. The enum has one constant.
 */
package app.events

enum class StoreParameterKey(val value: String) {
    IAPParameters("iap_parameters");
}
