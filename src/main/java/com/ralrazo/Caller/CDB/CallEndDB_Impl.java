/*
 * Concrete CallEndDB. createOpenHelper wraps a RoomOpenHelper around a CallEndSchemaDelegate and
 * hands it to the configured factory. createInvalidationTracker watches only the reminders table,
 * and callEndDao lazily creates one shared CallEndDaoImpl. No auto-migrations, auto-migration
 * specs or DAO type converters are declared.
 */
package com.ralrazo.Caller.CDB;

import android.content.Context;

import com.ralrazo.event.miagenda.CallEndDao;
import com.ralrazo.event.miagenda.CallEndDaoImpl;
import com.ralrazo.event.miagenda.CallEndSchemaDelegate;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.InvalidationTracker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CallEndDB_Impl extends CallEndDB {
    /**
     * The field is volatile, so a DAO published inside the lock is visible to threads taking the
     * unlocked fast path in callEndDao.
     */
    public volatile CallEndDaoImpl callEndDaoInstance;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new CallEndSchemaDelegate(this), "c6dcf8c949f413b88b16472c2822c5a8", "ba11870358368faf41ea5915441b188f");
        Context context = config.context;
        // The database name comes straight from config.name, so the caller's configuration picks
        // the file.
        SupportSQLiteOpenHelper.Configuration helperConfig = new SupportSQLiteOpenHelper.Configuration(context, config.name, openHelper, false, false);
        return config.sqliteOpenHelperFactory.create(helperConfig);
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so no shadow tables or views are tracked beyond reminders.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "reminders");
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final List getAutoMigrations(Map linkedHashMap) {
        return new ArrayList();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        Map hashMap = new HashMap();
        hashMap.put(CallEndDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final CallEndDao callEndDao() {
        // The unlocked read is the fast path. The synchronized recheck ensures that concurrent
        // first calls still create only one CallEndDaoImpl.
        if (this.callEndDaoInstance != null) {
            return this.callEndDaoInstance;
        }
        CallEndDaoImpl dao;
        synchronized (this) {
            if (this.callEndDaoInstance == null) {
                this.callEndDaoInstance = new CallEndDaoImpl(this);
            }
            dao = this.callEndDaoInstance;
        }
        return dao;
    }
}
