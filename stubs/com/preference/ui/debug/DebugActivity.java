// Stand-in for the com.preference debug preference viewer, a library no registry here serves.
// Lists every SharedPreferences file of the app as a group of its entries (the app's
// PreferenceAdapter shows and edits them, the app's PreferenceDebugHelper saves edits).
package com.preference.ui.debug;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.preference.model.PreferenceItem;
import com.preference.provider.PreferenceProvider;
import com.ralrazo.event.miagenda.PreferenceAdapter;
import com.ralrazo.event.miagenda.PreferenceDebugHelper;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class DebugActivity extends AppCompatActivity {
    public PreferenceAdapter OooOO0;
    public PreferenceDebugHelper OooOO0O = new PreferenceDebugHelper(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (PreferenceProvider.OooO0oO == null) {
            PreferenceProvider.OooO0oO = getApplicationContext();
        }
        ArrayList<ExpandableGroup<PreferenceItem>> groups = new ArrayList<>();
        String[] files = new File(getApplicationInfo().dataDir, "shared_prefs").list();
        if (files != null) {
            Arrays.sort(files);
            for (String file : files) {
                if (!file.endsWith(".xml")) {
                    continue;
                }
                String name = file.substring(0, file.length() - 4);
                ArrayList<PreferenceItem> items = new ArrayList<>();
                for (Map.Entry<String, ?> entry : new TreeMap<>(getSharedPreferences(name, MODE_PRIVATE).getAll()).entrySet()) {
                    // String sets have no type of their own here and are left out.
                    if (!(entry.getValue() instanceof Set)) {
                        items.add(new PreferenceItem(name, entry.getKey(), entry.getValue()));
                    }
                }
                groups.add(new ExpandableGroup<>(name, items));
            }
        }
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        OooOO0 = new PreferenceAdapter(groups, this, true);
        list.setAdapter(OooOO0);
        setContentView(list);
    }
}
