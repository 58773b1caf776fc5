/*
 * Shared base for screen view models: Koin supplies the billing manager, motivation use case and
 * preference store, and the class runs its own coroutines on the main thread under a supervisor
 * job. Favorite and category changes go to the use case on the IO dispatcher, while the getters
 * read the preference store synchronously. The billing sku list and purchase events are passed
 * straight through from the billing manager, and onCleared cancels the job so that pending work
 * stops along with the view model.
 */
package base

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import billing.BillingManager
import com.android.billingclient.api.SkuDetails
import com.kk.grow.affirmation.motivations.categories.DisplayCategory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import motivation.display.DisplayMotivation
import motivation.MotivationUseCase
import onboarding2.Gender
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.preferences.PreferenceStore
import repository.AppRepository
import sku.SkuEntity
import theme.BackgroundTheme
import theme.FontTheme
import util.EventStream
import util.Signal
import kotlin.coroutines.CoroutineContext

/**
 * Base ViewModel implement KoinComponent so we can inject anything there.
 *
 * We provide events with signal in this Base view model
 * BaseViewModel.favoritesSignal
 * BaseViewModel.categorySignal
 */
open class BaseViewModel : ViewModel(), KoinComponent, CoroutineScope {

    /**
     * A supervisor job means one failed launch does not cancel its siblings or the scope, and
     * cancelling it in onCleared ends all of this view model's work at once.
     */
    private var scope: Job = SupervisorJob()
    override val coroutineContext: CoroutineContext =
        Dispatchers.Main + scope

    /**
     * Koin resolves this lazily, but displayedFavorites and subscriptionEvents read it in their
     * initializers, so it is resolved while the view model is constructed.
     */
    val subscriptionViewModel: BillingManager by inject()
    val useCase: MotivationUseCase by inject()
    private val appRepository: PreferenceStore by inject()

    val preferences: PreferenceStore get() = appRepository

    val userGender: Gender get() = getStore()

    val favoritesSignal: Signal<Unit> =
        Signal(2)

    val categorySignal: Signal<DisplayCategory> =
        Signal(1)

    // sku list exposed by the billing manager
    val displayedFavorites: LiveData<List<SkuEntity>> = subscriptionViewModel.skuList

    val subscriptionEvents: EventStream<BillingManager.PurchaseEvent?> =
        subscriptionViewModel.purchaseEvents

    /**
     * Returns at once, and the use case runs on IO inside this scope, so the change is dropped if
     * the view model is cleared before it starts.
     */
    fun addOrRemoveFromFavorites(motivation: DisplayMotivation) {
        launch(Dispatchers.IO) {
            useCase.addToFavorites(motivation)
        }
    }

    fun setSelectedCategory(category: DisplayCategory) {
        launch(Dispatchers.IO) {
            useCase.selectCategory(category)
        }
    }

    fun removeFromFavorites(
        motivationId: Int, fromFavorite : Boolean
    ) {
        launch(Dispatchers.IO) {
            useCase.removeFromFavorites(motivationId,fromFavorite)
        }
    }

    open fun hasFavorites(): Boolean {
        // Returns false both when the sku list has no value yet and when it is empty.
        return subscriptionViewModel.skuList.value?.isNotEmpty() == true
    }

    open fun getUserName() : String {
        return appRepository.getUserName()
    }

    open fun getStore() : Gender {
        return appRepository.getUserGender()
    }

    /**
     * Finds the annual premium sku by its exact id, and returns null while the list is unset or
     * holds no such entry.
     */
    fun getSkuDetails(): SkuDetails? {
        return displayedFavorites.value?.firstOrNull { it.sku == "affirmation_premium_annual" }?.toSkuDetails()
    }



    private val repository: AppRepository by inject()

    open fun isPremium(): Boolean {
        return appRepository.canUseFreeTrial()
    }

    open fun getBillingRepository(): BackgroundTheme {
        return appRepository.getMotivationBackgroundTheme()
    }

    open fun getSettings(): FontTheme {
        return appRepository.getFontTheme()
    }

    open fun getCurrentCategory(): DisplayCategory {
        return appRepository.getSelectedCategory()
    }

    override fun onCleared() {
        if (scope.isCancelled.not()) {
            scope.cancel()
        }
    }

    fun isSubscribed() : Boolean {
        return appRepository.isPremiumEnabled()
    }
}
