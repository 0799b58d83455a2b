package base.presentation

/**
 * Callbacks a presenter uses to toggle loading and report errors, each tagged with an Int type.
 */
interface MvpView {

    fun showLoading(type: Int, show: Boolean)

    fun showError(type: Int, throwable: Throwable)
}
