/*
 * Makes the stored MainSubcomponent the outer instance of each ProfileFragmentSubcomponentFactory
 * returned as Object. Null is its constructor argument, and a null MainSubcomponent throws
 * NullPointerException.
 */
package app.di;

import javax.inject.Provider;

public class ProfileFragmentInjectorProvider implements Provider<Object> {
    public final AppComponent.MainSubcomponent mainSubcomponent;

    public ProfileFragmentInjectorProvider(AppComponent.MainSubcomponent mainSubcomponent) {
        this.mainSubcomponent = mainSubcomponent;
    }

    @Override
    public Object get() {
        // A new ProfileFragmentSubcomponentFactory bound to this MainSubcomponent on every call.
        return mainSubcomponent.new ProfileFragmentSubcomponentFactory(null);
    }
}
