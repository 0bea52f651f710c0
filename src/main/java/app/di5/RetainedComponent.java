/*
 * Hilt creates this component through Builder, where savedStateHandleHolder must be called with a
 * non-null holder before build, or build throws. The component keeps the app component, the holder
 * and one lifecycle object, and hands out a fresh ActivityBuilder for each request. That builder
 * in turn requires activity to be set before build, which then asks the shared app component for a
 * new activity component. Every activity component reached through here therefore comes from the
 * same app component.
 */
package app.di5;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponent;

import feature.ActivityComponent;

/**
 * The activity-retained component: it outlives configuration changes (Hilt keeps it in a
 * ViewModel of the activity) and builds the activity components of the app component.
 */
public final class RetainedComponent implements ActivityRetainedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    /**
     * Shared by every ActivityBuilder this component creates.
     */
    public final AppComponent appComponent;
    /**
     * Non-null whenever the component comes from Builder, which checks it.
     */
    public final SavedStateHandleHolder savedStateHandleHolder;
    /**
     * One lifecycle per retained component; Hilt dispatches onCleared on it when the activity
     * finishes for good.
     */
    public final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

    /**
     * Performs no checks of its own; only the Builder path guarantees non-null arguments.
     */
    public RetainedComponent(AppComponent appComponent, SavedStateHandleHolder savedStateHandleHolder) {
        this.appComponent = appComponent;
        this.savedStateHandleHolder = savedStateHandleHolder;
    }

    /**
     * A new builder per call, so an activity set on one build never carries over to another.
     */
    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityBuilder(appComponent);
    }

    /**
     * Always the instance created with this component.
     */
    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return lifecycle;
    }

    /**
     * Collects the saved-state holder before the retained component is built.
     */
    public static final class Builder implements ActivityRetainedComponentBuilder {
        public final AppComponent appComponent;
        /**
         * Null until the setter is called; build checks it.
         */
        public SavedStateHandleHolder savedStateHandleHolder;

        public Builder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Builder savedStateHandleHolder(SavedStateHandleHolder holder) {
            // checkNotNull throws NullPointerException on null, so a null holder fails here rather
            // than at build.
            this.savedStateHandleHolder = Preconditions.checkNotNull(holder);
            return this;
        }

        @Override
        public final RetainedComponent build() {
            // Throws IllegalStateException naming SavedStateHandleHolder when the setter was never
            // called.
            Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
            return new RetainedComponent(appComponent, savedStateHandleHolder);
        }
    }

    /**
     * Collects the activity, then asks the app component for a new activity component.
     */
    public static final class ActivityBuilder implements ActivityComponentBuilder {
        public final AppComponent appComponent;
        public Activity activity;

        public ActivityBuilder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final ActivityBuilder activity(Activity activity) {
            // A null activity fails here with NullPointerException.
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public final ActivityComponent build() {
            // Requires the activity to be set, although the component returned is created by the
            // app component without it.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return appComponent.createActivityComponent();
        }
    }
}
