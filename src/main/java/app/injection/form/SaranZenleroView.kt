/*
 * Implemented by SaranZenleroFragment, whose version shows a confirmation dialog.
 */
package app.injection.form

import base.presentation.MvpView

/**
 * Told once a suggestion has been sent.
 */
interface SaranZenleroView : MvpView {
    fun onSuggestionSent()
}
