/*
 * Receives lists of Zenlero entities or plain strings from a presenter for display.
 */
package app.di.rest

import base.presentation.MvpView
import com.ixrera.pupr.data.entity.Zenlero

interface ListDataView : MvpView {
    fun showZenlero(zenlero: List<Zenlero>)

    fun showStrings(strings: List<String>)
}
