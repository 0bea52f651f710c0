/*
 * Exposes reminderContent, the ReminderContentLambda placeholder passed to B0.a_2 together with a
 * fixed number.
 */
package app.campaign.ui

val reminderContent = B0.a_2(
    false,
    1172152580,
    ReminderContentLambda
)
