/*
 * Array-backed list adapter whose item id is the row position, and which reports those ids as
 * stable.
 */
package com.ralrazo.event.miagenda;

import android.content.Context;
import android.widget.ArrayAdapter;

public final class StableIdArrayAdapter extends ArrayAdapter {
   @Override
   public boolean hasStableIds() {
      return true;
   }

   public StableIdArrayAdapter(Context context, int resource, int textViewResourceId, Object[] objects) {
      super(context, resource, textViewResourceId, objects);
   }

   @Override
   public long getItemId(int position) {
      // Ids follow position, so inserting or removing an item shifts the id of every later row.
      return (long)position;
   }
}
