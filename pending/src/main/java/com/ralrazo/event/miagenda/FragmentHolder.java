/*
 * Wraps a given androidx fragment in a MenuProvider type, keeping a final reference to it.
 */
package com.ralrazo.event.miagenda;

public final class FragmentHolder implements MenuProvider {
   public final androidx.fragment.app.o0Oo0oo fragment;

   public FragmentHolder(androidx.fragment.app.o0Oo0oo fragment) {
      this.fragment = fragment;
   }
}
