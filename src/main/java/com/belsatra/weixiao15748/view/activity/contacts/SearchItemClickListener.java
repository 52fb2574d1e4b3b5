/*
 * Handles a tap on a search result, looked up in filteredResults by position. In TYPE_SINGLE mode
 * it opens a chat. Otherwise it returns the chosen ContactsPersonEntity to the caller with
 * RESULT_OK and finishes.
 */
package com.belsatra.weixiao15748.view.activity.contacts;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belsatra.weixiao15748.model.jentity.ContactsPersonEntity;

class SearchItemClickListener implements AdapterView.OnItemClickListener {
    final SearchContactsActivity activity;

    SearchItemClickListener(SearchContactsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        ContactsPersonEntity entity = (ContactsPersonEntity) this.activity.filteredResults.get(position);
        if (this.activity.type == SearchContactsActivity.TYPE_SINGLE) {
            Intent intent;
            // A person node opens a one-to-one chat with its id and sid, and a group node opens a
            // group chat by gid. Any other node value does nothing.
            if ("person".equals(entity.node)) {
                intent = new Intent(this.activity, MessageActivity.class);
                intent.putExtra("extra_user_id", entity.id);
                intent.putExtra("sid", entity.sid);
                this.activity.startActivity(intent);
            } else if ("group".equals(entity.node)) {
                intent = new Intent(this.activity, MessageActivity.class);
                intent.putExtra("gid", entity.id);
                this.activity.startActivity(intent);
            }
        } else {
            Intent resultIntent = new Intent();
            // The whole entity goes back under the entity key.
            resultIntent.putExtra("entity", entity);
            this.activity.setResult(Activity.RESULT_OK, resultIntent);
            this.activity.finish();
        }
    }
}
