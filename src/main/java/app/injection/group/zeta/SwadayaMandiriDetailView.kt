/*
 * This is the view contract for displaying one SwadayaMandiri record on the detail screen.
 */
package app.injection.group.zeta

import base.presentation.MvpView
import com.ixrera.pupr.data.entity.SwadayaMandiri

interface SwadayaMandiriDetailView : MvpView {
    fun showSwadayaMandiri(swadayaMandiri: SwadayaMandiri)
}
