package model

import com.kk.grow.affirmation.R

/**
 * The built-in categories of the bundled data; id is the category id in the data file. The
 * descriptions are a male and a female text resource, in that order.
 */
enum class AffirmationCategory(
    val id: Int,
    val imageResId: Int,
    val colorResId: Int,
    val displayNameResId: Int,
    val descriptionResIds: Pair<Int, Int>
) {
    None(-1, R.drawable.img_category_general, R.color.general_color, R.string.category_none,
        Pair(R.string.category_general_desc, R.string.category_general_desc)),
    General(1, R.drawable.img_category_general, R.color.general_color, R.string.category_general,
        Pair(R.string.category_general_desc, R.string.category_general_desc)),
    GrowSelection(2, R.drawable.img_category_grow_selection, R.color.category_grow_selection_color, R.string.category_grow_selection,
        Pair(R.string.category_grow_selection_desc, R.string.category_grow_selection_desc)),
    SelfLove(3, R.drawable.img_category_self_love, R.color.category_self_love_color, R.string.category_self_love,
        Pair(R.string.category_self_love_desc, R.string.category_self_love_desc)),
    Confidence(4, R.drawable.img_category_confidence, R.color.category_confidence_color, R.string.category_confidence,
        Pair(R.string.category_confidence_desc, R.string.category_confidence_desc)),
    Calm(5, R.drawable.img_category_calm, R.color.category_calm_color, R.string.category_calm,
        Pair(R.string.category_calm_desc, R.string.category_calm_desc))
}
