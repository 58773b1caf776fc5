/*
 * A sealed hierarchy models the entries of a category list. Built-in categories are resolved from
 * AffirmationCategory by id, My Motivations and Favorites are fixed entries with reserved ids,
 * custom categories bundle other entries, and headers mark sections. Each subclass supplies copy
 * and two matching checks. The base class maps the subtype to drawables, colors, names and
 * descriptions through a Context, and tints a View's background. A mutable selection flag lives on
 * each instance and takes part in equality and hashing.
 */
package com.kk.grow.affirmation.motivations.categories

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import util.TextUtils
import com.kk.grow.affirmation.R
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import model.AffirmationCategory
import model.CategoryHeaderType

/**
 * The annotations ask Moshi to generate adapters, and displayCategoryType is read and written
 * under the JSON key "type". Every `when` over `this` below can list subclasses exhaustively
 * because the class is sealed.
 */
@Keep
@JsonClass(generateAdapter = true)
sealed class DisplayCategory(
    val name: String,
    val id: Int,
    @Json(name = "type")
    val displayCategoryType: DisplayCategoryType
) {

    companion object {

        /**
         * This id and FAVORITES_CATEGORY_ID are fixed, so each instance of those two subclasses
         * carries the same id. CategoryHeader uses 0 instead.
         */
        const val MY_MOTIVATIONS_CATEGORY_ID = 10001

        const val FAVORITES_CATEGORY_ID = 10002

        /**
         * Each subclass passes exactly one of these values to the base constructor, so the value
         * mirrors the runtime subclass.
         */
        enum class DisplayCategoryType {
            Default,
            Custom,
            MyMotivations,
            Favorites,
            Header,
        }
    }

    @Keep
    @JsonClass(generateAdapter = true)
    class DefaultDisplayCategory(
        name: String,
        id: Int
    ) : DisplayCategory(
        name,
        id,
        DisplayCategoryType.Default
    ) {
        /**
         * This is derived from id in init rather than passed in, so a copy or a rebuilt instance
         * resolves it again.
         */
        var category: AffirmationCategory

        init {
            // The first enum value whose id matches wins. An id with no match yields
            // AffirmationCategory.None instead of failing.
            category = AffirmationCategory.values().firstOrNull { it.id == id }
                ?: AffirmationCategory.None
        }

        companion object {
            /**
             * Passing General's own id makes init resolve category to AffirmationCategory.General.
             */
            fun createGeneralCategory() =
                DefaultDisplayCategory("general", AffirmationCategory.General.id)
        }

        val isGrowSelection: Boolean
            get() = category == AffirmationCategory.GrowSelection

        val isGeneralCategory: Boolean
            get() = category == AffirmationCategory.General

        override fun isSameDisplayCategory(other: DisplayCategory?): Boolean {
            return other is DefaultDisplayCategory && this.id == other.id && this.category == other.category
        }

        override fun isCategorySelected(other: DisplayCategory?): Boolean {
            return other is DefaultDisplayCategory && this.id == other.id && this.category == other.category
        }

        /**
         * The copy is rebuilt from name and id, so category is re-resolved and categorySelected
         * starts at false rather than carrying over.
         */
        override fun copy(): DefaultDisplayCategory {
            return DefaultDisplayCategory(
                this.name,
                this.id
            )
        }
    }

    @Keep
    @JsonClass(generateAdapter = true)
    class MyMotivationsDisplayCategory :
        DisplayCategory("", MY_MOTIVATIONS_CATEGORY_ID, DisplayCategoryType.MyMotivations) {

        /**
         * Any two My Motivations entries match, since the check only tests the other entry's type.
         */
        override fun isSameDisplayCategory(other: DisplayCategory?): Boolean {
            return other is MyMotivationsDisplayCategory
        }

        override fun isCategorySelected(other: DisplayCategory?): Boolean {
            return other is MyMotivationsDisplayCategory
        }

        override fun copy(): MyMotivationsDisplayCategory {
            return MyMotivationsDisplayCategory()
        }
    }

    @Keep
    @JsonClass(generateAdapter = true)
    class FavoritesDisplayCategory :
        DisplayCategory("", FAVORITES_CATEGORY_ID, DisplayCategoryType.Favorites) {

        override fun isSameDisplayCategory(other: DisplayCategory?): Boolean {
            return other is FavoritesDisplayCategory
        }

        override fun isCategorySelected(other: DisplayCategory?): Boolean {
            return other is FavoritesDisplayCategory
        }

        override fun copy(): FavoritesDisplayCategory {
            return FavoritesDisplayCategory()
        }
    }

    @Keep
    @JsonClass(generateAdapter = true)
    class CustomDisplayCategory(
        name: String,
        id: Int,
        val backgroundColor: Int,
        val description: String,
        val includedCategories: List<DisplayCategory>
    ) : DisplayCategory(name, id, DisplayCategoryType.Custom) {
        /**
         * Only the id is compared here, so entries that differ in name, color or contents still
         * match, unlike in equals.
         */
        override fun isSameDisplayCategory(other: DisplayCategory?): Boolean {
            return other is CustomDisplayCategory && this.id == other.id
        }

        override fun isCategorySelected(other: DisplayCategory?): Boolean {
            return other is CustomDisplayCategory && this.id == other.id
        }

        override fun copy(): CustomDisplayCategory {
            // includedCategories is passed as the same list object, so the copy and the original
            // share it.
            return CustomDisplayCategory(
                this.name,
                this.id,
                this.backgroundColor,
                this.description,
                this.includedCategories
            )
        }

        /**
         * The subclass check runs before super.equals, which compares name, id, type and
         * selection. Only then are the custom fields compared.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            if (!super.equals(other)) return false

            other as CustomDisplayCategory

            if (backgroundColor != other.backgroundColor) return false
            if (description != other.description) return false
            // List equality compares elements with their own equals, so a difference in a nested
            // entry's selection flag also makes the lists unequal.
            if (includedCategories != other.includedCategories) return false

            return true
        }

        /**
         * The base hash is extended with the same fields equals checks, using the same factor of
         * 31, which keeps hashCode consistent with equals.
         */
        override fun hashCode(): Int {
            var result = super.hashCode()
            result = 31 * result + backgroundColor
            result = 31 * result + description.hashCode()
            result = 31 * result + includedCategories.hashCode()
            return result
        }

        /**
         * Returns true when any bundled entry is the My Motivations entry, and false for an empty
         * list.
         */
        fun motivationCategoryIncluded(): Boolean =
            this.includedCategories.any {
                it is MyMotivationsDisplayCategory
            }
    }

    @Keep
    @JsonClass(generateAdapter = true)
    class CategoryHeader(val headerType: CategoryHeaderType) : DisplayCategory("", 0, DisplayCategoryType.Header) {
        override fun isSameDisplayCategory(other: DisplayCategory?): Boolean {
            return other is CategoryHeader
        }

        override fun isCategorySelected(other: DisplayCategory?): Boolean {
            return other is CategoryHeader
        }

        val isDefaultCategoriesHeader: Boolean
            get() = this.headerType == CategoryHeaderType.DefaultCategories

        override fun copy(): CategoryHeader {
            return CategoryHeader(this.headerType)
        }
    }

    val isEditableCategory: Boolean
        get() = this is FavoritesDisplayCategory || this is MyMotivationsDisplayCategory || this is CustomDisplayCategory

    /**
     * The flag belongs to this instance only. copy() does not carry it over, and equals and
     * hashCode include it.
     */
    var categorySelected: Boolean = false

    abstract fun copy(): DisplayCategory

    abstract fun isSameDisplayCategory(other: DisplayCategory?): Boolean

    abstract fun isCategorySelected(other: DisplayCategory?): Boolean

    /**
     * This no-argument overload reads the stored flag. The one-argument overload instead tests
     * whether another entry counts as this one.
     */
    fun isCategorySelected(): Boolean {
        return categorySelected
    }

    fun selectCategory(categorySelected: Boolean) {
        this.categorySelected = categorySelected
    }

    /**
     * Every built-in category except GrowSelection qualifies. Non-default subtypes never qualify.
     */
    fun canUsedAsInitial(): Boolean =
        this is DefaultDisplayCategory && this.category != AffirmationCategory.GrowSelection

    fun isInitialCategorySelected(category: AffirmationCategory): Boolean {
        return this is DefaultDisplayCategory && this.category == category
    }

    /**
     * This differs from categoryListImage only for custom entries, which get the add-new drawable
     * here but null there. Headers get null in both.
     */
    val displayImage: Int?
        get() =
            when (this) {
                is DefaultDisplayCategory -> category.imageResId
                is MyMotivationsDisplayCategory -> R.drawable.vec_my_motivations_big
                is FavoritesDisplayCategory -> R.drawable.vec_category_favorites
                is CustomDisplayCategory -> R.drawable.vec_add_new_category_v2
                else -> null
            }

    fun getContrastColor(context: Context): ColorStateList {
        val background = getCategoryBackgroundColor(context)
        // TextUtils picks a contrast for the resolved background, and the result is wrapped as a
        // single-color state list for tinting.
        return ColorStateList.valueOf(TextUtils.getContrastColor(background))
    }

    fun getSelectViewContrastColor(context: Context): Int {
        val background = getCategoryBackgroundColor(context)
        val contrast = TextUtils.getContrastColor(background)
        // The contrast color is passed through TextUtils a second time, giving a color that
        // contrasts with the first contrast rather than with the background.
        return TextUtils.getContrastColor(contrast)
    }

    val categoryListImage: Int?
        get() =
            when (this) {
                is DefaultDisplayCategory -> category.imageResId
                is MyMotivationsDisplayCategory -> R.drawable.vec_my_motivations_big
                is FavoritesDisplayCategory -> R.drawable.vec_category_favorites
                else -> null
            }

    @ColorInt
    fun getCategoryBackgroundColor(context: Context): Int {
        // Custom entries return their stored color int directly, with no resource lookup. Headers
        // reuse the general color.
        val colorResId = when (this) {
            is DefaultDisplayCategory -> this.category.colorResId
            is MyMotivationsDisplayCategory -> R.color.my_motivations_color
            is FavoritesDisplayCategory -> R.color.favorites_color
            is CustomDisplayCategory -> {
                return this.backgroundColor
            }
            is CategoryHeader -> R.color.general_color
        }

        return ContextCompat.getColor(context, colorResId)
    }

    /**
     * Custom entries and headers return their stored name without a resource lookup. For a header,
     * that is always the "" set in its constructor.
     */
    fun getCategoryDisplayName(context: Context): String {
        val categoryDisplayName: String = when (this) {
            is DefaultDisplayCategory -> {
                context.getString(this.category.displayNameResId)
            }
            is MyMotivationsDisplayCategory -> {
                context.getString(R.string.category_my_motivations)
            }
            is FavoritesDisplayCategory -> {
                context.getString(R.string.category_favorites)
            }
            is CustomDisplayCategory, is CategoryHeader -> {
                return this.name
            }
        }
        return categoryDisplayName
    }

    @ColorInt
    fun getCategoryAccentColor(context: Context): Int {
        // Every subtype gets the same accent color. The receiver's type is not consulted.
        return context.getColor(R.color.main_accent_color)
    }

    fun getCategoryDescription(context: Context, isMale: Boolean): String {
        return when (this) {
            is DefaultDisplayCategory -> {
                // The pair is destructured in order: the first id is the male text and the second
                // is the female text, chosen by isMale.
                val (maleDescriptionResId, femaleDescriptionResId) = this.category.descriptionResIds

                context.getString(if (isMale) maleDescriptionResId else femaleDescriptionResId)
            }
            is MyMotivationsDisplayCategory -> {
                context.getString(R.string.category_my_motivations_desc)
            }
            is FavoritesDisplayCategory -> {
                context.getString(R.string.category_favorites_desc)
            }
            is CustomDisplayCategory -> this.description
            is CategoryHeader -> ""
        }
    }

    fun setBackgroundForView(view: View) {
        val context = view.context

        @ColorInt
        val categoryBackgroundColor = this.getCategoryBackgroundColor(context)

        // GrowSelection gets its own gradient drawable, and its tint is then cleared to null so
        // the drawable's colors show. Every other entry gets a circle tinted with its category
        // color.
        view.setBackgroundResource(
            if (this is DefaultDisplayCategory && this.category == AffirmationCategory.GrowSelection) R.drawable.gr_grow_selection
            else R.drawable.dr_circle
        )

        view.backgroundTintList =
            if (this is DefaultDisplayCategory && this.category == AffirmationCategory.GrowSelection) null else ColorStateList.valueOf(categoryBackgroundColor)
    }

    /**
     * Since && binds tighter than ||, premium unlocks everything. Otherwise, Favorites, My
     * Motivations, General and the default entry whose id equals freeCategoryId are open. For
     * example, with freeCategoryId 5 and no premium, a default entry with id 5 is open, while a
     * custom entry is not.
     */
    fun isCategoryUnlocked(freeCategoryId: Int, isPremium: Boolean): Boolean =
        isPremium || this is DefaultDisplayCategory && this.id == freeCategoryId || this is DefaultDisplayCategory && this.isGeneralCategory || this is FavoritesDisplayCategory || this is MyMotivationsDisplayCategory

    val isCategoryGrowSelection: Boolean
        get() {
            return this is DefaultDisplayCategory && this.isGrowSelection
        }

    /**
     * Because categorySelected is compared and hashed, toggling selection changes both results. An
     * instance toggled while stored in a hash set or used as a map key will no longer be found
     * under its old hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DisplayCategory

        if (name != other.name) return false
        if (id != other.id) return false
        if (displayCategoryType != other.displayCategoryType) return false

        return categorySelected == other.categorySelected
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + id
        result = 31 * result + displayCategoryType.hashCode()
        result = 31 * result + categorySelected.hashCode()
        return result
    }
}
