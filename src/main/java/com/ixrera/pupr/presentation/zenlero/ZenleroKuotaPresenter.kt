/*
 * Presenter for AnnouncementView that holds a SubsidyApi and adds no behaviour beyond
 * BasePresenter.
 */
package com.ixrera.pupr.presentation.zenlero

import app.remote.api.SubsidyApi
import app.injection.form.AnnouncementView
import com.ixrera.pupr.base.presentation.BasePresenter

class ZenleroKuotaPresenter(
    var api: SubsidyApi
) : BasePresenter<AnnouncementView>()
