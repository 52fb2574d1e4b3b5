/*
 * Handles a tap in the year-grade filter list. The tapped yeargrade goes into the result Intent,
 * but RESULT_OK is set only when it differs from the current selection, where an empty selection
 * counts as "0". The screen closes on every tap.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belsatra.weixiao15748.controller.utils.StringUtils;

class SiftClassesItemClickListener implements AdapterView.OnItemClickListener {
    final SiftClassesActivity activity;

    SiftClassesItemClickListener(SiftClassesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        String yearGrade = activity.yearGrades.get(position).yeargrade;
        Intent intent = new Intent();
        intent.putExtra("yeargrade", yearGrade);
        // Example: with no current grade, tapping "0" sets no result, so the caller gets the
        // default cancelled result; tapping any other grade returns it with RESULT_OK.
        if (StringUtils.isEmpty(activity.yearGrade)) {
            if (!yearGrade.equals("0")) {
                activity.adapter.setYearGrade(activity.yearGrade);
                activity.adapter.notifyDataSetChanged();
                activity.setResult(Activity.RESULT_OK, intent);
            }
        } else {
            if (!yearGrade.equals(activity.yearGrade)) {
                activity.adapter.setYearGrade(activity.yearGrade);
                activity.adapter.notifyDataSetChanged();
                activity.setResult(Activity.RESULT_OK, intent);
            }
        }
        activity.finish();
    }
}
