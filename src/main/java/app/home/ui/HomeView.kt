/*
 * Callbacks the presenter invokes on the home view for bookmark results and both house lists.
 */
package app.home.ui

import base.presentation.MvpView
import com.ixrera.pupr.data.entity.House

interface HomeView : MvpView {
    fun onBookmarkAdded()
    fun onBookmarkRemoved()
    fun showNewHouses(houses: List<House>)
    fun showRecommendedHouses(houses: List<House>)
}
