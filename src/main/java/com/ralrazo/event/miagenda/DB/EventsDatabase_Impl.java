/*
 * Supplies the concrete database. It builds Room's InvalidationTracker over four tables, opens
 * SQLite through a RoomOpenHelper that wraps EventsOpenHelperCallback, and reports no
 * auto-migrations. Each of the four accessor objects is created lazily, once, with double-checked
 * locking on this, so threads that call an accessor concurrently for the first time still share
 * one object per database.
 */
package com.ralrazo.event.miagenda.DB;

import android.content.Context;

import com.ralrazo.event.miagenda.ActivityComponentBuilderImpl;
import androidx.room.DatabaseConfiguration;
import com.ralrazo.event.miagenda.EventDao;
import com.ralrazo.event.miagenda.EventsOpenHelperCallback;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import com.ralrazo.event.miagenda.Options;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.ralrazo.event.miagenda.TypedHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class EventsDatabase_Impl extends EventsDatabase {
    /**
     * volatile lets the unlocked fast-path read see a fully constructed object instead of a partly
     * published one.
     */
    public volatile EventDao _eventDao;
    public volatile ActivityComponentBuilderImpl _eventTypeDao;
    public volatile Options _taskDao;
    public volatile TypedHolder _widgetDao;

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // The empty maps declare no shadow tables and no views, so changes are tracked only for
        // these four table names.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "events", "event_types", "widgets", "tasks");
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // When the database opens, RoomOpenHelper checks the stored schema identity against these
        // two hash strings; a mismatch with no migration path makes Room throw.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new EventsOpenHelperCallback(this), "2ce4793f3fe2ff850bacf7adf6575827", "c348a43eff858a530acc9013aa86a673");
        Context context = config.context;
        // The two false flags turn off the no-backup directory and data loss on recovery. A null
        // config.name gives an in-memory database.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(context, config.name, _openCallback, false, false);
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public List getAutoMigrations(Map autoMigrationSpecs) {
        // Returns an empty list whatever specs are passed, so no auto-migration ever runs.
        return new ArrayList<>();
    }

    @Override
    public Set getRequiredAutoMigrationSpecs() {
        final HashSet _autoMigrationSpecsSet = new HashSet<>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each accessor type maps to an empty list, declaring that it needs no type converters.
        final HashMap<Class<?>, List<Class<?>>> _ret = new HashMap<Class<?>, List<Class<?>>>();
        _ret.put(EventDao.class, Collections.emptyList());
        _ret.put(ActivityComponentBuilderImpl.class, Collections.emptyList());
        _ret.put(Options.class, Collections.emptyList());
        _ret.put(TypedHolder.class, Collections.emptyList());
        return _ret;
    }

    @Override
    public EventDao eventDao() {
        // Fast path without a lock once the object exists.
        if (_eventDao != null) {
            return _eventDao;
        } else {
            synchronized(this) {
                // Checks again under the lock. If threads A and B both saw null, B enters after A
                // has created the object and reuses it instead of making a second one.
                if(_eventDao == null) {
                    _eventDao = new EventDao(this);
                }
                return _eventDao;
            }
        }
    }

    @Override
    public ActivityComponentBuilderImpl eventTypeDao() {
        // The three accessors below follow the same lazy, locked creation as eventDao, each
        // keeping its own field.
        if (_eventTypeDao != null) {
            return _eventTypeDao;
        } else {
            synchronized(this) {
                if(_eventTypeDao == null) {
                    _eventTypeDao = new ActivityComponentBuilderImpl(this);
                }
                return _eventTypeDao;
            }
        }
    }

    @Override
    public Options taskDao() {
        if (_taskDao != null) {
            return _taskDao;
        } else {
            synchronized(this) {
                if(_taskDao == null) {
                    _taskDao = new Options(this);
                }
                return _taskDao;
            }
        }
    }

    @Override
    public TypedHolder widgetDao() {
        if (_widgetDao != null) {
            return _widgetDao;
        } else {
            synchronized(this) {
                if(_widgetDao == null) {
                    _widgetDao = new TypedHolder(this);
                }
                return _widgetDao;
            }
        }
    }
}
