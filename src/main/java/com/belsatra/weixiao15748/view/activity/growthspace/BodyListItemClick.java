/*
 * Opens the detail screen for a tapped history row, passing the class id, the record number and
 * the row's pid. The row is found in the stored list by the adapter's item id cast to int, not by
 * position.
 */
package com.belsatra.weixiao15748.view.activity.growthspace;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class BodyListItemClick implements AdapterView.OnItemClickListener {
    final BodyListActivity activity;

    BodyListItemClick(BodyListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Intent intent = new Intent(this.activity, BodyDetailActivity.class);
        intent.putExtra("cid", this.activity.classId);
        intent.putExtra("number", this.activity.recordNumber);
        intent.putExtra("pid", this.activity.entity.list.get((int) id).pid);
        this.activity.startActivity(intent);
    }
}
