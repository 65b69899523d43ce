package app.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import kotlin.Unit;

import com.zalrilia.routeplanner.localservices.tables.FavouritesTable;

import kotlin.coroutines.Continuation;

import java.util.concurrent.Callable;

import m4.f_2;
import m4.i_2;
import m4.p_2;
import m4.r_2;
import m4.t_2;

import o4.b_2;
import o4.c_2;

import q4.e_2;

/**
 * Implementation of the [FavouritesDao] interface.
 *
 * This class provides database access methods for operations related to favourite addresses,
 * including inserting, retrieving, and deleting address entries, executed on coroutines.
 */
public final class FavouritesDaoImpl implements FavouritesDao {
  public final p_2 database;

  /**
   * This adapter and deleteStatement are built once in the constructor and reused across calls.
   */
  public final i_2 insertAdapter;

  public final t_2 deleteStatement;

  /**
   * Inserts an array of [FavouritesTable] entities into the database in one transaction.
   * If a conflict occurs with an existing entry, it will be replaced.
   *
   * @param values The array of favourite address entities to insert.
   */
  @Override
  public Object insertFavourites(final FavouritesTable[] values,
      Continuation<? super Unit> $completion) {
    return f_2.d(database, true, new Callable<Unit>() {
      public Unit call() throws Exception {
        // database.m() is reached only after every row is bound and executed; database.j() runs on
        // every path, including when a row throws.
        database.a();
        database.i();
        try {
          // One statement serves all rows; e() writes all eight indexes on each call, so no value
          // from an earlier row stays bound.
          final e_2 stmt = insertAdapter.a();
          try {
            // An empty array runs no rows but still reaches database.m() and returns q_2.a.
            for (FavouritesTable value : values) {
              insertAdapter.e(stmt, value);
              stmt.Z0();
            }
          } finally {
            // The statement is handed back even when a row fails, before the outer finally runs.
            insertAdapter.d(stmt);
          }
          database.m();
          return Unit.INSTANCE;
        } finally {
          database.j();
        }
      }
    }, $completion);
  }

  /**
   * Deletes a favourite address based on the provided [userId] and [address].
   *
   * @param userId The ID of the user to whom the favourite belongs.
   * @param address The favourite address to be deleted.
   */
  @Override
  public Object deleteFavourite(final String userId, final String address,
                                Continuation<? super Unit> $completion) {
    return f_2.d(database, true, new Callable<Unit>() {
      public Unit call() throws Exception {
        final e_2 stmt = deleteStatement.a();
        // Index 1 is address and index 2 is userId, matching "address = ? and user_id=?", the
        // reverse of the parameter order.
        int argIndex = 1;
        if (address == null) {
          stmt.y0(argIndex);
        } else {
          stmt.A(argIndex, address);
        }
        argIndex = 2;
        if (userId == null) {
          stmt.y0(argIndex);
        } else {
          stmt.A(argIndex, userId);
        }
        // Binding happens before database.a() and database.i(); deleteStatement.d() runs after
        // database.j() on every path.
        database.a();
        database.i();
        try {
          // The result of E() is discarded, so the caller is not told whether any row matched.
          stmt.E();
          database.m();
          return Unit.INSTANCE;
        } finally {
          database.j();
          deleteStatement.d(stmt);
        }
      }
    }, $completion);
  }

