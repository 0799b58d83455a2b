/*
 * Base for MVP dialogs shown as a bottom sheet. initState runs before super.onCreate. onCreateView
 * inflates the view, passes the fragment arguments rather than the saved state to restoreState,
 * and then calls onViewReady. onDestroyView detaches the presenter before releaseResources. Its
 * lifecycle is a separate LifecycleRegistry that is fed from the fragment's own lifecycle.
 */
package base.presentation

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleRegistry
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixrera.pupr.base.presentation.BasePresenter

abstract class BaseMvpDialogFragment<P : MvpPresenter<V>, V : MvpView>: AppCompatDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Replaces the default dialog with a BottomSheetDialog that uses this fragment's theme.
        return BottomSheetDialog(requireContext(), theme)
    }

    lateinit var lifecycleRegistry: LifecycleRegistry
    lateinit var presenter: P

    override fun getLifecycle(): Lifecycle {
        // Created on first use: the base class constructors and performCreate already ask for it.
        // It follows the fragment's own lifecycle, so its observers get every event.
        if (!this::lifecycleRegistry.isInitialized) {
            lifecycleRegistry = LifecycleRegistry(this)
            super.getLifecycle().addObserver(LifecycleEventObserver { _, event -> lifecycleRegistry.handleLifecycleEvent(event) })
        }
        return lifecycleRegistry
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // initState comes first, so anything it sets is ready before the superclass onCreate runs.
        initState()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflateView(inflater, container, savedInstanceState)
        // This gets arguments, so restoreState reads the values given when the dialog was created,
        // not the saved instance state.
        restoreState(arguments)
        onViewReady(view, savedInstanceState)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (presenter as BasePresenter<*>).detachView()
        // Runs after the presenter's detachView call. The lateinit presenter must be set and must
        // be a BasePresenter, or teardown throws.
        releaseResources()
    }

    abstract fun getMvpView(): V

    abstract fun initState()

    abstract fun releaseResources()

    abstract fun onViewReady(view: View, savedInstanceState: Bundle?)

    abstract fun restoreState(savedInstanceState: Bundle?)

    abstract fun inflateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View
}
