/*
 * Supplies Room's insert SQL and binds a SkuEntity's fields into it for SkuDaoImpl.insert.
 */
package sku;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SkuInsertionAdapter extends EntityInsertionAdapter {
  public SkuInsertionAdapter(final RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    // nullif turns an id of 0 into NULL so SQLite generates the key. OR REPLACE overwrites the
    // stored row on a conflict.
    return "INSERT OR REPLACE INTO `sku_items` (`id`,`sku`,`originalJson`) VALUES (nullif(?, 0),?,?)";
  }

  @Override
  public void bind(final SupportSQLiteStatement stmt, final Object item) {
    final SkuEntity value = (SkuEntity) item;
    // Binding positions follow the column list: 1 is id, 2 is sku, 3 is originalJson.
    stmt.bindLong(1, value.id);
    if (value.sku == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.sku);
    }
    if (value.originalJson == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.originalJson);
    }
  }
}
