/*
 * Keeps a MyKnowledgeFragment's two lists in step with changes made elsewhere. For
 * action_update_zan it looks up the item by tid in myAdapter and otherAdapter separately, sets its
 * likes and refreshes each adapter that holds it, so an item in both lists changes in both. For
 * action_update_subuid_home it passes the uid and status to myAdapter.setBookedByUid, using false
 * when the status extra is missing.
 */
package com.belsatra.weixiao15748.view.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.belsatra.weixiao15748.model.jentity.WikiHomeEntity;

class ZanUpdateReceiver extends BroadcastReceiver {

    final MyKnowledgeFragment homeFragment;

    ZanUpdateReceiver(MyKnowledgeFragment fragment) {
        this.homeFragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if ("action_update_zan".equals(action)) {
            String zan = intent.getStringExtra("extra_update_zan");
            String tid = intent.getStringExtra("extra_update_curr_tid");
            // A tid that an adapter does not hold leaves that adapter untouched.
            WikiHomeEntity myEntity = homeFragment.myAdapter.findByTid(tid);
            if (myEntity != null) {
                myEntity.setLikes(zan);
                homeFragment.myAdapter.replaceEntity(myEntity);
                homeFragment.myAdapter.notifyDataSetChanged();
            }
            WikiHomeEntity otherEntity = homeFragment.otherAdapter.findByTid(tid);
            if (otherEntity != null) {
                otherEntity.setLikes(zan);
                homeFragment.otherAdapter.replaceEntity(otherEntity);
                homeFragment.otherAdapter.notifyDataSetChanged();
            }
        } else if ("action_update_subuid_home".equals(action)) {
            String uid = intent.getStringExtra("extra_update_curr_uid_home");
            boolean status = intent.getBooleanExtra("extra_update_curr_status_home", false);
            homeFragment.myAdapter.setBookedByUid(uid, status);
        }

    }
}