  /**
   * Retrieves all favourite address entries associated with a given user ID,
   * most recently updated first.
   *
   * @param userId The ID of the user whose favourite addresses are to be retrieved.
   * @return An array of [FavouritesTable] entities.
   */
  @Override
  public Object getFavourites(final String userId,
      Continuation<? super FavouritesTable[]> $completion) {
    final String sql = "select * from favourites_table where user_id=? order BY updated_at Desc";
    final r_2 _statement = r_2.d(sql, 1);
    int argIndex = 1;
    if (userId == null) {
      _statement.y0(argIndex);
    } else {
      _statement.A(argIndex, userId);
    }
    // A new signal is created per call and handed to f_2.c with this query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return f_2.c(database, false, _cancellationSignal, new Callable<FavouritesTable[]>() {
      @Override
      public FavouritesTable[] call() throws Exception {
        final Cursor _cursor = c_2.a(database, _statement, false, null);
        try {
          // Indexes are resolved by name once, before the loop, so the column order of "select *"
          // does not matter.
          final int _cursorIndexOfFavouriteId = b_2.a(_cursor, "favourite_id");
          final int _cursorIndexOfUserId = b_2.a(_cursor, "user_id");
          final int _cursorIndexOfAddress = b_2.a(_cursor, "address");
          final int _cursorIndexOfPostcode = b_2.a(_cursor, "postcode");
          final int _cursorIndexOfLatitude = b_2.a(_cursor, "latitude");
          final int _cursorIndexOfLongitude = b_2.a(_cursor, "longitude");
          final int _cursorIndexOfCreatedAt = b_2.a(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = b_2.a(_cursor, "updated_at");
          // The array is sized from the row count and filled through _index; no rows gives a
          // zero-length array, never null.
          final FavouritesTable[] _result = new FavouritesTable[_cursor.getCount()];
          int _index = 0;
          while (_cursor.moveToNext()) {
            final FavouritesTable _item;
            final Integer _tmpFavouriteId;
            // Checked first so a NULL favourite_id stays null instead of depending on what getInt
            // returns for NULL.
            if (_cursor.isNull(_cursorIndexOfFavouriteId)) {
              _tmpFavouriteId = null;
            } else {
              _tmpFavouriteId = _cursor.getInt(_cursorIndexOfFavouriteId);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpPostcode;
            if (_cursor.isNull(_cursorIndexOfPostcode)) {
              _tmpPostcode = null;
            } else {
              _tmpPostcode = _cursor.getString(_cursorIndexOfPostcode);
            }
            // Latitude and longitude are read and written as strings, not as numbers.
            final String _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            }
            final String _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            }
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _item = new FavouritesTable();
            _item.setFavouriteId(_tmpFavouriteId);
            _item.setUserId(_tmpUserId);
            _item.setAddress(_tmpAddress);
            _item.setPostcode(_tmpPostcode);
            _item.setLatitude(_tmpLatitude);
            _item.setLongitude(_tmpLongitude);
            _item.setCreatedAt(_tmpCreatedAt);
            _item.setUpdatedAt(_tmpUpdatedAt);
            _result[_index] = _item;
            _index++;
          }
          return _result;
        } finally {
          // Closed on every path, including when building a row throws.
          _cursor.close();
          _statement.n();
        }
      }
    }, $completion);
  }

  /**
   * Initializes the DAO with its database instance and prepares the insert adapter
   * and a reusable delete statement.
   *
   * @param database The database instance.
   */
  public FavouritesDaoImpl(p_2 database) {
    this.database = database;
    this.insertAdapter = new i_2(database) {
      public String c() {
        // INSERT OR REPLACE: a row that conflicts with an existing one on a unique or primary key
        // replaces it instead of failing.
        return "INSERT OR REPLACE INTO `favourites_table` (`favourite_id`,`user_id`,`address`,`postcode`,`latitude`,`longitude`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?)";
      }

      public void e(e_2 statement, Object item) {
        final FavouritesTable value = (FavouritesTable) item;
        // Indexes 1 to 8 must follow the column order in c(); index 5 is latitude and index 8 is
        // updated_at.
        int argIndex = 1;
        if (value.getFavouriteId() == null) {
          statement.y0(argIndex);
        } else {
          statement.W(argIndex, value.getFavouriteId().intValue());
        }
        argIndex = 2;
        if (value.getUserId() == null) {
          statement.y0(argIndex);
        } else {
          statement.A(argIndex, value.getUserId());
        }
        argIndex = 3;
        if (value.getAddress() == null) {
          statement.y0(argIndex);
        } else {
          statement.A(argIndex, value.getAddress());
        }
        argIndex = 4;
        if (value.getPostcode() == null) {
          statement.y0(argIndex);
        } else {
          statement.A(argIndex, value.getPostcode());
        }
        argIndex = 5;
        if (value.getLatitude() == null) {
          statement.y0(argIndex);
        } else {
          statement.A(argIndex, value.getLatitude());
        }
        argIndex = 6;
        if (value.getLongitude() == null) {
          statement.y0(argIndex);
        } else {
          statement.A(argIndex, value.getLongitude());
        }
        argIndex = 7;
        if (value.getCreatedAt() == null) {
          statement.y0(argIndex);
        } else {
          statement.A(argIndex, value.getCreatedAt());
        }
        argIndex = 8;
        if (value.getUpdatedAt() == null) {
          statement.y0(argIndex);
        } else {
          statement.A(argIndex, value.getUpdatedAt());
        }
      }
    };
    this.deleteStatement = new t_2(database) {
      public String c() {
        // The first placeholder is address and the second user_id; the binding in deleteFavourite
        // follows this order.
        return "delete from favourites_table WHERE address = ? and user_id=?";
      }
    };
  }
}
