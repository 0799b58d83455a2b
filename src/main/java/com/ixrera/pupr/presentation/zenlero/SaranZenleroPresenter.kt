package com.ixrera.pupr.presentation.zenlero

import app.remote.api.SubsidyApi
import app.injection.form.SaranZenleroView
import com.ixrera.pupr.base.presentation.BasePresenter

/**
 * Holds the SubsidyApi for SaranZenleroView and adds no behaviour beyond BasePresenter.
 */
class SaranZenleroPresenter(
    var api: SubsidyApi
) : BasePresenter<SaranZenleroView>() {

}
