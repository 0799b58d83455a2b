/*
 * Holds one MainSubcomponent and makes it the outer instance of each
 * HomeFragmentSubcomponentFactory that get returns as Object. A null MainSubcomponent makes get
 * throw NullPointerException.
 */
package app.di;

import javax.inject.Provider;

public class HomeFragmentInjectorProvider implements Provider<Object> {
    public final AppComponent.MainSubcomponent mainSubcomponent;

    public HomeFragmentInjectorProvider(AppComponent.MainSubcomponent mainSubcomponent) {
        this.mainSubcomponent = mainSubcomponent;
    }

    @Override
    public Object get() {
        // A new HomeFragmentSubcomponentFactory bound to this MainSubcomponent on every call.
        return mainSubcomponent.new HomeFragmentSubcomponentFactory(null);
    }
}
