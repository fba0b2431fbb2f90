/*
 * An abstract source of views, fetched by index, that can report whether it is empty.
 */
package com.ralrazo.event.miagenda;

import android.view.View;

public abstract class ViewProvider
{
    public abstract View getViewAt(final int i);
    
    public abstract boolean isEmpty();
}
