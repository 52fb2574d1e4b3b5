/*
 * Runs the settings screen of a group chat. onCreate reads the group id, chat id and position from
 * the launching intent. It builds a list whose footer holds the name, mute, save-to-contacts,
 * clear and quit controls, then asks MessageController for the group profile. bindGroupProfile
 * reads profile and groupProfile, so both must be set before it runs. It turns the member list
 * into a grid with extra action and padding cells. Member removal is two steps:
 * requestMemberRemoval sends the request with the row index, and removeMember later drops that row
 * from the same list the adapter shows.
 */
package com.belsatra.weixiao15748.view.activity.contacts;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.MessageController;
import com.belsatra.weixiao15748.controller.request2.ClassManager;
import com.belsatra.weixiao15748.model.jentity.GroupChatMemberEntity;
import com.belsatra.weixiao15748.model.jentity.GroupChatProfileEntity;
import com.belsatra.weixiao15748.model.jentity.GroupProfileEntity;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.view.adapter.GroupChatSettingAdapter;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

import java.util.ArrayList;

public class GroupChatSettingActivity extends BaseActivity {
	static final int DELAY_MILLIS = 500;
	long groupId;
	long chatId;
	/**
	 * Forwarded only to SetupGroupActivity; the feature-enabled branch of openSettings does not
	 * pass it on.
	 */
	private int position;
	private Intent intent;

	RelativeLayout loadingLayout;
	private ListView listView;
	private LinearLayout setNameLayout;
	private LinearLayout saveLayout;
	private LinearLayout clearLayout;
	private ImageView alertSwitch;
	private Button quitButton;
	ImageView saveAddressSwitch;
	private TextView nameText;
	private ImageView nameTipIcon;

	GroupChatSettingAdapter memberAdapter;
	GroupChatProfileEntity profile;
	GroupProfileEntity groupProfile;

	private ArrayList<GroupChatMemberEntity> members = new ArrayList<GroupChatMemberEntity>();

	boolean loaded;
	Dialog progressDialog;
	Handler refreshHandler = new DialogDismissHandler(this);
	long lastRequestTime = 0;

	private View.OnClickListener alertClickListener = new MuteClickListener(this);
	private View.OnClickListener quitClickListener = new QuitGroupClickListener(this);

	private View.OnClickListener saveAddressClickListener = new ToggleContactClickListener(this);

	private View.OnClickListener clearClickListener = new GroupSettingClickListener(this);

