// Stand-in for com.calendarus.commons, the maker's own view library, which no registry here serves.
// The top search bar: builds the views that the app's SearchBarBinding names (search field with
// its icon above a toolbar) and holds the state and callbacks the app reads and sets. Focus goes
// to the app's FocusChangeDispatcher; the app wires the field's text watcher to
// onSearchTextChangedListener and the icon's clicks.
package com.calendarus.commons.views;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.ralrazo.event.miagenda.FocusChangeDispatcher;
import com.ralrazo.event.miagenda.SearchBarBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class MySearchMenu extends CoordinatorLayout {
    public static final int MENU_ID = View.generateViewId();

    public final SearchBarBinding binding;
    public boolean isSearchOpen;
    public boolean useArrowIcon;
    public boolean hasFocus;
    public Function0<Unit> onFocus;
    public Function0<Unit> onSearchClosed;
    public Function0<?> onNavigateBack;
    public Function1<String, Unit> onSearchTextChangedListener;

    public MySearchMenu(Context context) {
        this(context, null);
    }

    public MySearchMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        float dp = getResources().getDisplayMetrics().density;
        AppBarLayout appBar = new AppBarLayout(context);
        AppBarLayout searchAppBar = new AppBarLayout(context);
        RelativeLayout searchContainer = new RelativeLayout(context);
        ImageView searchIcon = new ImageView(context);
        searchIcon.setId(View.generateViewId());
        searchIcon.setImageResource(android.R.drawable.ic_menu_search);
        RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams((int) (48 * dp), (int) (48 * dp));
        iconParams.addRule(RelativeLayout.CENTER_VERTICAL);
        searchContainer.addView(searchIcon, iconParams);
        EditText searchInput = new EditText(context);
        searchInput.setSingleLine(true);
        searchInput.setInputType(InputType.TYPE_CLASS_TEXT);
        searchInput.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchInput.setGravity(Gravity.CENTER_VERTICAL);
        searchInput.setHint(android.R.string.search_go);
        RelativeLayout.LayoutParams inputParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) (48 * dp));
        inputParams.addRule(RelativeLayout.END_OF, searchIcon.getId());
        searchContainer.addView(searchInput, inputParams);
        searchAppBar.addView(searchContainer, new AppBarLayout.LayoutParams(AppBarLayout.LayoutParams.MATCH_PARENT, AppBarLayout.LayoutParams.WRAP_CONTENT));
        appBar.addView(searchAppBar, new AppBarLayout.LayoutParams(AppBarLayout.LayoutParams.MATCH_PARENT, AppBarLayout.LayoutParams.WRAP_CONTENT));
        MaterialToolbar toolbar = new MaterialToolbar(context);
        appBar.addView(toolbar, new AppBarLayout.LayoutParams(AppBarLayout.LayoutParams.MATCH_PARENT, AppBarLayout.LayoutParams.WRAP_CONTENT));
        addView(appBar, new CoordinatorLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        binding = new SearchBarBinding(appBar, searchAppBar, toolbar, searchContainer, searchInput, searchIcon);
        searchInput.setOnFocusChangeListener(new FocusChangeDispatcher(this, 1));
        // Focus on the field opens the search (isSearchOpen); the icon's click closes it again.
        onFocus = () -> {
            isSearchOpen = true;
            return Unit.INSTANCE;
        };
    }

    public MaterialToolbar getToolbar() {
        return binding.toolbar;
    }

    public String getCurrentQuery() {
        return binding.searchInput.getText().toString();
    }

    public void setOnSearchTextChangedListener(Function1<String, Unit> listener) {
        onSearchTextChangedListener = listener;
    }

    public void setOnNavigateBackClickListener(Function0<?> listener) {
        onNavigateBack = listener;
    }

    // Shows the back arrow in place of the search icon.
    public void setNavigateBackVisible(boolean visible) {
        useArrowIcon = visible;
        binding.searchIcon.setImageResource(visible ? androidx.appcompat.R.drawable.abc_ic_ab_back_material : android.R.drawable.ic_menu_search);
    }

    // Takes the focus off the field so the keyboard and any suggestion popup go away.
    public static void dismissPopup(MySearchMenu menu) {
        menu.binding.searchInput.clearFocus();
        menu.hasFocus = false;
    }
}
