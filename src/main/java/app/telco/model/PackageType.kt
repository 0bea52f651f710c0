package app.telco.model

/**
 * The kind of a telco package; regional packages are shown only to KYC-verified users.
 */
enum class PackageType { DATA, VOICE, SMS, REGIONAL }
