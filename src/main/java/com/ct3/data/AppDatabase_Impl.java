/*
 * Room database implementation for the ButtonModel, AvatarModel and ThemeModel tables.
 * createOpenHelper builds the SQLite helper, and its delegate reports back through onOpened, which
 * stores the connection and starts the invalidation tracker. getDao hands out one shared
 * DatabaseHolder, created on first use. The tracker, clearAllTables and the type-converter map all
 * list the same tables and DAO, so adding a table means updating each of them.
 */
package com.ct3.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import listener.AdListener2;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.theme.DatabaseHolder;

import kotlin.jvm.internal.Intrinsics;

import androidx.sqlite.db.SupportSQLiteDatabase;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
   /**
    * Volatile so that a thread reading it outside the lock in getDao sees a fully constructed
    * DatabaseHolder.
    */
   public volatile DatabaseHolder dao;

   @Override
   public final InvalidationTracker createInvalidationTracker() {
      // The two empty maps mean no shadow tables and no views are tracked, so only these three
      // table names trigger invalidation.
      return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "ButtonModel", "AvatarModel", "ThemeModel");
   }

   @Override
   public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
      RoomOpenHelper requestSpec = new RoomOpenHelper(config, new AdListener2(this), "bcc6910ec947ca8cd62df70243f15c60", "166c0fc3acfc204e0a60fa991d8c7c97");
      Context context = config.context;
      Intrinsics.checkNotNullParameter(context, "context");
      // The two false flags keep the database file out of the no-backup directory and disallow
      // data loss during corruption recovery.
      SupportSQLiteOpenHelper.Configuration configuration = new SupportSQLiteOpenHelper.Configuration(context, config.name, requestSpec, false, false);
      return config.sqliteOpenHelperFactory.create(configuration);
   }

   @Override
   public final List getAutoMigrations(Map autoMigrationSpecs) {
      return new ArrayList();
   }

   @Override
   public final Set getRequiredAutoMigrationSpecs() {
      return new HashSet();
   }

   @Override
   public final Map getRequiredTypeConverters() {
      HashMap converters = new HashMap();
      converters.put(DatabaseHolder.class, Collections.emptyList());
      return converters;
   }

   @Override
   public final DatabaseHolder getDao() {
      // Double-checked lazy creation of the DAO instance
      if (this.dao != null) {
         return this.dao;
      } else {
         synchronized(this){
            // Checked again under the lock because another thread may have created the instance
            // between the first check and entering the synchronized block.
            if (this.dao == null) {
               this.dao = new DatabaseHolder(this);
            }

            return this.dao;
         }
      }
   }

   /** Called by the open-helper delegate (listener.AdListener2) when the database is open. */
   public final void onOpened(SupportSQLiteDatabase db) {
      // Stored before the tracker is initialised, because the tracker runs against this same
      // connection.
      this.mDatabase = db;
      internalInitInvalidationTracker(db);
   }

   @Override
   public final void clearAllTables() {
      SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
      db.execSQL("DELETE FROM `ButtonModel`");
      db.execSQL("DELETE FROM `AvatarModel`");
      db.execSQL("DELETE FROM `ThemeModel`");
   }
}
