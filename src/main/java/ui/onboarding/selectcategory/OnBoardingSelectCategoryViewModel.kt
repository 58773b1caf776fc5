package ui.onboarding.selectcategory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import base.BaseViewModel
import com.kk.grow.affirmation.motivations.categories.DisplayCategory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.AffirmationCategory

class OnBoardingSelectCategoryViewModel : BaseViewModel() {

    val selectedCategory = MutableLiveData<AffirmationCategory>()

    /** The categories one can start with (see DisplayCategory.canUsedAsInitial). */
    private val initialCategories: LiveData<ArrayList<DisplayCategory>> =
        useCase.categoryAccessLiveData.map { access -> ArrayList(access.categories.filter { it.canUsedAsInitial() }) }

    val categories = MediatorLiveData<ArrayList<DisplayCategory>>()

    init {
        // Copies every emission from initialCategories, but only while the mediator has an active
        // observer.
        categories.addSource(initialCategories) {
            categories.value = it
        }
        // postValue because the lookup runs on the IO dispatcher, not the main thread.
        launch(Dispatchers.IO) {
            selectedCategory.postValue(useCase.getAffirmationCategory())
        }
    }


}
