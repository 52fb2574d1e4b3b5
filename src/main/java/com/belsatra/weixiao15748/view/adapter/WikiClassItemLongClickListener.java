package com.belsatra.weixiao15748.view.adapter;

import android.view.View;

/**
 * Holds the position bound in getView and asks the adapter to confirm removing that favorite.
 */
class WikiClassItemLongClickListener implements View.OnLongClickListener {
    final WikiClassAdapter adapter;
    final int position;

    WikiClassItemLongClickListener(WikiClassAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        adapter.showUnfavoriteDialog(position);
        // Returning true consumes the event, so a normal click does not fire after the
        // long press.
        return true;
    }
}
