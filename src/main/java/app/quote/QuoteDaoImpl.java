/*
 * Stores and loads Quote records in a Room-managed SQLite table through a RoomDatabase handle.
 * Writes go from insert through one transaction into QuoteInsertAdapter, whose bind method turns
 * each Quote into 32 positional arguments for an INSERT OR REPLACE. Reads go through
 * findBySymbols, which builds an IN list sized to the requested symbols, runs it, and rebuilds one
 * Quote per row by looking up each column by name. Except the symbol, the three names, market
 * state, exchange and the loading flag, every field is stored as text through the shared
 * quoteConverter: fromPrice on the way in, toPrice on the way out.
 */
package app.quote;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

import com.zentelio.ymodels.Quote;
import com.zentelio.ymodels.QuoteConverter;

import java.util.ArrayList;
import java.util.List;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.StringUtil;

/**
 * Implements QuoteDao's two operations. Apart from the insert adapter's reusable statement, an
 * instance keeps no state between calls, so one instance can serve repeated inserts and lookups.
 */
public final class QuoteDaoImpl implements QuoteDao {
  /**
   * Database that every query and transaction runs against. The same handle is given to the insert
   * adapter so that its statement belongs to this database.
   */
  private final RoomDatabase __db;

  /**
   * Created once per DAO. EntityInsertionAdapter keeps its compiled INSERT statement and reuses it
   * across calls instead of compiling the SQL again each time.
   */
  private final QuoteInsertAdapter __insertAdapterOfQuote;

  /**
   * One converter instance is used both by findBySymbols and by the inner adapter's bind. That is
   * why QuoteInsertAdapter is a non-static inner class: it reads this field from the enclosing
   * DAO.
   */
  private final QuoteConverter quoteConverter = new QuoteConverter();

