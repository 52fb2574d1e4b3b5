/*
 * Handles a tap on the select-all row of MultiSelectClassAdapter by setting every entity's
 * selection to the opposite of the title's current flag.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.model.jentity.MyClassEntity;

class TitleCheckClickListener implements View.OnClickListener {
    final MultiSelectClassAdapter owner;
    final MyClassEntity entity;
    final MultiSelectClassAdapter.TitleViewHolder holder;

    TitleCheckClickListener(MultiSelectClassAdapter owner, MyClassEntity entity, MultiSelectClassAdapter.TitleViewHolder holder) {
        this.owner = owner;
        this.entity = entity;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (entity.isSelected == true) {
            holder.checkView.setBackgroundResource(R.drawable.rb_selected_d);
            // setAllSelected updates the title entity too and calls notifyDataSetChanged, so all
            // rows rebind with matching check images.
            owner.setAllSelected(false);
        }
        else {
            holder.checkView.setBackgroundResource(R.drawable.rb_selected_p);
            owner.setAllSelected(true);
        }
    }

}
