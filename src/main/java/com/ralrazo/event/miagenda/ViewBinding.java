package com.ralrazo.event.miagenda;

import android.view.View;

/**
 * A layout's views looked up once; getRoot is the view an activity or fragment shows.
 */
public interface ViewBinding {
    View getRoot();
}
