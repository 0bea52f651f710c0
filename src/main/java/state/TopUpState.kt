/*
 * Holds the top-up screen's phone prefix, which is "0" unless another PhoneConfig is passed.
 */
package state

/**
 * The top-up screen's fixed parts: the phone number's prefix shown before the typed digits (a
 * mobile number has 11 digits, e.g. 03001234567).
 */
class TopUpState(val phoneConfig: PhoneConfig = PhoneConfig()) {
    class PhoneConfig(val prefix: String = "0")
}
