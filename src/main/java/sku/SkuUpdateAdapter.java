/*
 * Holds the shared UPDATE statement that SkuDaoImpl.updateOriginalJson binds with the new JSON
 * first and the sku second.
 */
package sku;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SkuUpdateAdapter extends SharedSQLiteStatement {
  public SkuUpdateAdapter(final RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    return "UPDATE sku_items set originalJson = ? where sku = ?";
  }
}
