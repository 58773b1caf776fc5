package ui.personalinfo

import androidx.lifecycle.MutableLiveData
import app.preferences.PreferenceStore
import base.BaseViewModel
import onboarding2.Gender

class PersonalInfoViewModel : BaseViewModel() {

    val preferenceStore: PreferenceStore get() = preferences

    /** The gender selected on the screen, starting from the stored one; saved only on Save. */
    val genderLiveData: MutableLiveData<Gender> = MutableLiveData(preferences.getUserGender())
}
