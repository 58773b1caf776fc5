/*
 * Room entity for a cached SKU row, holding a generated id, the SKU string and its raw JSON, and
 * convertible back to SkuDetails. Equality and hashing use only sku and originalJson. upsertSku
 * relies on this when it compares a stored row against a fresh entity with id 0.
 */
package sku;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.android.billingclient.api.SkuDetails;

import kotlin.jvm.internal.Intrinsics;

/**
 * Cached SKU details, kept as the raw JSON of {@link SkuDetails}.
 */
@Entity(tableName = "sku_items")
public final class SkuEntity {

    /**
     * 0 means the row is not stored yet; the insertion adapter maps 0 to NULL so SQLite assigns
     * the key.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String sku;
    public String originalJson;

    public SkuEntity(int id, String sku, String originalJson) {
        Intrinsics.checkNotNullParameter(sku, "sku");
        Intrinsics.checkNotNullParameter(originalJson, "originalJson");
        this.id = id;
        this.sku = sku;
        this.originalJson = originalJson;
    }

    public SkuDetails toSkuDetails() {
        return new SkuDetails(originalJson);
    }

    @Override public String toString() {
        StringBuilder builder = new StringBuilder("SkuEntity(id=").append(this.id).append(", sku=");
        builder.append(this.sku);
        builder.append(", originalJson=");
        builder.append(this.originalJson);
        builder.append(')');
        return builder.toString();
    }

    @Override public int hashCode() {
        // For example, a sku hash of 1 and a JSON hash of 2 give (1 + 527) * 31 + 2 = 16370. Id is
        // left out to stay consistent with equals.
        int skuHash = (this.sku.hashCode() + 527) * 31;
        return this.originalJson.hashCode() + skuHash;
    }

    @Override public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SkuEntity)) {
            return false;
        }
        String str = this.sku;
        SkuEntity other = (SkuEntity) obj;
        if (!Intrinsics.areEqual(str, other.sku)) {
            return false;
        }
        return Intrinsics.areEqual(this.originalJson, other.originalJson);
    }
}
