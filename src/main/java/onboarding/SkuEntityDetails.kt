package onboarding

import com.android.billingclient.api.SkuDetails
import sku.SkuEntity

/** The stored product details of a cached SKU. */
val SkuEntity.skuDetails: SkuDetails get() = toSkuDetails()
