/*
 * Single factory method that builds a SupportSQLiteOpenHelper from the configuration it is given.
 */
package H0;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public interface b_2 {
    SupportSQLiteOpenHelper d(SupportSQLiteOpenHelper.Configuration config);
}