  /**
   * Only stores the database and prepares the insert adapter. No SQL is compiled or run until
   * insert or findBySymbols is called.
   */
  public QuoteDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfQuote = new QuoteInsertAdapter(__db);
    // The delete statement is built but not kept.
    new QuoteDeleteAdapter(__db, 0);
  }

  @Override
  public void insert(final Quote... quotes) {
    // Room's guard that rejects this blocking call while a suspending transaction is in progress.
    // It runs before beginTransaction, so if it throws, no transaction has been opened.
    __db.assertNotSuspendingTransaction();
    // All quotes go in one transaction. If the insert throws, setTransactionSuccessful is skipped
    // and endTransaction still runs in finally, so the batch is never marked successful.
    __db.beginTransaction();
    try {
      // Binds and executes each quote in array order using the shared statement. Inserting quotes
      // A and B runs the same compiled INSERT twice, once per quote.
      __insertAdapterOfQuote.insert(quotes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ArrayList<Quote> findBySymbols(final List<String> symbols) {
    // SQLite table names are case-insensitive, so "quote" here reads the same table that the
    // adapter writes as `Quote`.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM quote WHERE symbol IN (");
    final int _inputSize = symbols.size();
    // Adds one comma-separated "?" per symbol, so two symbols give "SELECT * FROM quote WHERE
    // symbol IN (?,?)". An empty list gives "IN ()", which SQLite accepts and which matches no
    // row, so the result is an empty list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement needs exactly one bound argument per placeholder. RoomSQLiteQuery.acquire
    // takes that count so it can hand out a pooled query object with enough argument slots, and
    // that object must go back to the pool through release in the finally block.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind positions start at 1, so the first symbol goes to position 1 and the n-th to
    // position n.
    int _argIndex = 1;
    for (String _item : symbols) {
      if (_item == null) {
        // A null entry is bound as SQL NULL. Since NULL never compares equal to anything in an IN
        // list, such an entry matches no row.
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Same guard as in insert, done after binding but before the cursor is opened.
    __db.assertNotSuspendingTransaction();
    // Runs the query on the database. The false argument tells DBUtil not to copy the cursor, and
    // null supplies no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up once by name before the loop. Lookup by name keeps the
      // mapping correct whatever column order SELECT * returns. If any column is missing,
      // getColumnIndexOrThrow throws before a single row is read, and the finally block still
      // closes the cursor and releases the statement.
      final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
      final int _cursorIndexOfRegularMarketChange = CursorUtil.getColumnIndexOrThrow(_cursor, "regular_market_change");
      final int _cursorIndexOfRegularMarketPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "regular_market_price");
      final int _cursorIndexOfRegularMarketDayRange = CursorUtil.getColumnIndexOrThrow(_cursor, "regular_market_day_range");
      final int _cursorIndexOfRegularMarketDayHigh = CursorUtil.getColumnIndexOrThrow(_cursor, "regular_market_day_high");
      final int _cursorIndexOfRegularMarketDayLow = CursorUtil.getColumnIndexOrThrow(_cursor, "regular_market_day_low");
      final int _cursorIndexOfRegularMarketOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "regular_market_open");
      final int _cursorIndexOfRegularMarketVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "regular_market_volume");
      final int _cursorIndexOfRegularMarketTime = CursorUtil.getColumnIndexOrThrow(_cursor, "regular_market_time");
      final int _cursorIndexOfRegularMarketChangePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "regular_market_change_percent");
      final int _cursorIndexOfRegularMarketPreviousClose = CursorUtil.getColumnIndexOrThrow(_cursor, "regular_market_previous_close");
      final int _cursorIndexOfPostMarketPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "post_market_price");
      final int _cursorIndexOfPostMarketChange = CursorUtil.getColumnIndexOrThrow(_cursor, "post_market_change");
      final int _cursorIndexOfPostMarketChangePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "post_market_change_percent");
      final int _cursorIndexOfPreMarketPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_market_price");
      final int _cursorIndexOfPreMarketChange = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_market_change");
      final int _cursorIndexOfPreMarketChangePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_market_change_percent");
      final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "short_name");
      final int _cursorIndexOfLongName = CursorUtil.getColumnIndexOrThrow(_cursor, "long_name");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
      final int _cursorIndexOfAverageDailyVolumeMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "average_daily_volume_month");
      final int _cursorIndexOfMarketCap = CursorUtil.getColumnIndexOrThrow(_cursor, "market_cap");
      final int _cursorIndexOfFiftyTwoWeekLow = CursorUtil.getColumnIndexOrThrow(_cursor, "fifty_two_week_low");
      final int _cursorIndexOfFiftyTwoWeekHigh = CursorUtil.getColumnIndexOrThrow(_cursor, "fifty_two_week_high");
      final int _cursorIndexOfAverageDailyVolumeDay = CursorUtil.getColumnIndexOrThrow(_cursor, "average_daily_volume_day");
      // These names must match the table exactly, including this one with no underscore before 3
      // and isLoading in camel case. A spelling mismatch throws here rather than returning partly
      // filled quotes.
      final int _cursorIndexOfAverageDailyVolume3Month = CursorUtil.getColumnIndexOrThrow(_cursor, "average_daily_volume3month");
      final int _cursorIndexOfEpsTrailingTwelveMonths = CursorUtil.getColumnIndexOrThrow(_cursor, "eps_trailing_twelve_months");
      final int _cursorIndexOfTrailingAnnualDividendYield = CursorUtil.getColumnIndexOrThrow(_cursor, "trailing_annual_dividend_yield");
      final int _cursorIndexOfForwardPE = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_pe");
      final int _cursorIndexOfMarketState = CursorUtil.getColumnIndexOrThrow(_cursor, "market_state");
      final int _cursorIndexOfExchange = CursorUtil.getColumnIndexOrThrow(_cursor, "exchange");
      final int _cursorIndexOfIsLoading = CursorUtil.getColumnIndexOrThrow(_cursor, "isLoading");
      // Presized to the row count so the list never has to grow while rows are added.
      final ArrayList<Quote> _result = new ArrayList<Quote>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Each row yields a fresh Quote filled through its setters, with fields read in the same
        // order as the column lookups above.
        final Quote _quote = new Quote();
        final String _tmpSymbol;
        // The isNull check turns an SQL NULL into a Java null rather than relying on what
        // getString returns for NULL.
        if (_cursor.isNull(_cursorIndexOfSymbol)) {
          _tmpSymbol = null;
        } else {
          _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
        }
        _quote.setSymbol(_tmpSymbol);
        final String _tmpRegularMarketChange;
        if (_cursor.isNull(_cursorIndexOfRegularMarketChange)) {
          _tmpRegularMarketChange = null;
        } else {
          _tmpRegularMarketChange = _cursor.getString(_cursorIndexOfRegularMarketChange);
        }
        // Converted columns are stored as text and turned back with toPrice, the reverse of the
        // fromPrice call in bind. A value read back equals the one written only as far as those
        // two methods undo each other. toPrice also receives null whenever the column was NULL.
        _quote.setRegularMarketChange(quoteConverter.toPrice(_tmpRegularMarketChange));
        final String _tmpRegularMarketPrice;
        if (_cursor.isNull(_cursorIndexOfRegularMarketPrice)) {
          _tmpRegularMarketPrice = null;
        } else {
          _tmpRegularMarketPrice = _cursor.getString(_cursorIndexOfRegularMarketPrice);
        }
        _quote.setRegularMarketPrice(quoteConverter.toPrice(_tmpRegularMarketPrice));
        final String _tmpRegularMarketDayRange;
        if (_cursor.isNull(_cursorIndexOfRegularMarketDayRange)) {
          _tmpRegularMarketDayRange = null;
        } else {
          _tmpRegularMarketDayRange = _cursor.getString(_cursorIndexOfRegularMarketDayRange);
        }
        _quote.setRegularMarketDayRange(quoteConverter.toPrice(_tmpRegularMarketDayRange));
        final String _tmpRegularMarketDayHigh;
        if (_cursor.isNull(_cursorIndexOfRegularMarketDayHigh)) {
          _tmpRegularMarketDayHigh = null;
        } else {
          _tmpRegularMarketDayHigh = _cursor.getString(_cursorIndexOfRegularMarketDayHigh);
        }
        _quote.setRegularMarketDayHigh(quoteConverter.toPrice(_tmpRegularMarketDayHigh));
        final String _tmpRegularMarketDayLow;
        if (_cursor.isNull(_cursorIndexOfRegularMarketDayLow)) {
          _tmpRegularMarketDayLow = null;
        } else {
          _tmpRegularMarketDayLow = _cursor.getString(_cursorIndexOfRegularMarketDayLow);
        }
        _quote.setRegularMarketDayLow(quoteConverter.toPrice(_tmpRegularMarketDayLow));
        final String _tmpRegularMarketOpen;
        if (_cursor.isNull(_cursorIndexOfRegularMarketOpen)) {
          _tmpRegularMarketOpen = null;
        } else {
          _tmpRegularMarketOpen = _cursor.getString(_cursorIndexOfRegularMarketOpen);
        }
        _quote.setRegularMarketOpen(quoteConverter.toPrice(_tmpRegularMarketOpen));
        final String _tmpRegularMarketVolume;
        if (_cursor.isNull(_cursorIndexOfRegularMarketVolume)) {
          _tmpRegularMarketVolume = null;
        } else {
          _tmpRegularMarketVolume = _cursor.getString(_cursorIndexOfRegularMarketVolume);
        }
        // Volume, time and the other non-price fields that follow also go through toPrice, so they
        // take whatever type and format the converter produces.
        _quote.setRegularMarketVolume(quoteConverter.toPrice(_tmpRegularMarketVolume));
        final String _tmpRegularMarketTime;
        if (_cursor.isNull(_cursorIndexOfRegularMarketTime)) {
          _tmpRegularMarketTime = null;
        } else {
          _tmpRegularMarketTime = _cursor.getString(_cursorIndexOfRegularMarketTime);
        }
        _quote.setRegularMarketTime(quoteConverter.toPrice(_tmpRegularMarketTime));
        final String _tmpRegularMarketChangePercent;
        if (_cursor.isNull(_cursorIndexOfRegularMarketChangePercent)) {
          _tmpRegularMarketChangePercent = null;
        } else {
          _tmpRegularMarketChangePercent = _cursor.getString(_cursorIndexOfRegularMarketChangePercent);
        }
        _quote.setRegularMarketChangePercent(quoteConverter.toPrice(_tmpRegularMarketChangePercent));
        final String _tmpRegularMarketPreviousClose;
        if (_cursor.isNull(_cursorIndexOfRegularMarketPreviousClose)) {
          _tmpRegularMarketPreviousClose = null;
        } else {
          _tmpRegularMarketPreviousClose = _cursor.getString(_cursorIndexOfRegularMarketPreviousClose);
        }
        _quote.setRegularMarketPreviousClose(quoteConverter.toPrice(_tmpRegularMarketPreviousClose));
        final String _tmpPostMarketPrice;
        if (_cursor.isNull(_cursorIndexOfPostMarketPrice)) {
          _tmpPostMarketPrice = null;
        } else {
          _tmpPostMarketPrice = _cursor.getString(_cursorIndexOfPostMarketPrice);
        }
        _quote.setPostMarketPrice(quoteConverter.toPrice(_tmpPostMarketPrice));
        final String _tmpPostMarketChange;
        if (_cursor.isNull(_cursorIndexOfPostMarketChange)) {
          _tmpPostMarketChange = null;
        } else {
          _tmpPostMarketChange = _cursor.getString(_cursorIndexOfPostMarketChange);
        }
        _quote.setPostMarketChange(quoteConverter.toPrice(_tmpPostMarketChange));
        final String _tmpPostMarketChangePercent;
        if (_cursor.isNull(_cursorIndexOfPostMarketChangePercent)) {
          _tmpPostMarketChangePercent = null;
        } else {
          _tmpPostMarketChangePercent = _cursor.getString(_cursorIndexOfPostMarketChangePercent);
        }
        _quote.setPostMarketChangePercent(quoteConverter.toPrice(_tmpPostMarketChangePercent));
        final String _tmpPreMarketPrice;
        if (_cursor.isNull(_cursorIndexOfPreMarketPrice)) {
          _tmpPreMarketPrice = null;
        } else {
          _tmpPreMarketPrice = _cursor.getString(_cursorIndexOfPreMarketPrice);
        }
        _quote.setPreMarketPrice(quoteConverter.toPrice(_tmpPreMarketPrice));
        final String _tmpPreMarketChange;
        if (_cursor.isNull(_cursorIndexOfPreMarketChange)) {
          _tmpPreMarketChange = null;
        } else {
          _tmpPreMarketChange = _cursor.getString(_cursorIndexOfPreMarketChange);
        }
        _quote.setPreMarketChange(quoteConverter.toPrice(_tmpPreMarketChange));
        final String _tmpPreMarketChangePercent;
        if (_cursor.isNull(_cursorIndexOfPreMarketChangePercent)) {
          _tmpPreMarketChangePercent = null;
        } else {
          _tmpPreMarketChangePercent = _cursor.getString(_cursorIndexOfPreMarketChangePercent);
        }
        _quote.setPreMarketChangePercent(quoteConverter.toPrice(_tmpPreMarketChangePercent));
        final String _tmpShortName;
        if (_cursor.isNull(_cursorIndexOfShortName)) {
          _tmpShortName = null;
        } else {
          _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
        }
        // The three name fields, and later market state and exchange, are stored and read as plain
        // strings with no conversion.
        _quote.setShortName(_tmpShortName);
        final String _tmpLongName;
        if (_cursor.isNull(_cursorIndexOfLongName)) {
          _tmpLongName = null;
        } else {
          _tmpLongName = _cursor.getString(_cursorIndexOfLongName);
        }
        _quote.setLongName(_tmpLongName);
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        _quote.setDisplayName(_tmpDisplayName);
        final String _tmpAverageDailyVolumeMonth;
        if (_cursor.isNull(_cursorIndexOfAverageDailyVolumeMonth)) {
          _tmpAverageDailyVolumeMonth = null;
        } else {
          _tmpAverageDailyVolumeMonth = _cursor.getString(_cursorIndexOfAverageDailyVolumeMonth);
        }
        _quote.setAverageDailyVolumeMonth(quoteConverter.toPrice(_tmpAverageDailyVolumeMonth));
        final String _tmpMarketCap;
        if (_cursor.isNull(_cursorIndexOfMarketCap)) {
          _tmpMarketCap = null;
        } else {
          _tmpMarketCap = _cursor.getString(_cursorIndexOfMarketCap);
        }
        _quote.setMarketCap(quoteConverter.toPrice(_tmpMarketCap));
        final String _tmpFiftyTwoWeekLow;
        if (_cursor.isNull(_cursorIndexOfFiftyTwoWeekLow)) {
          _tmpFiftyTwoWeekLow = null;
        } else {
          _tmpFiftyTwoWeekLow = _cursor.getString(_cursorIndexOfFiftyTwoWeekLow);
        }
        _quote.setFiftyTwoWeekLow(quoteConverter.toPrice(_tmpFiftyTwoWeekLow));
        final String _tmpFiftyTwoWeekHigh;
        if (_cursor.isNull(_cursorIndexOfFiftyTwoWeekHigh)) {
          _tmpFiftyTwoWeekHigh = null;
        } else {
          _tmpFiftyTwoWeekHigh = _cursor.getString(_cursorIndexOfFiftyTwoWeekHigh);
        }
        _quote.setFiftyTwoWeekHigh(quoteConverter.toPrice(_tmpFiftyTwoWeekHigh));
        final String _tmpAverageDailyVolumeDay;
        if (_cursor.isNull(_cursorIndexOfAverageDailyVolumeDay)) {
          _tmpAverageDailyVolumeDay = null;
        } else {
          _tmpAverageDailyVolumeDay = _cursor.getString(_cursorIndexOfAverageDailyVolumeDay);
        }
        _quote.setAverageDailyVolumeDay(quoteConverter.toPrice(_tmpAverageDailyVolumeDay));
        final String _tmpAverageDailyVolume3Month;
        if (_cursor.isNull(_cursorIndexOfAverageDailyVolume3Month)) {
          _tmpAverageDailyVolume3Month = null;
        } else {
          _tmpAverageDailyVolume3Month = _cursor.getString(_cursorIndexOfAverageDailyVolume3Month);
        }
        _quote.setAverageDailyVolume3Month(quoteConverter.toPrice(_tmpAverageDailyVolume3Month));
        final String _tmpEpsTrailingTwelveMonths;
        if (_cursor.isNull(_cursorIndexOfEpsTrailingTwelveMonths)) {
          _tmpEpsTrailingTwelveMonths = null;
        } else {
          _tmpEpsTrailingTwelveMonths = _cursor.getString(_cursorIndexOfEpsTrailingTwelveMonths);
        }
        _quote.setEpsTrailingTwelveMonths(quoteConverter.toPrice(_tmpEpsTrailingTwelveMonths));
        final String _tmpTrailingAnnualDividendYield;
        if (_cursor.isNull(_cursorIndexOfTrailingAnnualDividendYield)) {
          _tmpTrailingAnnualDividendYield = null;
        } else {
          _tmpTrailingAnnualDividendYield = _cursor.getString(_cursorIndexOfTrailingAnnualDividendYield);
        }
        _quote.setTrailingAnnualDividendYield(quoteConverter.toPrice(_tmpTrailingAnnualDividendYield));
        final String _tmpForwardPE;
        if (_cursor.isNull(_cursorIndexOfForwardPE)) {
          _tmpForwardPE = null;
        } else {
          _tmpForwardPE = _cursor.getString(_cursorIndexOfForwardPE);
        }
        _quote.setForwardPE(quoteConverter.toPrice(_tmpForwardPE));
        final String _tmpMarketState;
        if (_cursor.isNull(_cursorIndexOfMarketState)) {
          _tmpMarketState = null;
        } else {
          _tmpMarketState = _cursor.getString(_cursorIndexOfMarketState);
        }
        _quote.setMarketState(_tmpMarketState);
        final String _tmpExchange;
        if (_cursor.isNull(_cursorIndexOfExchange)) {
          _tmpExchange = null;
        } else {
          _tmpExchange = _cursor.getString(_cursorIndexOfExchange);
        }
        _quote.setExchange(_tmpExchange);
        final boolean _tmpIsLoading;
        // The flag is kept as an integer. Any nonzero value reads as true, matching the 1 or 0
        // that bind writes.
        _tmpIsLoading = _cursor.getInt(_cursorIndexOfIsLoading) != 0;
        _quote.setIsLoading(_tmpIsLoading);
        _result.add(_quote);
      }
      // The finally block runs after this value is computed. The Quote objects hold plain Java
      // values taken from the cursor, so closing it afterwards leaves them intact.
      return _result;
    } finally {
      // Runs on both success and failure. The cursor is closed first, then the pooled query is
      // released so its slot can be reused.
      _cursor.close();
      _statement.release();
    }
  }


  /**
   * Non-static so that bind can reach the enclosing DAO's quoteConverter. It extends the raw
   * EntityInsertionAdapter type, so bind receives Object and has to cast it.
   */
  private final class QuoteInsertAdapter extends EntityInsertionAdapter {
    public QuoteInsertAdapter(final RoomDatabase __db) {
      super(__db);
    }

    @Override
    public final String createQuery() {
      // Lists 32 columns and 32 placeholders, and each column's position is the index bind uses,
      // so adding, removing or reordering a column means changing this string and the bind indices
      // together. With OR REPLACE, a row that conflicts on a unique or primary key is deleted and
      // the new one is inserted in its place.
      return "INSERT OR REPLACE INTO `Quote` (`symbol`,`regular_market_change`,`regular_market_price`,`regular_market_day_range`,`regular_market_day_high`,`regular_market_day_low`,`regular_market_open`,`regular_market_volume`,`regular_market_time`,`regular_market_change_percent`,`regular_market_previous_close`,`post_market_price`,`post_market_change`,`post_market_change_percent`,`pre_market_price`,`pre_market_change`,`pre_market_change_percent`,`short_name`,`long_name`,`display_name`,`average_daily_volume_month`,`market_cap`,`fifty_two_week_low`,`fifty_two_week_high`,`average_daily_volume_day`,`average_daily_volume3month`,`eps_trailing_twelve_months`,`trailing_annual_dividend_yield`,`forward_pe`,`market_state`,`exchange`,`isLoading`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(final SupportSQLiteStatement statement, final Object value) {
      final Quote object = (Quote) value;
      // Position 1 is symbol, the column that findBySymbols filters on. A null symbol is stored as
      // NULL, and findBySymbols can never return such a row.
      if (object.getSymbol() == null) {
        statement.bindNull(1);
      } else {
        statement.bindString(1, object.getSymbol());
      }
      // The converter runs first and the null check applies to its output, so fromPrice decides
      // what a null field becomes. If it returns null the column is NULL; otherwise the returned
      // text is stored.
      final String _tmpRegularMarketChange = quoteConverter.fromPrice(object.getRegularMarketChange());
      if (_tmpRegularMarketChange == null) {
        statement.bindNull(2);
      } else {
        statement.bindString(2, _tmpRegularMarketChange);
      }
      final String _tmpRegularMarketPrice = quoteConverter.fromPrice(object.getRegularMarketPrice());
      if (_tmpRegularMarketPrice == null) {
        statement.bindNull(3);
      } else {
        statement.bindString(3, _tmpRegularMarketPrice);
      }
      final String _tmpRegularMarketDayRange = quoteConverter.fromPrice(object.getRegularMarketDayRange());
      if (_tmpRegularMarketDayRange == null) {
        statement.bindNull(4);
      } else {
        statement.bindString(4, _tmpRegularMarketDayRange);
      }
      final String _tmpRegularMarketDayHigh = quoteConverter.fromPrice(object.getRegularMarketDayHigh());
      if (_tmpRegularMarketDayHigh == null) {
        statement.bindNull(5);
      } else {
        statement.bindString(5, _tmpRegularMarketDayHigh);
      }
      final String _tmpRegularMarketDayLow = quoteConverter.fromPrice(object.getRegularMarketDayLow());
      if (_tmpRegularMarketDayLow == null) {
        statement.bindNull(6);
      } else {
        statement.bindString(6, _tmpRegularMarketDayLow);
      }
      final String _tmpRegularMarketOpen = quoteConverter.fromPrice(object.getRegularMarketOpen());
      if (_tmpRegularMarketOpen == null) {
        statement.bindNull(7);
      } else {
        statement.bindString(7, _tmpRegularMarketOpen);
      }
      final String _tmpRegularMarketVolume = quoteConverter.fromPrice(object.getRegularMarketVolume());
      if (_tmpRegularMarketVolume == null) {
        statement.bindNull(8);
      } else {
        statement.bindString(8, _tmpRegularMarketVolume);
      }
      final String _tmpRegularMarketTime = quoteConverter.fromPrice(object.getRegularMarketTime());
      if (_tmpRegularMarketTime == null) {
        statement.bindNull(9);
      } else {
        statement.bindString(9, _tmpRegularMarketTime);
      }
      final String _tmpRegularMarketChangePercent = quoteConverter.fromPrice(object.getRegularMarketChangePercent());
      if (_tmpRegularMarketChangePercent == null) {
        statement.bindNull(10);
      } else {
        statement.bindString(10, _tmpRegularMarketChangePercent);
      }
      final String _tmpRegularMarketPreviousClose = quoteConverter.fromPrice(object.getRegularMarketPreviousClose());
      if (_tmpRegularMarketPreviousClose == null) {
        statement.bindNull(11);
      } else {
        statement.bindString(11, _tmpRegularMarketPreviousClose);
      }
      final String _tmpPostMarketPrice = quoteConverter.fromPrice(object.getPostMarketPrice());
      if (_tmpPostMarketPrice == null) {
        statement.bindNull(12);
      } else {
        statement.bindString(12, _tmpPostMarketPrice);
      }
      final String _tmpPostMarketChange = quoteConverter.fromPrice(object.getPostMarketChange());
      if (_tmpPostMarketChange == null) {
        statement.bindNull(13);
      } else {
        statement.bindString(13, _tmpPostMarketChange);
      }
      final String _tmpPostMarketChangePercent = quoteConverter.fromPrice(object.getPostMarketChangePercent());
      if (_tmpPostMarketChangePercent == null) {
        statement.bindNull(14);
      } else {
        statement.bindString(14, _tmpPostMarketChangePercent);
      }
      final String _tmpPreMarketPrice = quoteConverter.fromPrice(object.getPreMarketPrice());
      if (_tmpPreMarketPrice == null) {
        statement.bindNull(15);
      } else {
        statement.bindString(15, _tmpPreMarketPrice);
      }
      final String _tmpPreMarketChange = quoteConverter.fromPrice(object.getPreMarketChange());
      if (_tmpPreMarketChange == null) {
        statement.bindNull(16);
      } else {
        statement.bindString(16, _tmpPreMarketChange);
      }
      final String _tmpPreMarketChangePercent = quoteConverter.fromPrice(object.getPreMarketChangePercent());
      if (_tmpPreMarketChangePercent == null) {
        statement.bindNull(17);
      } else {
        statement.bindString(17, _tmpPreMarketChangePercent);
      }
      // Positions 18 to 20 hold the names unconverted, which is how findBySymbols reads them back.
      if (object.getShortName() == null) {
        statement.bindNull(18);
      } else {
        statement.bindString(18, object.getShortName());
      }
      if (object.getLongName() == null) {
        statement.bindNull(19);
      } else {
        statement.bindString(19, object.getLongName());
      }
      if (object.getDisplayName() == null) {
        statement.bindNull(20);
      } else {
        statement.bindString(20, object.getDisplayName());
      }
      final String _tmpAverageDailyVolumeMonth = quoteConverter.fromPrice(object.getAverageDailyVolumeMonth());
      if (_tmpAverageDailyVolumeMonth == null) {
        statement.bindNull(21);
      } else {
        statement.bindString(21, _tmpAverageDailyVolumeMonth);
      }
      final String _tmpMarketCap = quoteConverter.fromPrice(object.getMarketCap());
      if (_tmpMarketCap == null) {
        statement.bindNull(22);
      } else {
        statement.bindString(22, _tmpMarketCap);
      }
      final String _tmpFiftyTwoWeekLow = quoteConverter.fromPrice(object.getFiftyTwoWeekLow());
      if (_tmpFiftyTwoWeekLow == null) {
        statement.bindNull(23);
      } else {
        statement.bindString(23, _tmpFiftyTwoWeekLow);
      }
      final String _tmpFiftyTwoWeekHigh = quoteConverter.fromPrice(object.getFiftyTwoWeekHigh());
      if (_tmpFiftyTwoWeekHigh == null) {
        statement.bindNull(24);
      } else {
        statement.bindString(24, _tmpFiftyTwoWeekHigh);
      }
      final String _tmpAverageDailyVolumeDay = quoteConverter.fromPrice(object.getAverageDailyVolumeDay());
      if (_tmpAverageDailyVolumeDay == null) {
        statement.bindNull(25);
      } else {
        statement.bindString(25, _tmpAverageDailyVolumeDay);
      }
      final String _tmpAverageDailyVolume3Month = quoteConverter.fromPrice(object.getAverageDailyVolume3Month());
      if (_tmpAverageDailyVolume3Month == null) {
        statement.bindNull(26);
      } else {
        statement.bindString(26, _tmpAverageDailyVolume3Month);
      }
      final String _tmpEpsTrailingTwelveMonths = quoteConverter.fromPrice(object.getEpsTrailingTwelveMonths());
      if (_tmpEpsTrailingTwelveMonths == null) {
        statement.bindNull(27);
      } else {
        statement.bindString(27, _tmpEpsTrailingTwelveMonths);
      }
      final String _tmpTrailingAnnualDividendYield = quoteConverter.fromPrice(object.getTrailingAnnualDividendYield());
      if (_tmpTrailingAnnualDividendYield == null) {
        statement.bindNull(28);
      } else {
        statement.bindString(28, _tmpTrailingAnnualDividendYield);
      }
      final String _tmpForwardPE = quoteConverter.fromPrice(object.getForwardPE());
      if (_tmpForwardPE == null) {
        statement.bindNull(29);
      } else {
        statement.bindString(29, _tmpForwardPE);
      }
      // Positions 30 and 31 are plain strings, like the names.
      if (object.getMarketState() == null) {
        statement.bindNull(30);
      } else {
        statement.bindString(30, object.getMarketState());
      }
      if (object.getExchange() == null) {
        statement.bindNull(31);
      } else {
        statement.bindString(31, object.getExchange());
      }
      // SQLite has no boolean type, so the flag is written as 1 or 0 at position 32, the last
      // placeholder. findBySymbols reads it back with != 0.
      final int _tmpIsLoading = object.isLoading() ? 1 : 0;
      statement.bindLong(32, _tmpIsLoading);
    }
  }
}
