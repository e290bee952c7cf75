package com.ct3.data

import D0.w_2
import app.data.theme.DatabaseHolder

/**
 * Abstract: a concrete subclass must supply the DatabaseHolder returned by getDao.
 */
abstract class AppDatabase : w_2() {
    abstract fun getDao() : DatabaseHolder
}
