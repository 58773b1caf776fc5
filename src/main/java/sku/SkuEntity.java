package sku;

import androidx.activity.c_2;
import androidx.appcompat.widget.a0_2;

import com.android.billingclient.api.SkuDetails;

import mb.j_2;

/**
 * Cached SKU details, kept as the raw JSON of {@link SkuDetails}.
 */
public final class SkuEntity {

    public int id;
    public String sku;
    public String originalJson;

    public SkuEntity(int id, String sku, String originalJson) {
        j_2.e(sku, "sku");
        j_2.e(originalJson, "originalJson");
        this.id = id;
        this.sku = sku;
        this.originalJson = originalJson;
    }

    /**
     * A new SkuDetails is built from the stored JSON on every call.
     */
    public SkuDetails toSkuDetails() {
        return new SkuDetails(originalJson);
    }

    @Override public String toString() {
        StringBuilder builder = c_2.b("SkuEntity(id=").append(this.id).append(", sku=");
        builder.append(this.sku);
        builder.append(", originalJson=");
        builder.append(this.originalJson);
        builder.append(')');
        return builder.toString();
    }

    /**
     * The hash covers sku and originalJson but not id, in step with equals.
     */
    @Override public int hashCode() {
        int skuHash = a0_2.b(this.sku, 527, 31);
        return this.originalJson.hashCode() + skuHash;
    }

    /**
     * id is left out, so a row read back equals an entity built with id 0. upsertSku relies on
     * this to skip entries that have not changed.
     */
    @Override public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SkuEntity)) {
            return false;
        }
        String str = this.sku;
        SkuEntity other = (SkuEntity) obj;
        if (!j_2.a(str, other.sku)) {
            return false;
        }
        return j_2.a(this.originalJson, other.originalJson);
    }
}
