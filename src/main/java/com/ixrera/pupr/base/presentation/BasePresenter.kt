/*
 * Base MVP presenter that holds its view weakly and runs RxJava Completables and Singles,
 * reporting loading and errors to that view per processId. attachView stores the view and
 * registers the presenter as a lifecycle observer when the view is a LifecycleOwner. When the view
 * is an AuthorizedRequestHandler, it keeps the view for error routing. Each run method observes on
 * firstProvider, subscribes on secondProvider and adds the subscription to a shared
 * CompositeDisposable, which detachView clears.
 */
package com.ixrera.pupr.base.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import app.di.support.SchedulerProvider
import app.log.Logger
import base.presentation.MvpPresenter
import base.presentation.MvpView
import com.ixrera.pupr.base.rest.AuthorizedRequestHandler
import com.ixrera.pupr.base.rest.CahayaRestException
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import java.lang.ref.WeakReference

abstract class BasePresenter<V : MvpView> : MvpPresenter<V>, LifecycleObserver {

    /**
     * Must be assigned before runCompletable or runSingle is called; otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var schedulerProvider: SchedulerProvider

    private val disposables: CompositeDisposable = CompositeDisposable()

    private var requestHandler: AuthorizedRequestHandler? = null
    /**
     * A weak reference keeps the presenter from holding the view alive, so view can become null
     * without a detach.
     */
    private var viewRef: WeakReference<V>? = null

    val view: V?
        get() = viewRef?.get()

    override fun attachView(view: V) {
        viewRef = WeakReference(view)
        // A view that is not a LifecycleOwner makes the cast throw ClassCastException, which is
        // caught so attaching still succeeds.
        try {
            (this.view as LifecycleOwner).lifecycle.addObserver(this)
        } catch (ex: ClassCastException) {
            Logger.debug("%s not implemented Lifecycle owner, skip observing lifecycle.", this.view!!.toString())
        }
        try {
            // If the view does not implement AuthorizedRequestHandler, the cast fails and
            // requestHandler keeps whatever value it had before.
            requestHandler = this.view as AuthorizedRequestHandler
        } catch (ex: ClassCastException) {
            Logger.debug("%s not implemented Lifecycle owner, skip observing lifecycle.", this.view!!.toString())
        }
    }

    override fun detachView() {
        // clear disposes every running subscription but leaves the container reusable for a later
        // attachView.
        disposables.clear()
        viewRef?.clear()
        viewRef = null
    }

    /**
     * These handlers do nothing; they receive events only after attachView registers the
     * presenter.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
    }

    /**
     * doAfterTerminate runs after the complete or error callback, so loading for processId is
     * switched off only after onComplete or handleError has run.
     */
    fun runCompletable(completable: Completable, processId: Int, onComplete: () -> Unit) {
        disposables.add(completable
                .observeOn(schedulerProvider.firstProvider)
                .subscribeOn(
                        schedulerProvider.secondProvider
                )
                .doOnSubscribe { setLoading(processId, true) }
                .doAfterTerminate { setLoading(processId, false) }
                .subscribe(CompleteAction(onComplete)) { t ->
                    handleError(processId, t)
                }
        )
    }

    /**
     * Same pipeline as runCompletable, but the emitted value is passed to onSuccess.
     */
    fun <F> runSingle(single: Single<F>, processId: Int, onSuccess: (F) -> Unit) {
        disposables.add(
                single.observeOn(schedulerProvider.firstProvider)
                        .subscribeOn(
                                schedulerProvider.secondProvider
                        )
                        .doOnSubscribe { setLoading(processId, true) }
                        .doAfterTerminate { setLoading(processId, false) }
                        .subscribe(SuccessAction(onSuccess)) {
                            t -> handleError(processId, t)
                        }
        )
    }

    /**
     * Example: a CahayaRestException with errorCode 500 and a handler present calls
     * onUnauthorized(message) and skips showError. Code 404, or 400 with no handler, falls through
     * to showError.
     */
    private fun handleError(processId: Int, t: Throwable) {
        val isRestException = t is CahayaRestException
        Logger.info("hey error! throwable is CahayaRestException=%b", isRestException)
        if (isRestException) {
            Logger.info("hey error! throwable is CahayaRestException 1 =%d", (t as CahayaRestException).errorCode)
        }
        // Error codes 400 and 500 go to the request handler when the view provides one.
        if (isRestException &&
                ((t as CahayaRestException).errorCode == 400 || t.errorCode == 500)
        ) {
            Logger.info("seriously?")
            // Copied into a local because a mutable property can't be smart-cast to non-null.
            val handler: AuthorizedRequestHandler? = requestHandler
            if (handler != null) {
                Logger.info("okay!")
                handler.onUnauthorized(t.message)
                return
            }
        }
        view?.showError(processId, t)
    }

    /**
     * When the view is gone, this does nothing.
     */
    private fun setLoading(processId: Int, loading: Boolean) {
        view?.showLoading(processId, loading)
    }

    /**
     * Adapts a Kotlin lambda to RxJava's Consumer for the success path of runSingle.
     */
    private class SuccessAction<F>(private val onSuccess: (F) -> Unit) : Consumer<F> {

        override fun accept(t: F) {
            onSuccess.invoke(t)
        }
    }

    /**
     * Adapts a Kotlin lambda to RxJava's Action for the completion path of runCompletable.
     */
    private class CompleteAction(private val onComplete: () -> Unit) : Action {

        override fun run() {
            onComplete()
        }

    }

}
