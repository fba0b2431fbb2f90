/*
 * Mutable holder of what a notification is assembled from: the platform Notification object
 * carries its own fields, and the public fields here lay titles, actions, grouping, people and
 * extras over it.
 */
package com.ralrazo.event.miagenda;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import java.util.ArrayList;

/**
 * What a notification is built from: the base Notification plus the fields set on top of it.
 */
public final class NotificationData {
    public Context context;
    public String channelId;
    /**
     * Created up front, so it is never null when values are written onto it before building.
     */
    public Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public IconCompat largeIcon;
    public int number;
    public int priority;
    /**
     * Both action lists and both people lists start empty rather than null, so callers can add to
     * them without a check.
     */
    public ArrayList actions = new ArrayList<>();
    public ArrayList invisibleActions = new ArrayList<>();
    /**
     * Only showWhen and allowGeneratedActions default to true; every other boolean starts false.
     */
    public boolean showWhen = true;
    public String category;
    public String groupKey;
    public boolean groupSummary;
    public int color;
    public int visibility;
    /**
     * Stays null unless a caller sets it.
     */
    public Notification publicVersion;
    public boolean localOnly;
    public ArrayList people = new ArrayList<>();
    public ArrayList personList = new ArrayList<>();
    public Bundle extras;
    public int groupAlertBehavior;
    public boolean allowGeneratedActions = true;
}
