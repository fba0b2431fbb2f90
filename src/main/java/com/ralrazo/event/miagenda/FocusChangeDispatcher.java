/*
 * A single focus listener whose behaviour depends on a mode given at construction. In mode 0 the
 * target is an array of date fields, and the keyboard is hidden once none of them holds focus. In
 * any other mode the target is a MySearchMenu, and gaining focus marks the menu focused, runs its
 * callback and shows a back icon.
 */
package com.ralrazo.event.miagenda;

import android.view.View;
import android.widget.EditText;

import com.calendarus.commons.views.MySearchMenu;
import kotlin.jvm.functions.Function0;
import com.google.android.material.internal.ViewUtils;

public final class FocusChangeDispatcher implements View.OnFocusChangeListener {
    public final int mode;
    public final Object target;

    public FocusChangeDispatcher(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // The target is cast by mode, so it must be an EditText[] for mode 0 and a MySearchMenu
        // otherwise, or a ClassCastException follows.
        Object obj = this.target;
        // Mode 0 handles date input fields, any other mode the search menu.
        switch (this.mode) {
            case 0:
                // The keyboard is hidden once none of the date fields has focus.
                for (EditText editText : (EditText[]) obj) {
                    // Focus moving between two date fields leaves the keyboard up, because the
                    // field gaining focus already reports it.
                    if (editText.hasFocus()) return;
                }
                ViewUtils.hideKeyboard(view, false);
                return;
            default:
                int menuId = MySearchMenu.MENU_ID;
                MySearchMenu mySearchMenu = (MySearchMenu) obj;
                Intrinsics.checkNotNullParameter(mySearchMenu, "this$0");
                // Losing focus changes nothing here; hasFocus is only ever set to true by this
                // listener.
                if (hasFocus) {
                    mySearchMenu.hasFocus = true;
                    Function0 function0 = mySearchMenu.onFocus;
                    if (function0 != null) {
                        function0.invoke();
                    }
                    SearchBarBinding searchBarBinding = mySearchMenu.binding;
                    // The search icon and its spoken description both switch to "back" together.
                    searchBarBinding.searchIcon.setImageResource(R.drawable.ic_arrow_left_vector);
                    String backDescription = mySearchMenu.getResources().getString(R.string.back);
                    searchBarBinding.searchIcon.setContentDescription(backDescription);
                    return;
                }
                return;
        }
    }
}
