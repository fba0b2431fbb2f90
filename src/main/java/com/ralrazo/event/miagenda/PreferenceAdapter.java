package com.ralrazo.event.miagenda;

import androidx.appcompat.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.preference.model.PreferenceItem;
import com.preference.ui.debug.DebugActivity;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.models.ExpandableListPosition;

import java.util.ArrayList;

public final class PreferenceAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    public final DebugActivity debugActivity;
    public final boolean editable;
    public TypedHolder expandableGroups;
    public ExpansionController expansionHelper;

    public PreferenceAdapter(ArrayList items, DebugActivity debugActivity, boolean editable) {
        TypedHolder typedHolder = new TypedHolder(6);
        typedHolder.payload = items;
        typedHolder.extra = new boolean[items.size()];
        int i = 0;
        while (i < items.size()) {
            ((boolean[]) typedHolder.extra)[i] = false;
            i++;
        }
        this.expandableGroups = typedHolder;
        ExpansionController armyRelation = new ExpansionController(6, '\u0000');
        armyRelation.groups = this.expandableGroups;
        armyRelation.adapter = this;
        this.expansionHelper = armyRelation;
        this.debugActivity = debugActivity;
        this.editable = editable;
    }

    public final void toggleAllGroups() {
        for (int i = ((ArrayList) this.expandableGroups.payload).size() - 1; i >= 0; i--) {
            ExpansionController armyRelation = this.expansionHelper;
            TypedHolder typedHolder = (TypedHolder) armyRelation.groups;
            ExpandableListPosition position = typedHolder.getFlatPosition(i);
            if (((boolean[]) typedHolder.extra)[position.groupPos]) {
                return;
            }
            TypedHolder typedHolder2 = (TypedHolder) armyRelation.groups;
            ExpandableListPosition position2 = typedHolder2.getFlatPosition(i);
            if (((boolean[]) typedHolder2.extra)[position2.groupPos]) {
                armyRelation.collapse(position2);
            } else {
                armyRelation.expand(position2);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        int i = 0;
        for (int i2 = 0; i2 < ((ArrayList) this.expandableGroups.payload).size(); i2++) {
            i += this.expandableGroups.getGroupItemCount(i2);
        }
        return i;
    }

    @Override
    public final int getItemViewType(int i) {
        TypedHolder typedHolder = this.expandableGroups;
        ExpandableListPosition position = typedHolder.getFlatPosition(i);
        ExpandableGroup expandableGroup = (ExpandableGroup) ((ArrayList) typedHolder.payload).get(position.groupPos);
        switch (position.type) {
            case 1:
                return ((PreferenceItem) expandableGroup.getItems().get(position.childPos)).OooOO0 == PreferenceType.Boolean ? 4 : 3;
            case 2:
                return this.expandableGroups.getFlatPosition(i).type;
            default:
                return position.type;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        TypedHolder typedHolder = this.expandableGroups;
        ExpandableListPosition position = typedHolder.getFlatPosition(i);
        ExpandableGroup expandableGroup = (ExpandableGroup) ((ArrayList) typedHolder.payload).get(position.groupPos);
        if (getItemViewType(i) == 2) {
            PreferenceTitleHolder teamViewHolder = (PreferenceTitleHolder) holder;
            String string = expandableGroup.getTitle();
            teamViewHolder.textView.setText(string);
            ExpansionController armyRelation = this.expansionHelper;
            int indexOf = ((ArrayList) ((TypedHolder) armyRelation.groups).payload).indexOf(expandableGroup);
            boolean expanded = ((boolean[]) ((TypedHolder) armyRelation.groups).extra)[indexOf];
            return;
        }
        int itemViewType = getItemViewType(i);
        if (itemViewType == 3 || itemViewType == 4) {
            BaseViewHolder itemViewHolder = (BaseViewHolder) holder;
            int i2 = position.childPos;
            PreferenceItem prefItem = (PreferenceItem) expandableGroup.getItems().get(i2);
            PreferenceType type = prefItem.OooOO0;
            PreferenceType booleanType = PreferenceType.Boolean;
            String key = prefItem.OooO0oo;
            boolean editable = this.editable;
            if (type == booleanType) {
                EventViewHolder eventViewHolder = (EventViewHolder) itemViewHolder;
                eventViewHolder.titleView.setText(key);
                boolean checked = ((Boolean) prefItem.OooO).booleanValue();
                eventViewHolder.selectionCheckBox.setChecked(checked);
                if (editable) {
                    eventViewHolder.selectionCheckBox.setClickable(true);
                    eventViewHolder.selectionCheckBox.setTag(prefItem);
                    eventViewHolder.selectionCheckBox.setOnClickListener(this);
                    return;
                }
                eventViewHolder.selectionCheckBox.setClickable(false);
                return;
            }
            ItemViewHolder eventViewHolder2 = (ItemViewHolder) itemViewHolder;
            eventViewHolder2.titleView.setText(key);
            eventViewHolder2.subtitleView.setText("" + prefItem.OooO);
            if (editable) {
                eventViewHolder2.subtitleView.setTextColor(-1);
                eventViewHolder2.itemView.setTag(prefItem);
                eventViewHolder2.itemView.setOnClickListener(this);
            }
        }
    }

    @Override
    public final void onClick(View view) {
        PreferenceItem prefItem = (PreferenceItem) view.getTag();
        int ordinal = prefItem.OooOO0.ordinal();
        String str = prefItem.OooO0oo;
        DebugActivity debugActivity = this.debugActivity;
        switch (ordinal) {
            case 0:
                CheckBox checkBox = (CheckBox) view;
                if (debugActivity != null) {
                    boolean isChecked = checkBox.isChecked();
                    String str2 = prefItem.OooO0oO;
                    ((Context) NotificationProcessor.getInstance().payload).getSharedPreferences(str2, 0).edit().putBoolean(str, isChecked).apply();
                    prefItem.OooO = isChecked;
                    return;
                }
                return;
            default:
                if (debugActivity != null) {
                    DebugActivity debugActivity2 = (DebugActivity) debugActivity.OooOO0O.payload;
                    AlertDialog.Builder create = new AlertDialog.Builder(debugActivity2);
                    View inflate = LayoutInflater.from(debugActivity2).inflate(R.layout.dialog_edit_value, null);
                    EditText editText = (EditText) inflate.findViewById(R.id.valueText);
                    ((TextView) inflate.findViewById(R.id.keyText)).setText(str);
                    editText.setText(String.valueOf(prefItem.OooO));
                    create.setView(inflate);
                    create.setPositiveButton("Save", new DialogClickListener(debugActivity2, prefItem, editText));
                    create.setNegativeButton("Cancel", null);
                    create.show();
                    return;
                }
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        boolean isTitle = i == 2;
        RecyclerView.ViewHolder baseViewHolder = null;
        if (isTitle) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_preference_title, viewGroup, false);
            PreferenceTitleHolder titleHolder = new PreferenceTitleHolder(inflate);
            inflate.setOnClickListener(titleHolder);
            titleHolder.textView = (TextView) inflate.findViewById(R.id.prefs_title);
            titleHolder.presenter = this;
            return titleHolder;
        } else if (i == 3 || i == 4) {
            switch (i) {
                case 3:
                    View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_preference_default, viewGroup, false);
                    ItemViewHolder defaultHolder = new ItemViewHolder(inflate2);
                    defaultHolder.titleView = (TextView) inflate2.findViewById(R.id.key);
                    defaultHolder.subtitleView = (TextView) inflate2.findViewById(R.id.value);
                    baseViewHolder = defaultHolder;
                    break;
                case 4:
                    View inflate3 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_preference_boolean, viewGroup, false);
                    EventViewHolder booleanHolder = new EventViewHolder(inflate3);
                    booleanHolder.titleView = (TextView) inflate3.findViewById(R.id.key);
                    booleanHolder.selectionCheckBox = (CheckBox) inflate3.findViewById(R.id.value);
                    baseViewHolder = booleanHolder;
                    break;
            }
            return baseViewHolder;
        } else {
            throw new IllegalArgumentException("viewType is not valid");
        }
    }
}
