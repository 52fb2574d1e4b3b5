/*
 * Handles a row's join button: when clicked, it looks up the entity at the stored position and has
 * the adapter confirm joining it by name.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.view.View;

import com.belsatra.weixiao15748.model.jentity.JoinClassEntity;

class JoinItemClickListener implements View.OnClickListener {
    final JoinClassAdapter adapter;
    final int position;

    JoinItemClickListener(JoinClassAdapter adapter, int pos) {
        this.adapter = adapter;
        position = pos;
    }

    @Override
    public void onClick(View v) {
        JoinClassEntity entity = adapter.entities.get(position);
        adapter.showConfirmDialog("是否确认加入" + entity.tagname + "?", entity);
    }
}
