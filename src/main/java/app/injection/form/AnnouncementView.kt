/*
 * Two callbacks that ZenleroKuotaFragment implements. Its loadData routes each list loaded by the
 * presenter's api through presenter.view to the matching method.
 */
package app.injection.form

import base.presentation.MvpView
import com.ixrera.pupr.data.entity.Announcement
import com.ixrera.pupr.data.entity.Zenlero

/**
 * Receives the announcements and the subsidies with their quota for the "Info Zenlero" page.
 */
interface AnnouncementView : MvpView {
    fun showAnnouncements(announcements: List<Announcement>)

    fun showZenlero(zenlero: List<Zenlero>)
}
