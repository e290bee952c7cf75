package com.ct3.data;

import persistence.OpenHelperConfiguration;
import persistence.InvalidationTracker;
import persistence.RequestSpec;

import listener.AdListener2;

import sqlite.SupportOpenHelper;

import app.data.theme.DatabaseHolder;

import kotlin.jvm.internal.Intrinsics;

import framework.FrameworkOpenHelper;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wires the three tables, the open helper and the single DAO for AppDatabase.
 */
public final class AppDatabase_Impl extends AppDatabase {
   public volatile DatabaseHolder dao;

   @Override
   public final InvalidationTracker createInvalidationTracker() {
      // Writes are tracked only for these three table names; both maps are passed empty.
      return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "ButtonModel", "AvatarModel", "ThemeModel");
   }

   @Override
   public final SupportOpenHelper createOpenHelper(OpenHelperConfiguration config) {
      RequestSpec requestSpec = new RequestSpec(config, new AdListener2(this), "bcc6910ec947ca8cd62df70243f15c60", "166c0fc3acfc204e0a60fa991d8c7c97");
      Context context = config.context;
      // Fails here, before any helper is built, when the configuration carries no context.
      Intrinsics.checkNotNullParameter(context, "context");
      FrameworkOpenHelper configuration = new FrameworkOpenHelper(context, config.name, requestSpec, false, false);
      // The caller's factory picks the concrete helper; this method only supplies its
      // configuration.
      return config.openHelperFactory.newOpenHelper(configuration);
   }

   @Override
   public final List createAutoMigrations(LinkedHashMap autoMigrationSpecs) {
      // No automatic migrations are declared, so each call returns a new, empty, mutable list.
      return new ArrayList();
   }

   @Override
   public final Set getAutoMigrationSpecs() {
      return new HashSet();
   }

   @Override
   public final Map getRequiredTypeConverters() {
      HashMap converters = new HashMap();
      // The DAO type is registered with an empty converter list, so it requires no type
      // converters.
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
            // Checked again under the lock so two threads that both saw null still create only one
            // holder; the volatile field publishes it to other threads.
            if (this.dao == null) {
               this.dao = new DatabaseHolder(this);
            }

            return this.dao;
         }
      }
   }
}
