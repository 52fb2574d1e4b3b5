/*
 * Opens a tapped mail and marks it read. The mail and its president value come from the current
 * tab's data: tab 1 uses all mails and tab 2 uses unanswered mails. Any other tab ignores the tap.
 * After MailDetailActivity starts, the read is recorded and both list adapters redraw.
 */
package com.belsatra.weixiao15748.view.activity.mail;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belsatra.weixiao15748.model.jentity.MailEntity;

class MailItemClickListener implements AdapterView.OnItemClickListener {

	final MailActivity activity;

	MailItemClickListener(MailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		MailEntity mail;
		int type;
		if (activity.currentTab == 1) {
			// The list is indexed by the row id cast to int, not by position, so each adapter's
			// ids must equal list indexes.
			mail = activity.allMails.list.get((int) id);
			type = activity.allMails.president;
		} else if (activity.currentTab == 2) {
			mail = activity.noReplyMails.list.get((int) id);
			type = activity.noReplyMails.president;
		} else {
			return;
		}

		Intent intent = new Intent(activity, MailDetailActivity.class);
		intent.putExtra("mailId", mail.id);
		intent.putExtra("president", type);
		intent.putExtra("uid", mail.uid);
		activity.startActivity(intent);

		activity.readRecordManager.markRead(activity.messageId, mail.id);
		// Both adapters are refreshed, whichever tab was tapped; either may still be null, hence
		// the checks.
		if (activity.allAdapter != null) {
			activity.allAdapter.refresh();
			activity.allAdapter.notifyDataSetChanged();
		}
		if (activity.noReplyAdapter != null) {
			activity.noReplyAdapter.refresh();
			activity.noReplyAdapter.notifyDataSetChanged();
		}
	}
}
