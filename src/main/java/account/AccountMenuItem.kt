/*
 * Pairs each account menu entry with a fixed event name string describing a click on that entry.
 */
package account

enum class AccountMenuItem(val eventName: String) {
    REFERRALS("referral_from_account_clicked"),
    ORDERS("order_history_clicked"),
    SETTINGS("account_settings_clicked"),
    TERMS_CONDITIONS("terms_conditions_clicked"),
    PRIVACY_POLICY("privacy_policy_clicked"),
    PROFILE_TYPE("profile_type_clicked"),
}
