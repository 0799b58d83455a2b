/*
 * Base activity that ties an MVP presenter to a screen. onCreate runs in a fixed order: first the
 * superclass, which runs injectDependencies through FragmentInjectingActivity, then the layout
 * from getLayoutRes, then readExtras with the launch intent's extras, then initViews. By onDestroy
 * the presenter must be set and must be a BasePresenter, because it is cast there and its view is
 * detached after the activity is torn down.
 */
package base.presentation

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import com.ixrera.pupr.base.presentation.BasePresenter
import com.ixrera.pupr.base.rest.AuthorizedRequestHandler

abstract class BaseMvpActivity<P : MvpPresenter<V>, V : MvpView>
    : ToolbarActivity(), AuthorizedRequestHandler {

    lateinit var lifecycleRegistry: LifecycleRegistry
    lateinit var presenter: P

    override val viewContext: Context get() = this

    override fun getLifecycle(): Lifecycle {
        // Created on first use: the base class constructors and performCreate already ask for it.
        if (!this::lifecycleRegistry.isInitialized) lifecycleRegistry = LifecycleRegistry(this)
        return lifecycleRegistry
    }

    abstract fun getMvpView(): V
    abstract fun readExtras(extras: Bundle?)
    abstract fun getLayoutRes(): Int
    abstract fun initViews(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutRes())
        readExtras(intent.extras)
        initViews(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        (presenter as BasePresenter<*>).detachView()
    }
}
