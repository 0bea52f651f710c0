package app.di5;

import app.di10.SessionProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

import feature.ActivityComponent;

import java.util.Set;

/**
 * The application-level generated component: what AppComponent hands out to the application, the
 * activity components it creates and the entry points read from outside.
 */
public abstract class BindingBase implements ApplicationInjector, GeneratedComponent,
        SessionProvider, FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {

    /**
     * Values that turn off Hilt's fragment getContext fix; empty, so the fix stays on.
     */
    @Override
    public abstract Set<Boolean> getDisableFragmentGetContextFix();

    /**
     * A new activity-level component with this component as its parent.
     */
    public abstract ActivityComponent createActivityComponent();
}
