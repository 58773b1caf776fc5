/*
 * Declares the data operations for cached SKU rows, plus a static helper that upserts a billing
 * SkuDetails. The helper reads the row with getBySku and then calls insert or updateOriginalJson.
 * It uses only the interface methods, so whatever transaction the implementation opens around it
 * covers the read and the write together.
 */
package sku;

import androidx.lifecycle.LiveData;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public interface SkuDao {

    void insert(SkuEntity user);

    SkuDetails upsert(SkuDetails sku);

    LiveData<List<SkuEntity>> getAll();

    void updateOriginalJson(String sku, String originalJson);

    SkuEntity getBySku(String sku);

    /** Inserts the SKU details, or updates the stored JSON when it differs from the cached entry. */
    final class SkuDaoKt {
        public static SkuDetails upsertSku(SkuDao dao, SkuDetails sku) {
            String sku2 = sku.getSku();
            Intrinsics.checkNotNullExpressionValue(sku2, "sku");
            // Lookup is by the SKU string; null means no row is stored yet.
            SkuEntity existing = dao.getBySku(sku2);
            if (existing == null) {
                String sku3 = sku.getSku();
                Intrinsics.checkNotNullExpressionValue(sku3, "sku");
                String originalJson = sku.getOriginalJson();
                Intrinsics.checkNotNullExpressionValue(originalJson, "originalJson");
                // Id 0 lets the insertion adapter pass NULL for the key, so the database assigns a
                // new id.
                dao.insert(new SkuEntity(0, sku3, originalJson));
            } else {
                String sku3 = sku.getSku();
                Intrinsics.checkNotNullExpressionValue(sku3, "sku");
                String originalJson = sku.getOriginalJson();
                Intrinsics.checkNotNullExpressionValue(originalJson, "originalJson");
                // SkuEntity equality ignores id, so a stored row with its real id still matches
                // when sku and JSON agree. Only a changed JSON leads to the update; an unchanged
                // one writes nothing.
                if (!Intrinsics.areEqual(existing, new SkuEntity(0, sku3, originalJson))) {
                    String sku4 = sku.getSku();
                    Intrinsics.checkNotNullExpressionValue(sku4, "sku");
                    String originalJson2 = sku.getOriginalJson();
                    Intrinsics.checkNotNullExpressionValue(originalJson2, "originalJson");
                    dao.updateOriginalJson(sku4, originalJson2);
                }
            }
            return sku;
        }
    }
}