	Handler settingHandler = new GroupChatSettingHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loaded = false;
		readIntentExtras();
		initViews();
		loadGroupProfile();
	}

	private void readIntentExtras() {
		intent = getIntent();
		groupId = getIntent().getLongExtra("gid", 0);
		// Defaults differ: a missing "gid" gives 0, but a missing "cid" gives -1, and initFooter
		// tests chatId for a negative value.
		chatId = getIntent().getLongExtra("cid", -1);
		position = getIntent().getIntExtra("position", 1);
	}

	private void initViews() {
		setContentView(R.layout.activity_group_chat__setting);
		updateSubTitleBar("聊天设置", -1, null);
		loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
		listView = (ListView) findViewById(R.id.list_view);
		initFooter();
	}

	private void initFooter() {
		View footer = LayoutInflater.from(this).inflate(R.layout.footer_group_chat_setting, null);
		setNameLayout = (LinearLayout) footer.findViewById(R.id.ll_set_name);
		saveLayout = (LinearLayout) footer.findViewById(R.id.ll_save);
		clearLayout = (LinearLayout) footer.findViewById(R.id.ll_clear);
		clearLayout.setOnClickListener(clearClickListener);
		// The save-to-contacts row shows only when chatId is negative, which includes the case
		// where no "cid" extra was given.
		if (chatId < 0) {
			saveLayout.setVisibility(View.VISIBLE);
		} else {
			saveLayout.setVisibility(View.GONE);
		}
		nameText = (TextView) footer.findViewById(R.id.tv_text);
		nameTipIcon = (ImageView) footer.findViewById(R.id.iv_name_tip);

		alertSwitch = (ImageView) footer.findViewById(R.id.cb_alert);
		quitButton = (Button) footer.findViewById(R.id.btn_quit);
		saveAddressSwitch = (ImageView) footer.findViewById(R.id.cb_save_address_book);

		alertSwitch.setOnClickListener(alertClickListener);
		quitButton.setOnClickListener(quitClickListener);
		saveAddressSwitch.setOnClickListener(saveAddressClickListener);

		// The footer is added here, before bindGroupProfile sets the adapter; passing false keeps
		// the footer row itself from being selectable.
		listView.addFooterView(footer, null, false);
	}

	private void loadGroupProfile() {
		MessageController.getInstance().loadGroupProfile(groupId, new GroupChatSettingCallback(this));
	}

	final void bindGroupProfile() {
		// members becomes the same list object as profile.members, so the cells appended below
		// also appear in the list that openSettings puts in its intent.
		members = profile.members;
		GroupChatMemberEntity addMember = new GroupChatMemberEntity();
		addMember.iconType = 1;
		members.add(addMember);
		// Only the group owner gets the iconType 2 cell and a click handler on the name row; that
		// handler is the same listener the clear row uses.
		if (isGroupOwner()) {
			GroupChatMemberEntity deleteMember = new GroupChatMemberEntity();
			deleteMember.iconType = 2;
			members.add(deleteMember);
			setNameLayout.setOnClickListener(clearClickListener);
		}
		// Padding runs after the action cells are appended so they count toward the row of four.
		// For example, 5 members plus the iconType 1 cell is 6, so a non-owner gets 2 placeholders
		// (8 cells), while an owner with the extra iconType 2 cell has 7 and gets 1.
		fillPlaceholders();

		memberAdapter = new GroupChatSettingAdapter(members, this);
		memberAdapter.setCallback(new MemberClickCallback(this));
		memberAdapter.setMemberClickListener(new MemberActionListener(this));
		listView.setAdapter(memberAdapter);

		nameText.setText(groupProfile.name);
		updateAlertIcon(groupProfile.alert);
		if (groupProfile.contact) {
			saveAddressSwitch.setBackgroundResource(R.drawable.icon_can_reply);
		} else {
			saveAddressSwitch.setBackgroundResource(R.drawable.icon_cannot_reply);
		}
		if (isGroupOwner()) {
			quitButton.setText("解散并退出");
			nameTipIcon.setVisibility(View.VISIBLE);
		} else {
			nameTipIcon.setVisibility(View.GONE);
		}
	}

	final void openSettings() {
		// Both branches start the setup screen with request code 0 and the same extras, except
		// that only SetupGroupActivity also receives position; the result comes back through
		// onActivityResult.
		if (ClassManager.getInstance().isFeatureEnabled()) {
			Intent intent = new Intent(GroupChatSettingActivity.this, SetupBureauGroupActivity.class);
			intent.putExtra("gid", groupId);
			intent.putExtra("list", profile.members);
			intent.putExtra("cid", chatId);
			startActivityForResult(intent, 0);
		} else {
			Intent intent = new Intent(GroupChatSettingActivity.this, SetupGroupActivity.class);
			intent.putExtra("gid", groupId);
			intent.putExtra("list", profile.members);
			intent.putExtra("cid", chatId);
			intent.putExtra("position", position);
			startActivityForResult(intent, 0);
		}
	}

	/**
	 * The memberIndex argument is not sent in the request; it is handed to the callback only.
	 */
	final void requestMemberRemoval(long uid, int memberIndex) {
		// The loading dialog is created on first use and then reused for every later removal
		// request.
		if (progressDialog == null) {
			progressDialog = DialogHelper.createLoadingDialog(this);
		}
		progressDialog.show();
		// Records when the removal request was sent, just before it goes out.
		lastRequestTime = System.currentTimeMillis();

		MessageController.getInstance().removeGroupMember(groupId, uid, new RemoveMemberCallback(this, memberIndex));
	}

	final void removeMember(int index) {
		// index is a position in members, which also holds the action and placeholder cells, so it
		// must refer to that padded list.
		members.remove(index);
		memberAdapter.setMembers(members);
		memberAdapter.notifyDataSetChanged();
	}

	final void refreshInBackground() {
		new Thread(new GroupChatSettingLoadRunnable(this)).start();
	}

	final void quitGroup() {
		MessageController.getInstance().quitGroup(groupId, chatId, new ExitGroupCallback(this));
	}

	final boolean isGroupOwner() {
		// Needs groupProfile to be loaded, since it is dereferenced without a check.
		return groupProfile.uid == UserSession.getInstance().getUid();
	}

	// pads the member grid to a full row of four
	private void fillPlaceholders() {
		while (members.size() % 4 != 0) {
			GroupChatMemberEntity placeHolder = new GroupChatMemberEntity();
			placeHolder.iconType = 3;
			members.add(placeHolder);
		}

	}

	final void updateAlertIcon(int alert) {
		TextView title = (TextView) findViewById(R.id.sub_title_bar_tv_title);

		// If the title view is missing, neither the title icon nor alertSwitch is updated.
		if (title != null) {
			Drawable drawable = getResources().getDrawable(R.drawable.icon_group_chat_alert_gray);
			// setCompoundDrawables uses the drawable's current bounds, so they are set to its
			// minimum size first or the icon would not be drawn at a visible size.
			drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
			if (alert != 0) {
				title.setCompoundDrawables(null, null, drawable, null);
			} else {
				title.setCompoundDrawables(null, null, null, null);
			}

			if (alert == 0) {
				alertSwitch.setBackgroundResource(R.drawable.icon_cannot_reply);
			} else {
				alertSwitch.setBackgroundResource(R.drawable.icon_can_reply);
			}
		}
	}

	@Override
	protected void onActivityResult(int resultCode, int op, Intent intent) {
		super.onActivityResult(resultCode, op, intent);
		if (op == RESULT_OK) {
			// On an OK result the adapter leaves remove mode and the profile is fetched again.
			memberAdapter.setRemoveMode(false);
			loadGroupProfile();
		}
	}
}
