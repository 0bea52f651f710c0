/*
 * Names the cache entries; each constant's name is the stored map key, so renaming one orphans
 * stored data.
 */
package app.cache2

enum class CacheKey {
    PROFILE_UPDATED_AT,
    IN_APP_REVIEW_SHOWN_AT,
    ORDER_IDEMPOTENCY_KEY,
    LENDING_STATUS,
    GUEST_LOCATION,
    APP_VERSION,
    TAX_VERIF_VIEW_SHOWN,
    REFERRAL_CODE,
    UX_CAM_RECORDING_EVENT,
    COIN_SWITCH_CHANGED,
}
