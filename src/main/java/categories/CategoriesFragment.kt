/*
 * Shows the category list together with the Own Mix and Go Premium buttons, and routes every tap
 * to a screen or dialog by name through a navigator held weakly from the host activity. Three view
 * model streams drive the UI: the category list fills the adapter and sets the Own Mix label, the
 * current category refreshes the selection, and the premium status toggles the header button and
 * rebinds the rows. Actions a user cannot access lead to the paywall when offers are loaded, or to
 * a dialog when they are not. Navigation calls are null-safe, so taps do nothing if no navigator
 * was set.
 */
package categories

import android.os.Bundle
import android.widget.Toast
import app.category.list.CategoryAdapter
import base.BaseFragment
import com.grzegorzojdana.spacingitemdecoration.Spacing
import com.grzegorzojdana.spacingitemdecoration.SpacingItemDecoration
import com.kk.grow.affirmation.R
import com.kk.grow.affirmation.databinding.FragmentCategoriesBinding
import com.kk.grow.affirmation.motivations.categories.CategoriesDataEvent
import com.kk.grow.affirmation.motivations.categories.DisplayCategory
import common.ItemPayload
import navigation.WeakNavigationHolder
import app.view.setDebouncedClickListener
import app.view.setVisibleOrInvisible
import app.view.startBackgroundAnimation
import units.dpToPx
import navigation.Navigator
import util.observe
import java.lang.ref.WeakReference

/**
 * Экран выбора категории.
 * Заголовок, кнопки (Own Mix, Premium) и список категорий.
 */
