/*
 * Opens the add screen from the detail screen, passing the loaded detail as the "entity" extra and
 * the class id as "cid".
 */
package com.belsatra.weixiao15748.view.activity.growthspace;

import android.content.Intent;
import android.view.View;

class BodyDetailEditClick implements View.OnClickListener {
    final BodyDetailActivity activity;

    BodyDetailEditClick(BodyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // detail stays null until a detail reply is stored, so taps made before then do nothing.
        if (this.activity.detail != null) {
            Intent intent = new Intent(this.activity, BodyAddActivity.class);
            intent.putExtra("entity", this.activity.detail);
            intent.putExtra("cid", this.activity.classId);
            this.activity.startActivity(intent);
        }
    }
}
