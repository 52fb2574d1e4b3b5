/*
 * Routes taps on the body and physical sections of the main screen. Most views pick a target
 * activity, and a shared tail then adds the class id, the profile number and the member id before
 * starting it. The two summary backgrounds open a detail only when their pid is nonzero, and the
 * physical one also marks that score as read. The tip area does nothing, and the dismiss button
 * stores false for the body tip in UserSession and hides the tip.
 */
package com.belsatra.weixiao15748.view.activity.growthspace;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.model.dao.UserSession;

class BodyMainClickListener implements View.OnClickListener {
    final BodyMainActivity activity;

    BodyMainClickListener(BodyMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.ll_body_chart:
                intent = new Intent(this.activity, BodyChartActivity.class);
                break;
            case R.id.ll_body_compare:
                intent = new Intent(this.activity, BodyCompareChartActivity.class);
                break;
            case R.id.ll_body_history:
                intent = new Intent(this.activity, BodyListActivity.class);
                break;
            case R.id.ll_bg_body:
                // With a pid of 0 the tap returns without starting anything or adding the shared
                // extras.
                if (this.activity.entity.condition.pid != 0) {
                    intent = new Intent(this.activity, BodyDetailActivity.class);
                    intent.putExtra("pid", this.activity.entity.condition.pid);
                    break;
                }
                return;
            case R.id.btn_add:
                intent = new Intent(this.activity, BodyAddActivity.class);
                break;
            case R.id.ll_physical_history:
                intent = new Intent(this.activity, PhysicalListActivity.class);
                break;
            case R.id.ll_bg_physical:
                if (this.activity.entity.score.pid != 0) {
                    intent = new Intent(this.activity, PhysicalDetailActivity.class);
                    intent.putExtra("pid", this.activity.entity.score.pid);
                    // The score is marked read, using the member id and the score pid, before the
                    // detail starts.
                    this.activity.scoreController.markRead(this.activity.memberId, this.activity.entity.score.pid);
                    break;
                }
                return;
            case R.id.ll_tip:
                return;
            case R.id.iv_know:
                UserSession.getInstance().setShowBodyTip(false);
                this.activity.tipLayout.setVisibility(View.GONE);
                return;
        }
        // Only the cases that break reach this point, and each of them has set intent.
        // activity.entity must be loaded, because the number is read from its profile.
        intent.putExtra("cid", this.activity.classId);
        intent.putExtra("number", this.activity.entity.profile.number);
        intent.putExtra("mid", this.activity.memberId);
        this.activity.startActivity(intent);
    }
}
