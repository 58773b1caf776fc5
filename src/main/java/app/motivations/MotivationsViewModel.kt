package app.motivations

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import base.BaseViewModel
import com.kk.grow.affirmation.motivations.display_data.my_motivations.MyMotivation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import motivation.display.DisplayMotivation

/**
 * The user's own motivations (the my motivations screen): the list, and adding one.
 */
class MotivationsViewModel : BaseViewModel() {

    /**
     * Emits again whenever an own motivation is added or deleted.
     */
    val motivations: LiveData<List<DisplayMotivation>> = useCase.customRepo.getAll().map { list -> list.map { it.toEntity() } }

    fun addMotivation(text: String) {
        launch(Dispatchers.IO) {
            // Id 0 lets the database give the next free id.
            useCase.customRepo.insert(MyMotivation(0, text))
        }
    }
}
