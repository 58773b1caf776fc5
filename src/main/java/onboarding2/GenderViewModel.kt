package onboarding2

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel

/**
 * The gender step: the option picked so far (none at first).
 */
class GenderViewModel : BaseViewModel() {

    val gender = MutableLiveData<Gender>()
}
