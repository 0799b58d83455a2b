package base.presentation

/**
 * Has no members. It only ties a presenter to its view type V.
 */
interface MvpPresenter <V: MvpView> {
}
