package util

import android.content.Context
import android.graphics.Color
import android.text.format.DateFormat
import com.android.billingclient.api.SkuDetails
import com.kk.grow.affirmation.motivations.categories.DisplayCategory
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.text.SimpleDateFormat
import java.util.Currency
import java.util.Date
import java.util.Locale

/**
 * Text helpers shared by the screens: motivation text, colours, dates, gendered texts and prices.
 */
object TextUtils {

    /** Motivation texts keep line breaks written as "\n" in the data. */
    @JvmStatic
    fun formatText(text: String): String = text.replace("\\n", "\n").trim()

    /**
     * A Moshi that reads and writes every kind of DisplayCategory, told apart by its "type" field.
     */
    @JvmStatic
    fun buildParser(builder: Moshi.Builder): Moshi = builder
        .add(
            PolymorphicJsonAdapterFactory.of(DisplayCategory::class.java, "type")
                .withSubtype(DisplayCategory.DefaultDisplayCategory::class.java, DisplayCategory.Companion.DisplayCategoryType.Default.name)
                .withSubtype(DisplayCategory.CustomDisplayCategory::class.java, DisplayCategory.Companion.DisplayCategoryType.Custom.name)
                .withSubtype(DisplayCategory.MyMotivationsDisplayCategory::class.java, DisplayCategory.Companion.DisplayCategoryType.MyMotivations.name)
                .withSubtype(DisplayCategory.FavoritesDisplayCategory::class.java, DisplayCategory.Companion.DisplayCategoryType.Favorites.name)
                .withSubtype(DisplayCategory.CategoryHeader::class.java, DisplayCategory.Companion.DisplayCategoryType.Header.name)
        )
        .add(KotlinJsonAdapterFactory())
        .build()

    /** Black or white, whichever reads better on the given colour. */
    @JvmStatic
    fun getContrastColor(color: Int): Int {
        val luminance = (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255
        return if (luminance > 0.5) Color.BLACK else Color.WHITE
    }

    @JvmStatic
    fun is24HourFormat(context: Context): Boolean = DateFormat.is24HourFormat(context)

    @JvmStatic
    fun formatDate(date: Date, is24Hour: Boolean): String =
        SimpleDateFormat(if (is24Hour) "d MMMM, HH:mm" else "d MMMM, h:mm a", Locale.getDefault()).format(date)

    @JvmStatic
    fun getGenderedText(context: Context, maleResId: Int, femaleResId: Int, isMale: Boolean, vararg args: Any): String =
        context.getString(if (isMale) maleResId else femaleResId, *args)

    /**
     * The monthly share of a yearly price, in the product's currency; the given price text when the
     * product carries no amount.
     */
    @JvmStatic
    fun formatPrice(skuDetails: SkuDetails, price: String): String {
        if (skuDetails.priceAmountMicros <= 0) return price
        val format = java.text.NumberFormat.getCurrencyInstance()
        format.currency = Currency.getInstance(skuDetails.priceCurrencyCode)
        return format.format(skuDetails.priceAmountMicros / 12 / 1_000_000.0)
    }

    /** The yearly price with its monthly share, beside the monthly plan's price. */
    @JvmStatic
    fun formatAnnualPrice(annualDetails: SkuDetails, priceMonthly: String): String =
        "${annualDetails.price} (${formatPrice(annualDetails, annualDetails.price)} / month instead of $priceMonthly)"
}
