package com.ralrazo.Caller.CDB;

import android.content.Context;

import com.ralrazo.event.miagenda.CallEndDao;
import com.ralrazo.event.miagenda.CallEndDaoImpl;
import com.ralrazo.event.miagenda.CallEndSchemaDelegate;
import com.ralrazo.event.miagenda.DbConfig;
import com.ralrazo.event.miagenda.MigrationList;
import com.ralrazo.event.miagenda.OpenHelperConfig;
import com.ralrazo.event.miagenda.SqlStore;
import com.ralrazo.event.miagenda.TableChangeTracker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CallEndDB_Impl extends CallEndDB {
    public volatile CallEndDaoImpl callEndDaoInstance;

    @Override
    public final SqlStore createOpenHelper(DbConfig config) {
        MigrationList openHelper = new MigrationList(config, new CallEndSchemaDelegate(this), "c6dcf8c949f413b88b16472c2822c5a8", "ba11870358368faf41ea5915441b188f");
        Context context = config.context;
        OpenHelperConfig helperConfig = new OpenHelperConfig(context, config.name, openHelper, false, false);
        return config.openHelperFactory.create(helperConfig);
    }

    @Override
    public final TableChangeTracker createInvalidationTracker() {
        // Only the "reminders" table is tracked for changes, and both maps are empty.
        return new TableChangeTracker(this, new HashMap(0), new HashMap(0), "reminders");
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        // No auto-migration specs are required.
        return new HashSet();
    }

    @Override
    public final List getAutoMigrations(LinkedHashMap linkedHashMap) {
        // No auto-migrations are supplied, whatever map is passed in.
        return new ArrayList();
    }

    @Override
    public final Map getDaoClassMap() {
        Map hashMap = new HashMap();
        // CallEndDao is registered with an empty list.
        hashMap.put(CallEndDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final CallEndDao callEndDao() {
        // Fast path without locking. The volatile field makes an already published instance
        // visible.
        if (this.callEndDaoInstance != null) {
            return this.callEndDaoInstance;
        }
        CallEndDaoImpl dao;
        // Locking on this ensures only one CallEndDaoImpl is created when several threads race
        // here.
        synchronized (this) {
            if (this.callEndDaoInstance == null) {
                this.callEndDaoInstance = new CallEndDaoImpl(this);
            }
            dao = this.callEndDaoInstance;
        }
        return dao;
    }
}
