package com.belsatra.weixiao15748.view.activity.circle;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.CircleApi;
import com.belsatra.weixiao15748.model.jentity.GroupChatMemberEntity;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.adapter.GroupChatSettingAdapter;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

import java.util.ArrayList;

public class CircleBlocksActivity extends BaseActivity {

	ArrayList<GroupChatMemberEntity> members;

	ArrayList<GroupChatMemberEntity> removedMembers;

	GroupChatSettingAdapter memberAdapter;

	RelativeLayout loadingLayout;

	private ListView memberListView;

	private CircleApi circleController;

	private String title = "不看Ta的师生圈";

	private int memberCount = 0;

	private Dialog discardDialog;

	Dialog loadingDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.initData();
		this.initViews();
		this.loadMembers();
	}

	private void initData() {
		members = new ArrayList<GroupChatMemberEntity>();
		removedMembers = new ArrayList<GroupChatMemberEntity>();
		circleController = new CircleApi();
	}

	private void initViews() {
		this.setContentView(R.layout.activity_circle_blocks);
		super.updateSubTitleTextBar(title, "完成", null);
		this.bindBackButton();
		loadingLayout = (RelativeLayout) this.findViewById(R.id.rl_loading);
		memberListView = (ListView) this.findViewById(R.id.list_view);
	}

	private void loadMembers() {
		circleController.loadBlocks(new CircleBlocksCallback(this));
	}

	final void showMembers() {
		// The count is taken before the add-button and filler items are appended, so the title
		// shows only real members.
		memberCount = members.size();
		super.updateSubTitleTextBar(title + "(" + memberCount + ")", "完成", null);
		this.bindBackButton();
		GroupChatMemberEntity item = new GroupChatMemberEntity();
		// iconType 2 is the extra add entry, and iconType 3 marks blank filler cells.
		item.iconType = 2;
		members.add(item);
		// 补齐选项
		this.padMemberList();
		// 成员列表
		memberAdapter = new GroupChatSettingAdapter(members, this);
		memberAdapter.setCallback(new CircleBlocksMemberCallback(this));
		memberAdapter.setMemberClickListener(new CircleBlocksItemSelectListener(this));
		memberListView.setAdapter(memberAdapter);
	}

	private void saveBlocks(String uids) {
		if (loadingDialog == null) {
			loadingDialog = DialogHelper.createLoadingDialog(this);
		}
		loadingDialog.show();
		circleController.saveBlocks(uids, new CircleBlocksProgressCallback(this));
	}

	void removeMember(int pos) {
		// Removal happens only locally. The removed members are collected and nothing is sent
		// until save runs.
		removedMembers.add(members.remove(pos));
		memberAdapter.setMembers(members);
		memberAdapter.notifyDataSetChanged();
		// The grid is not re-padded after a removal, so it may no longer be a multiple of 4.
		memberCount--;
		super.updateSubTitleTextBar(title + "(" + memberCount + ")", "完成", new CircleBlocksRefreshListener(this));
		this.bindBackButton();
	}

	final void save() {
		// Builds a comma-separated list of removed uids, e.g. "12,34". When nothing was removed it
		// sends an empty string.
		String uids = "";
		if (removedMembers != null) {
			for (GroupChatMemberEntity entity : removedMembers) {
				uids += entity.uid + ",";
			}
		}
		int length = uids.length();
		// Drops the trailing comma that the loop adds after the last uid.
		if (length > 0) {
			uids = uids.substring(0, length - 1);
		}
		this.saveBlocks(uids);
	}

	// 补齐选项的方法
	private void padMemberList() {
		// Appends fillers until the item count is a multiple of 4. Example: 5 members plus the add
		// entry make 6, so two fillers give 8.
		while (true) {
			if (members.size() % 4 != 0) {
				GroupChatMemberEntity item = new GroupChatMemberEntity();
				item.iconType = 3;
				members.add(item);
			} else
				break;
		}
	}

	@Override
	public void onBackPressed() {
		// Unsaved removals trigger a confirmation before leaving, while with none the page closes
		// directly.
		if (removedMembers != null && !removedMembers.isEmpty()) {
			this.showDiscardDialog();
		} else {
			super.onBackPressed();
		}
	}

	final void showDiscardDialog() {
		// The confirm dialog is created once and reused on later back presses.
		if (discardDialog == null) {
			discardDialog = DialogHelper.createConfirmDialog(this, "确定放弃修改 ？", "确认", "取消", new CircleBlocksExitDialogListener(this));
		}
		discardDialog.show();
	}

	/**
	 * 标题栏返回按钮
	 */
	private void bindBackButton() {
		this.findViewById(R.id.sub_title_bar_ll_left).setOnClickListener(new CircleBlocksBackListener(this));
	}
}
