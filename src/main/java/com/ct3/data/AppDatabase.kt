/*
 * Room database base type whose only member hands out the DatabaseHolder DAO.
 */
package com.ct3.data

import androidx.room.RoomDatabase
import app.data.theme.DatabaseHolder

abstract class AppDatabase : RoomDatabase() {
    abstract fun getDao() : DatabaseHolder
}
