/*
 * Keeps a session store and a referral repository as public properties under the ReferralComponent
 * marker.
 */
package app.referral

import app.api.SessionStore
import referral2.ReferralRepository

class ReferralSourceHolder(val store: SessionStore, val source: ReferralRepository) : ReferralComponent
