package categories.fragment

import bazaar.tech.com.categories.view.activity.HomeActivity
import bazaar.tech.com.categories.view.fragment.ItemFragment

/**
 * Asks the hosting [HomeActivity] to check the notification permission.
 */
internal fun addIdleHandlerNested(fragment: ItemFragment) {
    (fragment.activity as HomeActivity).checkNotificationPermission()
}
