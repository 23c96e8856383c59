/*
 * Serves Hilt's view-model factory at the activity level. It reports which view-model class names
 * the graph can make, and it hands out a builder whose build step creates a ScreenComponent. Every
 * ScreenComponent made here shares the AppComponent passed to the constructor and points back to
 * this object.
 */
package app.di;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import androidx.lifecycle.SavedStateHandle;

import java.util.HashSet;
import java.util.Set;

/**
 * The activity's part of the graph: Hilt's view-model factory asks it which classes are view models
 * of the graph and for a builder that makes a ScreenComponent for each one it creates.
 */
public final class RetainedComponent implements HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, dagger.hilt.internal.GeneratedComponent {
    public final AppComponent appComponent;

    public RetainedComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public Set<String> getViewModelKeys() {
        // Returns a fresh copy on each call, so a caller that changes the set cannot alter
        // ScreenComponent.VIEW_MODEL_NAMES.
        return new HashSet<>(ScreenComponent.VIEW_MODEL_NAMES);
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        // A new builder on each call; every build it performs gives a separate ScreenComponent.
        return new ViewModelComponentBuilder() {
            @Override
            public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
                return this;
            }

            @Override
            public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
                return this;
            }

            @Override
            public ViewModelComponent build() {
                // RetainedComponent.this names the outer object, not the anonymous builder, so the
                // ScreenComponent gets this component.
                return new ScreenComponent(appComponent, RetainedComponent.this);
            }
        };
    }
}
