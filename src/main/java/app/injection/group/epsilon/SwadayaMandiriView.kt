package app.injection.group.epsilon

import base.presentation.MvpView

interface SwadayaMandiriView : MvpView {
    /**
     * This is called after the session flag subsidySubmitted has been set to true.
     */
    fun onProfileSaved()
}
