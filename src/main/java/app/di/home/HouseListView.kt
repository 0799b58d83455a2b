/*
 * Extends MvpView with three callbacks. showHouses accepts a nullable list whose entries may also
 * be null, so implementers must handle both.
 */
package app.di.home

import base.presentation.MvpView
import com.ixrera.pupr.data.entity.House

/**
 * Search results arrive in showHouses. The no-argument showLoading and hideLoading report a
 * bookmark added or removed on the last tapped row.
 */
interface HouseListView : MvpView {
    fun showHouses(houses: List<House?>?)
    fun showLoading()
    fun hideLoading()
}
