/*
 * Wraps the favourites DAO for reading, batch-inserting and deleting favourite rows. Single
 * removals take the user id from stored preferences.
 */
package app.route.data

import app.local.dao.FavouritesDao
import app.prefs.UserPrefs
import com.zalrilia.routeplanner.localservices.tables.FavouritesTable

class FavouriteRepository (
    private val favouriteDao: FavouritesDao,
    private val userPrefs: UserPrefs
) {
    suspend fun getFavourites(id: String): Array<FavouritesTable> {
        return favouriteDao.getFavourites(id)
    }

    suspend fun deleteFavourites(favourites: ArrayList<FavouritesTable>) {
        favourites.forEach { favouriteDao.deleteFavourite(it.userId, it.address) }
    }

    suspend fun insertFavourites(favourites: ArrayList<FavouritesTable>) {
        favouriteDao.insertFavourites(*favourites.toTypedArray())
    }

    suspend fun removeFavourite(id: String) {
        // userId is null when no user data is stored. The id argument fills the slot that
        // deleteFavourites fills with a row's address.
        val userId = this.userPrefs.userData?.id
        favouriteDao.deleteFavourite(userId, id)
    }
}
