/*
 * Holds a shared, reusable SQL statement that deletes every Quote row whose symbol equals its
 * single bound argument.
 */
package app.quote;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class QuoteDeleteAdapter extends SharedSQLiteStatement {

  public QuoteDeleteAdapter(final RoomDatabase __db, final int variant) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM `Quote` WHERE `symbol` = ?";
  }
}
