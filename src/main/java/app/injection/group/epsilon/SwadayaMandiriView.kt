package app.injection.group.epsilon

import base.presentation.MvpView

interface SwadayaMandiriView : MvpView {
    /**
     * This is called after the session flag isSubsidySubmit has been saved as true.
     */
    fun onProfileSaved()
}
