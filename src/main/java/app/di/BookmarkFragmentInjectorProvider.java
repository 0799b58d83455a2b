/*
 * The MainSubcomponent given at construction is the outer instance of every
 * BookmarkFragmentSubcomponentFactory that get hands out as a bare Object. If it is null, get
 * throws NullPointerException.
 */
package app.di;

import javax.inject.Provider;

public class BookmarkFragmentInjectorProvider implements Provider<Object> {
    public final AppComponent.MainSubcomponent mainSubcomponent;

    public BookmarkFragmentInjectorProvider(AppComponent.MainSubcomponent mainSubcomponent) {
        this.mainSubcomponent = mainSubcomponent;
    }

    @Override
    public Object get() {
        // A new BookmarkFragmentSubcomponentFactory bound to this MainSubcomponent on every call.
        return mainSubcomponent.new BookmarkFragmentSubcomponentFactory(null);
    }
}
