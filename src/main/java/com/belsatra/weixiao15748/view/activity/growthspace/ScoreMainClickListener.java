/*
 * Dispatches clicks on the score main screen by view id. The total block opens the total score
 * list with the class and number, the chart block opens the chart with the class only, and the
 * tip's confirm button dismisses the tip.
 */
package com.belsatra.weixiao15748.view.activity.growthspace;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.model.dao.UserSession;

class ScoreMainClickListener implements View.OnClickListener {
    final ScoreMainActivity activity;
    
    ScoreMainClickListener(ScoreMainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.ll_total:
            Intent total = new Intent(activity, TotalScoreListActivity.class);
            total.putExtra("cid", activity.classId);
            total.putExtra("number", activity.number);
            activity.startActivity(total);
            break;
        case R.id.ll_chart:
            Intent chart = new Intent(activity, ScoreChartActivity.class);
            chart.putExtra("cid", activity.classId);
            activity.startActivity(chart);
            break;
        case R.id.iv_know:
            // The choice is saved in the user session as well as hiding the tip now; ids not
            // listed are ignored.
            UserSession.getInstance().setShowScoreTip(false);
            activity.tipLayout.setVisibility(View.GONE);
            break;
        }
    }
}
