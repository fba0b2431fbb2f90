/*
 * A home screen fragment that inflates its layout into a binding holder, applies the saved
 * language to the activity's resources, then posts further setup to the main thread. The binding
 * and the collected items list live from view creation to view destruction and are cleared
 * together.
 */
package com.ralrazo.event.miagenda;

import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Locale;

public final class HomeFragment extends Fragment {
    public ViewBindingHolder binding;
    public final ArrayList collectedItems = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
        ViewGroup container,
        Bundle savedInstanceState) {
        final View
                view =
                inflater.inflate(R.layout.fragment_home,
                        container, false);
        // id tracks the required view being looked up, so the thrown message names the first one
        // missing; for example, a found holder with no tvView reports tvView.
        int id = R.id.fragments_holder1;
        final FrameLayout included =
                (FrameLayout) ViewFinder.findChildViewById(R.id.fragments_holder1, view);
        if (included != null) {
            id = R.id.tvView;
            final TextView notes =
                    (TextView) ViewFinder.findChildViewById(R.id.tvView, view);
            if (notes != null) {
                // The inflated root is cast to LinearLayout, so a different root type throws
                // ClassCastException.
                LinearLayout root = (LinearLayout) view;
                binding = new ViewBindingHolder(root, included,
                        notes, 19);
                return root;
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding frees the old view tree while the fragment lives on, and emptying
        // the list lets a recreated view start fresh.
        binding = null;
        collectedItems.clear();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Apply the saved app language to the activity's resources
        final ContextWrapper context =
                requireActivity();
        // Without a stored value the language defaults to "en".
        String lang =
                String.valueOf(PreferenceManager.getDefaultSharedPreferences(requireActivity()).getString("phoneLunnn", "en"));
        Locale cLang = TextHelper.setDefaultLocale(lang);
        Configuration config = new Configuration();
        config.locale = cLang;
        context.getBaseContext().getResources()
                .updateConfiguration(config, context.getBaseContext().getResources().getDisplayMetrics());
        // Posting defers DispatchRunnable2 until after the current main-thread message, so it runs
        // once view creation has finished and the new locale is in place.
        new Handler(Looper.getMainLooper()).post(new DispatchRunnable2(this, 15));
    }
}
