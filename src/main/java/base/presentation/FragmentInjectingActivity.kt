/*
 * Activity base that receives a Dagger fragment injector and hands it to child fragments through
 * supportFragmentInjector. Subclasses do their own injection in injectDependencies, which onCreate
 * calls before super.onCreate. androidInjector is only set once that injection has run.
 */
package base.presentation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

abstract class FragmentInjectingActivity: AppCompatActivity(),
        HasSupportFragmentInjector {

    @Inject
    lateinit var androidInjector:
            DispatchingAndroidInjector<Fragment>

    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return androidInjector
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must happen before super.onCreate, which can recreate fragments that ask
        // androidInjector for their dependencies.
        injectDependencies()
        super.onCreate(savedInstanceState)
    }

    abstract fun injectDependencies()
}
