/*
 * Contract that the activity's generated component is cast to, so InjectOnContextListener can
 * inject a HomeActivity.
 */
package home.coroutines;

import bazaar.tech.com.categories.view.activity.HomeActivity;

public interface HomeActivityInjector {
    void inject(HomeActivity homeActivity);
}
