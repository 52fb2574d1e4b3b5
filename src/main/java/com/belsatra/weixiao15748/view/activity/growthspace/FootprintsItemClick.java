/*
 * Opens the circle detail screen for a tapped footprint. The item's tid and id go out as "tid" and
 * "path", along with the screen title, the class id and a footprints flag set to true.
 */
package com.belsatra.weixiao15748.view.activity.growthspace;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belsatra.weixiao15748.model.jentity.FootprintsItemEntity;
import com.belsatra.weixiao15748.view.activity.circle.CircleDetailActivity;

class FootprintsItemClick implements AdapterView.OnItemClickListener {
    final FootprintsActivity activity;

    FootprintsItemClick(FootprintsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tap is ignored until the entity and its list exist and the adapter id is below the
        // list size. For example, id 5 with 5 items is refused, which keeps the get below in
        // range.
        if (this.activity.entity != null && this.activity.entity.data.list != null && this.activity.entity.data.list.size() > id) {
            FootprintsItemEntity entity = this.activity.entity.data.list.get((int) id);
            Intent intent = new Intent(this.activity, CircleDetailActivity.class);
            intent.putExtra("tid", entity.tid);
            intent.putExtra("title", this.activity.title);
            intent.putExtra("footprints", true);
            intent.putExtra("cid", this.activity.classId);
            intent.putExtra("path", entity.id);
            this.activity.startActivity(intent);
        }
    }
}
