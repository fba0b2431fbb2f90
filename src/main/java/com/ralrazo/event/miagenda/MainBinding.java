/*
 * Holds direct references to the main screen's views, so MainAct and its callbacks reach them
 * without lookups. The constructor stores each argument in its field, and getRoot hands back the
 * top DrawerLayout. The callbacks toggle parts of it: a search switches searchHolder and
 * mainHolder, the event types fill quickEventTypeFilter, and a finished sync stops swipeRefresh.
 */
package com.ralrazo.event.miagenda;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calendarus.commons.views.MyFloatingActionButton;
import com.calendarus.commons.views.MyRecyclerView;
import com.calendarus.commons.views.MySearchMenu;
import com.calendarus.commons.views.MyTextView;

/**
 * The views of activity_main (MainViewActions case 12), in the order its constructor takes them.
 * The event/task quick menu of the FAB is titleText (new event), actionIcon and actionButton (new
 * task) over searchLayout (its overlay).
 */
public final class MainBinding implements ViewBinding {
    public final DrawerLayout root;
    public final FrameLayout adBanner;
    public final CoordinatorLayout calendarCoordinator;
    public final MyFloatingActionButton calendarFab;
    public final DrawerLayout drawerLayout;
    public final MyTextView titleText;
    public final RelativeLayout searchLayout;
    public final ImageView actionIcon;
    public final MyTextView actionButton;
    public final LinearLayout adContainer;
    public final FrameLayout contentView;
    public final RelativeLayout headerLayout;
    public final AppCompatImageView settingsButton;
    public final AppCompatImageView menuButton;
    public final FrameLayout overlayFrame;
    public final LinearLayout bannerView;
    public final CoordinatorLayout mainLayout;
    public final ConstraintLayout mainHolder;
    public final MySearchMenu searchMenu;
    /**
     * A nested binding, so the navigation layout's own views are reached through it rather than
     * through fields here.
     */
    public final EventViewBinding navLayout;
    /**
     * MainActCallback kind 3 shows this bar only when more than one event type exists, and kind 6
     * fills it with every type.
     */
    public final MyRecyclerView quickEventTypeFilter;
    /**
     * Visible while the search text is non-empty, with mainHolder hidden at the same time; both
     * flip back when the text is empty.
     */
    public final RelativeLayout searchHolder;
    public final MyTextView searchPlaceholder;
    public final MyTextView searchPlaceholder2;
    public final MyRecyclerView searchResultsList;
    /**
     * MainActRunnable kind 4 clears its spinner once a refresh ends, and updatePullToRefresh
     * decides whether pull to refresh is offered at all.
     */
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView dayOfMonth;

    /**
     * Arguments are matched by parameter position, not field order. The second parameter is
     * adContainer and the tenth is adBanner, while the fields list adBanner second, so a caller
     * must follow this signature's order.
     */
    public MainBinding(DrawerLayout root, LinearLayout adContainer, CoordinatorLayout calendarCoordinator,
                       MyFloatingActionButton calendarFab, DrawerLayout drawerLayout, MyTextView titleText,
                       RelativeLayout searchLayout, ImageView actionIcon, MyTextView actionButton,
                       FrameLayout adBanner, FrameLayout contentView, RelativeLayout headerLayout,
                       AppCompatImageView settingsButton, AppCompatImageView menuButton, FrameLayout overlayFrame,
                       LinearLayout bannerView, CoordinatorLayout mainLayout, ConstraintLayout mainHolder,
                       MySearchMenu searchMenu, EventViewBinding navLayout, MyRecyclerView quickEventTypeFilter,
                       RelativeLayout searchHolder, MyTextView searchPlaceholder, MyTextView searchPlaceholder2,
                       MyRecyclerView searchResultsList, SwipeRefreshLayout swipeRefresh, TextView dayOfMonth) {
        this.root = root;
        this.adBanner = adBanner;
        this.calendarCoordinator = calendarCoordinator;
        this.calendarFab = calendarFab;
        this.drawerLayout = drawerLayout;
        this.titleText = titleText;
        this.searchLayout = searchLayout;
        this.actionIcon = actionIcon;
        this.actionButton = actionButton;
        this.adContainer = adContainer;
        this.contentView = contentView;
        this.headerLayout = headerLayout;
        this.settingsButton = settingsButton;
        this.menuButton = menuButton;
        this.overlayFrame = overlayFrame;
        this.bannerView = bannerView;
        this.mainLayout = mainLayout;
        this.mainHolder = mainHolder;
        this.searchMenu = searchMenu;
        this.navLayout = navLayout;
        this.quickEventTypeFilter = quickEventTypeFilter;
        this.searchHolder = searchHolder;
        this.searchPlaceholder = searchPlaceholder;
        this.searchPlaceholder2 = searchPlaceholder2;
        this.searchResultsList = searchResultsList;
        this.swipeRefresh = swipeRefresh;
        this.dayOfMonth = dayOfMonth;
    }

    /**
     * The binding's root is root, not drawerLayout; the two are separate arguments even though
     * both are DrawerLayouts.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
