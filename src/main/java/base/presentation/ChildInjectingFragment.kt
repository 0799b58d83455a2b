package base.presentation

import android.os.Bundle
import androidx.fragment.app.Fragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

/**
 * Support fragment class that is capable of injecting into itself
 * and clears its view cache in onDestroyView
 */
abstract class ChildInjectingFragment : Fragment(), HasSupportFragmentInjector {

    @Inject
    lateinit var androidInjector:
            DispatchingAndroidInjector<Fragment>

    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return androidInjector
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injects before super.onCreate so that child fragments restored there can already use
        // androidInjector.
        injectDependencies()
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cached view references are dropped here, so they do not outlive the destroyed view.
        clearViewCache()
    }

    abstract fun injectDependencies()
    abstract fun clearViewCache()
}
