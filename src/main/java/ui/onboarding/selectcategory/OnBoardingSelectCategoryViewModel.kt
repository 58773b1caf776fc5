package ui.onboarding.selectcategory

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import com.kk.grow.affirmation.motivations.categories.DisplayCategory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import motivation.display.AffirmationCategory

class OnBoardingSelectCategoryViewModel : BaseViewModel() {

    val selectedCategory = MutableLiveData<AffirmationCategory>()

    val categories = MediatorLiveData<ArrayList<DisplayCategory>>()

    init {
        // Copies every emission from subscriptionEvents, but only while the mediator has an active
        // observer.
        categories.addSource(getUseCase().subscriptionEvents) {
            categories.value = it
        }
        // postValue because the lookup runs on the IO dispatcher, not the main thread.
        launch(Dispatchers.IO) {
            selectedCategory.postValue(getUseCase().getAffirmationCategory())
        }
    }


}
