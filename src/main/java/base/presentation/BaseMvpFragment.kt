/*
 * Base for MVP fragments, built on ChildInjectingFragment. onCreateView inflates through
 * inflateView, passes the fragment arguments to restoreState and then calls onViewReady.
 * onDestroyView detaches the presenter and clears the view cache. Its lifecycle is a
 * LifecycleRegistry that mirrors the fragment's own.
 */
package base.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleRegistry
import com.ixrera.pupr.base.presentation.BasePresenter
import com.ixrera.pupr.base.rest.AuthorizedRequestHandler

abstract class BaseMvpFragment<P : MvpPresenter<V>, V: MvpView>
    : ChildInjectingFragment(), AuthorizedRequestHandler {

    lateinit var lifecycleRegistry: LifecycleRegistry
    lateinit var presenter: P

    /**
     * Lets callers such as setMenuVisibility handlers avoid reading presenter before it has been
     * injected.
     */
    fun hasPresenter() = this::presenter.isInitialized

    override fun getLifecycle(): Lifecycle {
        // Created on first use: the base class constructors and performCreate already ask for it.
        // It follows the fragment's own lifecycle, so its observers get every event.
        if (!this::lifecycleRegistry.isInitialized) {
            lifecycleRegistry = LifecycleRegistry(this)
            super.getLifecycle().addObserver(LifecycleEventObserver { _, event -> lifecycleRegistry.handleLifecycleEvent(event) })
        }
        return lifecycleRegistry
    }

    abstract fun getMvpView(): V

    abstract fun inflateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View

    abstract fun onViewReady(view: View, savedInstanceState: Bundle?)

    abstract fun restoreState(savedInstanceState: Bundle?)

    abstract override fun clearViewCache()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflateView(inflater, container, savedInstanceState)
        // This gets arguments, not savedInstanceState, so restoreState reads the creation
        // arguments.
        restoreState(arguments)
        onViewReady(view, savedInstanceState)
        return view
    }

    /**
     * Null while the fragment is not attached to a context.
     */
    override val viewContext get() = context

    override fun onDestroyView() {
        super.onDestroyView()
        (presenter as BasePresenter<*>).detachView()
        // ChildInjectingFragment.onDestroyView, reached through super, has already called
        // clearViewCache, so it runs twice each time the view is torn down.
        clearViewCache()
    }
}
