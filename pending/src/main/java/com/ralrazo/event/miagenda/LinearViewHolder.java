/*
 * RecyclerView view holder whose item view is the LinearLayout at holder.root, also keeping the
 * scroll host and config holder.
 */
package com.ralrazo.event.miagenda;

import android.widget.LinearLayout;

public final class LinearViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final ScrollHost host;
    public final ConfigHolder holder;

    public LinearViewHolder(ScrollHost host, ConfigHolder holder) {
        super((LinearLayout) holder.root);
        this.host = host;
        this.holder = holder;
    }
}
