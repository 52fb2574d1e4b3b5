/*
 * Handles taps in the district list of the school filter screen. The tapped row is marked selected
 * and redrawn. A district with child entries then opens another copy of this screen for those
 * children, while a district without children returns the choice to the caller.
 */
package com.belsatra.weixiao15748.view.activity.overturn;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belsatra.weixiao15748.model.jentity.InvertedDistrictEntity;

class DistrictItemClickListener implements AdapterView.OnItemClickListener {
    final SiftSchoolsActivity activity;

    DistrictItemClickListener(SiftSchoolsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(final AdapterView<?> adapterView, final View view, final int position, final long id) {

        InvertedDistrictEntity entity = activity.districts.get(position);
        int districtId = entity.id;
        activity.districtAdapter.setSelectedId(districtId);
        activity.districtAdapter.notifyDataSetChanged();
        // A non-empty child list means another level remains. The nested screen gets the district
        // itself, type 1 and the current province and city ids.
        if (entity.list != null && !entity.list.isEmpty()) {
            Intent it = new Intent(activity, SiftSchoolsActivity.class);
            it.putExtra("parentDistrict", entity);
            it.putExtra("type", 1);
            it.putExtra("provinceId", activity.provinceId);
            it.putExtra("cityId", activity.cityId);
            // RESULT_OK is set on this screen before the nested one is launched with request code
            // 1.
            activity.setResult(Activity.RESULT_OK);
            activity.startActivityForResult(it, 1);
        } else {
            // Type 0 returns the district first with -1 second. Otherwise the province comes
            // first, so province 5 and district 12 give returnSelection(5, 12).
            if (activity.type == 0) {
                activity.returnSelection(districtId, -1);
            } else {
                activity.returnSelection(activity.provinceId, districtId);
            }
        }
    }

}
