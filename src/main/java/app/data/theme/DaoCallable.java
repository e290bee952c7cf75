/*
 * Wraps one of two Room database jobs as a Callable so it can run later, choosing the job by kind.
 * Kind 0 inserts a theme through the holder's insert adapter inside a transaction and returns
 * Unit. Any other kind runs a prepared query and returns its first column as a Boolean.
 */
package app.data.theme;

import android.database.Cursor;

import com.ct3.data.AppDatabase_Impl;
import com.ct3.data.model.ThemeModel;

import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

public final class DaoCallable implements Callable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DaoCallable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        RoomSQLiteQuery roomSqlQuery;
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // Inserts a theme inside a transaction.
                DatabaseHolder coreComponent = (DatabaseHolder) this.target;
                final AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) coreComponent.db;
                appDatabase_Impl.beginTransaction();
                try {
                    ((ThemeModelInsertAdapter) coreComponent.factory).insert((ThemeModel) this.argument);
                    appDatabase_Impl.setTransactionSuccessful();
                    return unit;
                } finally {
                    // Ending the transaction in finally means that if the insert throws,
                    // setTransactionSuccessful is skipped and the write is rolled back.
                    appDatabase_Impl.endTransaction();
                }
            default:
                // Runs a query whose first column is read as a boolean.
                DatabaseHolder audioRoute = (DatabaseHolder) this.target;
                RoomDatabase database = audioRoute.db;
                roomSqlQuery = (RoomSQLiteQuery) this.argument;
                Cursor cursor = database.query(roomSqlQuery, null);
                try {
                    if (cursor.moveToFirst()) {
                        // Any non-zero integer counts as true, so 2 gives true and 0 gives false.
                        return Boolean.valueOf(cursor.getInt(0) != 0);
                    }
                    // A query with no rows yields false rather than null.
                    return Boolean.FALSE;
                } finally {
                    // The cursor is closed on every path, including when getInt throws.
                    cursor.close();
                }
        }
    }

    @Override
    public final void finalize() throws Throwable {
        // Only kind 1 releases its query back to Room when finalized, so the query must not be
        // used elsewhere afterwards. Every other kind falls through to the normal finalizer.
        if (this.kind != 1) {
            super.finalize();
        } else {
            ((RoomSQLiteQuery) this.argument).release();
        }
    }
}
