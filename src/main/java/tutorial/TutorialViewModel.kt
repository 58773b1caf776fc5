package tutorial

import base.BaseViewModel

/**
 * The tutorial of the main screen; its last step marks it completed.
 */
class TutorialViewModel : BaseViewModel() {

    fun markTutorialCompleted() = preferences.markTutorialCompleted()
}
