package com.ralrazo.event.miagenda;

import android.view.View;
import android.widget.PopupWindow;

/**
 * The event-type row popup's "delete": selects only this type and asks how to delete it.
 */
public final class PopupDeleteListener implements View.OnClickListener {
    public final EventPresenter presenter;
    public final int typeId;
    public final PopupWindow popupWindow;

    public PopupDeleteListener(EventPresenter presenter, int typeId, PopupWindow popupWindow) {
        this.presenter = presenter;
        this.typeId = typeId;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        presenter.selectedIds.clear();
        presenter.selectedIds.add(typeId);
        popupWindow.dismiss();
        presenter.askConfirmDelete();
    }
}
