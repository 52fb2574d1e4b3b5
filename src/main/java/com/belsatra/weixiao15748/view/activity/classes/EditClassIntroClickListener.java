/*
 * Routes the save tap to saveIntro when editType is 2 and to saveName when it is 3; for any other
 * editType the tap does nothing.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.view.View;

class EditClassIntroClickListener implements View.OnClickListener {

    final EditClassIntroActivity activity;

    EditClassIntroClickListener(EditClassIntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.editType == 2) {
            activity.saveIntro();
        } else if (activity.editType == 3) {
            activity.saveName();
        }
    }

}
