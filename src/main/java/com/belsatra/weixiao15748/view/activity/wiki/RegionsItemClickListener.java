/*
 * Handles taps in the region list, which holds either cities or provinces. A city tap opens the
 * school chooser for that city's rid. A province tap reopens this same screen with that province's
 * cities.
 */
package com.belsatra.weixiao15748.view.activity.wiki;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;


class RegionsItemClickListener implements AdapterView.OnItemClickListener {

    final WikiRegionsActivity activity;

    RegionsItemClickListener(WikiRegionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A non-empty cities list marks the city level, and position indexes it directly.
        if (activity.cities != null && activity.cities.size() > 0) {
            activity.openSchoolChooser(activity.cities.get(position).rid);
        } else {
            Intent intent = new Intent(activity, WikiRegionsActivity.class);
            intent.putExtra("type", activity.type);
            intent.putExtra("cities", activity.provinces.get(position).cities);
            // The type extra is carried forward, and request code 0 waits for the nested screen's
            // result.
            activity.startActivityForResult(intent, 0);
        }
    }
}
