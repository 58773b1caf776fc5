package sku;

import d1.f_2;

import z0.l_2;
import z0.y_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SkuInsertionAdapter extends l_2 {
  public SkuInsertionAdapter(final y_2 __db) {
    super(__db);
  }

  @Override
  public String c() {
    // OR REPLACE replaces a conflicting row. nullif turns an id of 0, as on newly built entities,
    // into NULL.
    return "INSERT OR REPLACE INTO `sku_items` (`id`,`sku`,`originalJson`) VALUES (nullif(?, 0),?,?)";
  }

  @Override
  public void e(final f_2 stmt, final Object item) {
    final SkuEntity value = (SkuEntity) item;
    // Indexes 1 to 3 follow the column order in the INSERT text.
    stmt.n0(1, value.id);
    if (value.sku == null) {
      stmt.S(2);
    } else {
      stmt.D(2, value.sku);
    }
    if (value.originalJson == null) {
      stmt.S(3);
    } else {
      stmt.D(3, value.originalJson);
    }
  }
}
