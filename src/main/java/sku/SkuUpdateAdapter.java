package sku;

import z0.h0_2;
import z0.y_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SkuUpdateAdapter extends h0_2 {
  public SkuUpdateAdapter(final y_2 __db) {
    super(__db);
  }

  @Override
  public String c() {
    // The match is on sku, so every row with that sku gets the new JSON and keeps its id.
    return "UPDATE sku_items set originalJson = ? where sku = ?";
  }
}
