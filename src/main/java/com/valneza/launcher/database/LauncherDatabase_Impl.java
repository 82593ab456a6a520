package com.valneza.launcher.database;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.ColumnMigration;
import unnamed.DatabaseConfiguration;
import unnamed.InstalledAppsDao;
import unnamed.InstalledAppsTask;
import unnamed.Intrinsics2;
import unnamed.Migration;
import unnamed.OpenHelperConfiguration;
import unnamed.OpenHelperDelegate;
import unnamed.SchemaCallback;
import unnamed.SettingsDao;
import unnamed.StreamReader2;
import unnamed.SupportSQLiteOpenHelper;
import unnamed.VersionMigration;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LauncherDatabase_Impl extends LauncherDatabase {
  public volatile InstalledAppsDao _installedAppDao;

  public volatile SettingsDao _settingsDao;

  @Override
  public SupportSQLiteOpenHelper createOpenDelegate(final DatabaseConfiguration configuration) {
    // SchemaCallback receives this database, 8 and 1. The two hex strings go to the delegate
    // unchanged.
    final OpenHelperDelegate _openDelegate = new OpenHelperDelegate(configuration, new SchemaCallback(this, 8, 1), "5e8bfc5e2bcb17aef85263c31f2a72da", "45b377926c02985728164e687c760f31");
    final Context context = configuration.context;
    // A configuration without a context fails here, with "context" in the message, before the open
    // helper config is built.
    Intrinsics2.checkNotNull(context, "context");
    final String name = configuration.name;
    final OpenHelperConfiguration _sqliteConfig = new OpenHelperConfiguration(context, name, _openDelegate, false, false);
    // The driver creator in the configuration decides how the database named by configuration.name
    // is opened.
    return configuration.driverCreator.create(_sqliteConfig);
  }

  @Override
  public StreamReader2 createInvalidationTracker() {
    // There are no shadow tables and no views, so invalidation covers only the two tables named
    // here.
    final Map<String, String> shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    return new StreamReader2(this, shadowTablesMap, viewTables, "installed_apps","settings");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverterClasses() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(InstalledAppsTask.class, Collections.emptyList());
    _typeConvertersMap.put(SettingsDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(final LinkedHashMap autoMigrationSpecs) {
    // The autoMigrationSpecs argument is ignored. Every call returns a fresh list of the same
    // three migrations, and getRequiredAutoMigrationSpecs declares no specs.
    return Arrays.asList(new Migration[]{new VersionMigration(1), new VersionMigration(2), new ColumnMigration(1)});
  }

  // Double-checked lazy creation. The volatile field lets the unlocked first read see a fully
  // built dao, and the second null check inside the lock keeps two threads from each creating one.
  @Override
  public InstalledAppsTask getInstalledAppDao() {
    if (_installedAppDao != null) {
      return _installedAppDao;
    } else {
      synchronized(this) {
        if(_installedAppDao == null) {
          _installedAppDao = new InstalledAppsDao(this);
        }
        return _installedAppDao;
      }
    }
  }

  // Same pattern as getInstalledAppDao: at most one SettingsDao per database object.
  @Override
  public SettingsDao getSettingsDao() {
    if (_settingsDao != null) {
      return _settingsDao;
    } else {
      synchronized(this) {
        if(_settingsDao == null) {
          _settingsDao = new SettingsDao(this);
        }
        return _settingsDao;
      }
    }
  }
}