class CategoriesFragment :
    BaseFragment<CategoriesViewModel, FragmentCategoriesBinding>(
        CategoriesViewModel::class,
        FragmentCategoriesBinding::inflate
    ) {
    /**
     * Stays null until onViewCreated finds an activity. The cast there throws if the activity does
     * not implement Navigator.
     */
    private var navigatorRef: WeakNavigationHolder<Navigator>? = null
    override val screenName = "CategoriesFragment"
    override val spanCount: Int = 1

    // Основной адаптер для категорий
    private val adapter: CategoryAdapter = CategoryAdapter({ category -> onCategoryClick(category) }, { category -> onCategoryEditClick(category) })

    override fun onViewCreated() {
        val ctx = activity
        // With no activity the navigator stays null, so the close, Own Mix, premium and category
        // taps do nothing.
        if (ctx != null) {
            // Инициализация навигации
            this.navigatorRef = WeakNavigationHolder(WeakReference(ctx as Navigator))
        }

        // Обработчики событий
        observe(viewModel.categoriesLiveData, ::onCategoriesLoaded)
        observe(viewModel.categoryChanged, ::onCategoryChanged)
        observe(viewModel.premiumStatus, ::onPremiumStatusChanged)
        // hasFavorites() reads the offers list, which loads only while it is observed.
        observe(viewModel.displayedFavorites) { }

        // Обработчик нажатия кнопки закрытия
        binding?.btnClose?.setDebouncedClickListener {
            this.navigatorRef?.closeScreen(this)
        }

        // Кнопка Own Mix
        binding?.btnOwnMix?.setDebouncedClickListener {
            // Subscribers open the custom category screen directly. Everyone else gets the same
            // choice between the paywall and the dialog that locked categories get.
            if (viewModel.isSubscribed()) {
                // Если premium активен - открываем экран кастомной категории
                this.navigatorRef?.openScreen("CustomCategoryFragment", null)
            } else {
                if(!viewModel.hasFavorites()) {
                    //открываем диалог, что предложения не загрузились
                    this.navigatorRef?.showDialog("PremiumOffersNotLoadedDialog", null)
                } else {
                    // Показываем paywall
                    this.navigatorRef?.openScreen("PremiumPaywallFragment", null)
                }
            }
        }

        // Кнопка Go Premium в хедере
        binding?.btnGoPremium?.setDebouncedClickListener {
            // This does not check the subscription, because onPremiumStatusChanged sets the
            // button's visibility from the premium status.
            if(viewModel.hasFavorites()) {
                // Показываем paywall
                this.navigatorRef?.openScreen("PremiumPaywallFragment", null)
            } else {
                //открываем диалог, что предложения не загрузились
                this.navigatorRef?.showDialog("PremiumOffersNotLoadedDialog", null)
            }

        }

        // Настройка RecyclerView
        binding?.rvCategories?.adapter = adapter

        // Декорация с отступами между элементами
        val itemSpacing = SpacingItemDecoration(
            Spacing(vertical = dpToPx(2))
        )
        // Adds 2dp of vertical spacing between rows.
        binding?.rvCategories?.addItemDecoration(itemSpacing)

        // Запускаем анимацию фона кнопки
        binding?.bgPremiumButton?.let {
            it.startBackgroundAnimation()
        }
    }

    /**
     * Обработчик выбора категории
     */
    private fun onCategoryClick(category: DisplayCategory) {
        // Premium is read directly from preferences, not through isSubscribed(). The same flag is
        // also passed to the unlock check.
        val isSubscribed = viewModel.preferences.isPremiumEnabled
        
        // Если премиум или категория разблокирована
        if (isSubscribed || category.isCategoryUnlocked(viewModel.preferences.freeCategoryId, viewModel.preferences.isPremiumEnabled)) {
            // Если категория не выбрана - выбираем её
            val isCurrentCategoryNotSelected = viewModel.preferences.selectedCategory?.isCategorySelected(category) != true
            // Tapping the category that is already selected does nothing: the screen does not
            // close and no toast appears.
            if (isCurrentCategoryNotSelected) {
                // The selection is saved before the screen closes and the confirmation toast is
                // shown.
                viewModel.setSelectedCategory(category)
                
                // Закрываем экран
                this.navigatorRef?.closeScreen(this)
                
                // Показываем сообщение
                Toast.makeText(requireContext(), R.string.current_category_changed, Toast.LENGTH_SHORT).show()
            }
        } else {
            // The category is locked, so the user goes to the paywall only if offers are loaded,
            // and otherwise sees the dialog.
            val isPremiumOffersAvailable = viewModel.hasFavorites()
            if(isPremiumOffersAvailable) {
                // Показываем paywall
                this.navigatorRef?.openScreen("PremiumPaywallFragment", null)
            } else {
                //открываем диалог, что предложения не загрузились
                this.navigatorRef?.showDialog("PremiumOffersNotLoadedDialog", null)
            }
        }
    }

    /**
     * Обработчик редактирования категории
     */
    private fun onCategoryEditClick(category: DisplayCategory) {
        val navigator = navigatorRef
        // Edit taps branch on the category subtype. Any other subtype is ignored.
        when (category) {
            is DisplayCategory.CustomDisplayCategory -> {
                if (navigator != null) {
                    val bundle = Bundle().apply {
                        // The custom category id is sent as an Int under the EDIT_CATEGORY_ID key.
                        putInt("EDIT_CATEGORY_ID", category.id)
                    }
                    navigator.openScreen("EditCategoryFragment", bundle)
                }
            }
            is DisplayCategory.FavoritesDisplayCategory -> {
                navigator?.openScreen("FavoritesFragment", null)
            }
            is DisplayCategory.MyMotivationsDisplayCategory -> {
                navigator?.openScreen("MyMotivationsFragment", null)
            }
            else -> Unit
        }
    }

    /**
     * Обработчик загрузки категорий
     */
    private fun onCategoriesLoaded(categoriesEvent: CategoriesDataEvent?) {
        // A null event is ignored, so the adapter and the Own Mix label keep their previous state.
        if (categoriesEvent != null) {
            // Обновляем адаптер
            adapter.submitCategories(
                categoriesEvent.categories,
                viewModel.currentCategory,
                viewModel.gender
            )

            // Обновляем текст кнопки Own Mix, если есть сохраненные миксы
            val hasOwnMixes = categoriesEvent.categories.any { it is DisplayCategory.CustomDisplayCategory }
            binding?.tvOwnMix?.setText(
                if (hasOwnMixes) R.string.btn_my_own_mix_has_mixes 
                else R.string.btn_my_own_mix_no_mixes
            )
        }
    }

    /**
     * Обработчик изменения текущей категории
     */
    private fun onCategoryChanged(category: DisplayCategory?) {
        // Null is ignored. The gender is pushed before the selection so that the selected row is
        // drawn with the current gender.
        if (category != null) {
            val gender = viewModel.gender
            adapter.updateGender(gender)
            adapter.setSelectedCategory(category, gender)
        }
    }

    /**
     * Обработчик изменения статуса premium
     */
    private fun onPremiumStatusChanged(isPremium: Boolean?) {
        // Скрываем кнопку Premium в хедере, если уже premium
        binding?.btnGoPremium?.let {
            // A null status counts as not premium: isPremium != true is true for both null and
            // false.
            it.setVisibleOrInvisible(isPremium != true, false)
        }
        adapter.updateGender(viewModel.gender)
        // The premium flag given to the adapter comes from adapter.preferences, not from the
        // isPremium argument.
        adapter.updatePremiumStatus(adapter.preferences.isPremiumEnabled)
        // Every current row is rebound with a PremiumStatus payload. An empty list gives a range
        // of size zero.
        adapter.notifyItemRangeChanged(0, adapter.currentList.size, ItemPayload.Update.PremiumStatus())
    }
}
