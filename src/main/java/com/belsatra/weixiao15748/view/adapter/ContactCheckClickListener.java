/*
 * Handles a tap on one class row's check area in MultiSelectClassAdapter: it flips that entity's
 * selection, updates the row's check image at once, then has the adapter recompute the select-all
 * row.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.model.jentity.MyClassEntity;

class ContactCheckClickListener implements View.OnClickListener {
    final MultiSelectClassAdapter owner;
    final MyClassEntity entity;
    final MultiSelectClassAdapter.ContactViewHolder holder;

    ContactCheckClickListener(MultiSelectClassAdapter owner, MyClassEntity entity, MultiSelectClassAdapter.ContactViewHolder holder) {
        this.owner = owner;
        this.entity = entity;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (entity.isSelected == true) {
            holder.checkView.setBackgroundResource(R.drawable.rb_selected_d);
            entity.isSelected = false;
        }
        else {
            holder.checkView.setBackgroundResource(R.drawable.rb_selected_p);
            entity.isSelected = true;
        }
        // toggleSelectAll also calls notifyDataSetChanged, so every visible row is rebound from
        // the updated flags.
        owner.toggleSelectAll();
    }

}
