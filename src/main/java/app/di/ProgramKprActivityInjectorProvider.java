/*
 * Hands out ProgramKprSubcomponentFactory instances typed as Object, for the caller to cast. Null
 * is passed to the constructor, and a null AppComponent makes get throw.
 */
package app.di;

import javax.inject.Provider;

public class ProgramKprActivityInjectorProvider implements Provider<Object> {
    public final AppComponent appComponent;

    public ProgramKprActivityInjectorProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public Object get() {
        // A new ProgramKprSubcomponentFactory bound to this component on every call.
        return appComponent.new ProgramKprSubcomponentFactory(null);
    }
}
