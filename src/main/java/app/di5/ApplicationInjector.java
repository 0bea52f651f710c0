/*
 * Contract through which the application receives its member injection from the component.
 */
package app.di5;

import bazaar.tech.com.AppApplication;

/**
 * The application casts its generated component to this type to inject itself.
 */
public interface ApplicationInjector {
    void injectApplication(AppApplication application);
}
