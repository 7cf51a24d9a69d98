package app.quote;

import database.Database;
import database.SharedStatement;

public final class QuoteDeleteAdapter extends SharedStatement {

  public QuoteDeleteAdapter(final Database __db, final int variant) {
    super(__db, variant);
  }

  @Override
  public final String createQuery() {
    // Removes every row whose symbol equals the single bound argument.
    return "DELETE FROM `Quote` WHERE `symbol` = ?";
  }
}
