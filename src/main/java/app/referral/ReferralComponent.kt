/*
 * Marker interface with no members. ReferralSourceHolder implements it.
 */
package app.referral

interface ReferralComponent
