/*
 * Handles the radio detail returned for the activity's nid and keeps it in step with what the
 * playback manager already holds. The result's type picks the radio and any error message. The nid
 * then decides between leaving the current playback running and switching the manager to this
 * broadcast.
 */
package com.belsatra.weixiao15748.view.activity.radio;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.model.jentity.SchoolRadioEntity;

class RadioInfoCallback implements ResultCallback {

    final SchoolRadioActivity activity;

    RadioInfoCallback(SchoolRadioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object object) {
        // msg stays empty on success and carries the server or network error text otherwise.
        String msg = "";
        if (object instanceof SchoolRadioEntity) {
            activity.radio = (SchoolRadioEntity) object;
        } else if (object instanceof ResultEntity) {
            activity.radio = null;
            ResultEntity resultEntity = (ResultEntity) object;
            msg = resultEntity.getMessage();
        } else {
            activity.radio = null;
            msg = activity.getString(R.string.network_or_server_error);
        }
        // The same broadcast is already loaded in the manager, so its playback is kept rather than
        // restarted.
        if (activity.nid.equals(activity.radioManager.getCurrentNid())) {
            if (activity.radioManager.isPlaying()) {
                if (activity.radio == null) {
                    // If the request failed while audio plays, the manager's cached radio still
                    // fills the screen.
                    activity.radio = activity.radioManager.getRadio();
                }
                activity.loadingLayout.setVisibility(View.GONE);
                activity.refreshRadio();
                activity.refreshSubTitle();
            } else {
                if (activity.radio != null) {//用返回的广播更新缓存
                    activity.radioManager.setRadio(activity.radio);
                } else {
                    activity.radio = activity.radioManager.getRadio();
                }
                activity.updatePlaybackState(msg);
            }
        } else {
            // A different broadcast: the manager takes the new nid and, when the request
            // succeeded, its radio before the playback state is updated.
            activity.radioManager.setCurrentNid(activity.nid);
            if (activity.radio != null) {
                activity.radioManager.setRadio(activity.radio);
            }
            activity.updatePlaybackState(msg);
        }
    }
}
