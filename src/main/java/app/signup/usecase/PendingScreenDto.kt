package app.signup.usecase

/**
 * Payload of the pending-verification screen that SignupResult.ProfilePendingVerification
 * carries; no code reads a field of it.
 */
class PendingScreenDto
