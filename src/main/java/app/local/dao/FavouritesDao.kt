package app.local.dao


import com.zalrilia.routeplanner.localservices.tables.FavouritesTable


/**
 * Data Access Object (DAO) for favourite addresses.
 *
 * This interface provides asynchronous operations for storing and retrieving favourite address items.
 */
interface FavouritesDao {
  /**
   * Retrieve all favourite addresses associated with a given user ID.
   *
   * @param userId The ID of the user whose favourite addresses are being fetched.
   * @param completion Continuation for coroutine result handling.
   *
   * @return An array of [FavouritesTable] objects.
   */
  suspend fun getFavourites(userId: String?): Array<FavouritesTable>

  /**
   * Insert an array of favourite address records into the database.
   *
   * @param favourites The array of [FavouritesTable] objects to be inserted.
   * @param completion Continuation for coroutine result handling.
   */
  suspend fun insertFavourites(vararg favourites: FavouritesTable)

  /**
   * Delete a favourite address based on address and user ID.
   *
   * @param userId The user ID to filter deletion.
   * @param address The address to be deleted.
   * @param completion Continuation for coroutine result handling.
   */
  suspend fun deleteFavourite(userId: String?, address: String?)
}
