package base.presentation

/**
 * Ties a presenter to its view type V.
 */
interface MvpPresenter <V: MvpView> {

    fun attachView(view: V)

    fun detachView()
}
