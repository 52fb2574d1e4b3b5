/*
 * Lets the user pick people from a recent-contacts tree to start a group chat or management group,
 * or to add members to an existing group. onCreate reads the extras, builds the tree and
 * selected-member adapters, and starts the load. BureauMessageCallback then passes the result to
 * onLoaded, which marks existing members, spreads selection up the tree and fills the horizontal
 * strip. syncSelectedToAdapter, removeMember and updateTitleBar are the package-level entry points
 * that keep the tree, the strip and the confirm button count in step.
 */
package com.belsatra.weixiao15748.view.activity.contacts;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.MessageController;
import com.belsatra.weixiao15748.controller.request2.SocialController;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.jentity.ClassMemberEntity;
import com.belsatra.weixiao15748.model.jentity.ContactsPersonEntity;
import com.belsatra.weixiao15748.model.jentity.GroupChatMemberEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.adapter.ContactsTreeAdapter;
import com.belsatra.weixiao15748.view.adapter.SelectedMemberAdapter;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;
import com.belsatra.weixiao15748.view.customview.HorizontalListView;

import java.util.ArrayList;
import java.util.List;

public class SetupBureauGroupActivity extends BaseActivity {
	private HorizontalListView selectedListView;
	SelectedMemberAdapter memberAdapter;

	private ContactsTreeAdapter contactAdapter;
	private ListView listView;
	private RelativeLayout loadingLayout;
	Dialog progressDialog;

	/**
	 * Members already in the group, taken from the "list" extra; this is null when none were
	 * passed.
	 */
	private ArrayList<GroupChatMemberEntity> originalMembers;

	private boolean fromChat;

	/**
	 * Falls back to -1 when the extra is missing, which keeps the default title; a value of 0
	 * picks the management-group title.
	 */
	long cid;

	/**
	 * A value of 0 means no existing group is being edited; any other value switches the screen to
	 * add-members mode.
	 */
	long gid;

	private String title;

	private String confirmText;

	private ResultCallback selectedChangeCallback = new BureauMemberSelectCallback(this);

	private ResultCallback contactChangeCallback = new BureauRefreshCallback(this);

	private SocialController groupController;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StatisticsManager.getInstance().report(9013);
		setContentView(R.layout.activity_setup_group);

		readIntentExtras();
		initViews();
		loadContacts();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		groupController = null;
	}

	private void readIntentExtras() {
		Intent intent = getIntent();

		fromChat = intent.getBooleanExtra("fromChat", false);

		cid = intent.getLongExtra("cid", -1);

		gid = intent.getLongExtra("gid", 0);

		originalMembers = (ArrayList<GroupChatMemberEntity>) intent.getSerializableExtra("list");

		title = "发起群聊";
		if (cid == 0) {
			title = "创建管理组";
		}
		// Checked after cid, so add-members mode wins; for example, cid 0 with gid 5 gives the
		// add-members title.
		if (gid != 0L) {
			title = "添加群成员";
		}

		// A member list without fromChat means an existing group is being edited, so the button
		// reads confirm instead of create.
		if (originalMembers != null && !fromChat) {
			confirmText = "确定";
		} else {
			confirmText = "创建";
		}

		groupController = new SocialController();
	}

	private void initViews() {
		selectedListView = (HorizontalListView) findViewById(R.id.hlv_add_list);
		findViewById(R.id.ll_search).setOnClickListener(new BureauGroupSearchClickListener(this));
		loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
		listView = (ListView) findViewById(R.id.lv_list);
		contactAdapter = new ContactsTreeAdapter(this);
		contactAdapter.setSelectionListener(contactChangeCallback);
		listView.setAdapter(contactAdapter);
		// The loading overlay stays until onLoaded hides it, whether the load succeeded or failed.
		loadingLayout.setVisibility(View.VISIBLE);

		memberAdapter = new SelectedMemberAdapter(this);
		memberAdapter.setCallback(selectedChangeCallback);
		selectedListView.setAdapter(memberAdapter);

		updateTitleBar();
	}

	/**
	 * Clears the tree leaf whose id equals the member's uid. This does nothing until contacts has
	 * loaded.
	 */
	void removeMember(ClassMemberEntity member) {
		removeMemberFrom(contacts, member);
	}

	private void removeMemberFrom(ArrayList<ContactsPersonEntity> entities, ClassMemberEntity apart) {
		if (entities != null) {
			for (ContactsPersonEntity entity : entities) {
				if (entity.hasChild()) {
					removeMemberFrom(entity.data, apart);
				} else {
					// Matches by uid alone. On the first hit in a list it updates the parents,
					// redraws the list and stops scanning that list.
					if (apart.uid == entity.id) {
						entity.selected = false;
						updateParentSelection(entity);
						contactAdapter.notifyDataSetChanged();
						return;
					}
				}
			}
		}
	}

	/**
	 * Rebuilds the strip from the adapter's current selection rather than patching it, so the
	 * strip mirrors the tree; the title count is refreshed afterwards.
	 */
	final void syncSelectedToAdapter() {
		ArrayList<ContactsPersonEntity> selectedEntities = contactAdapter.getSelectedItems();
		ArrayList<ClassMemberEntity> selectedMembers = new ArrayList<ClassMemberEntity>();
		for (ContactsPersonEntity selected : selectedEntities) {
			selectedMembers.add(new ClassMemberEntity(selected));
		}
		memberAdapter.setMembers(selectedMembers);
		updateTitleBar();
	}

	private void loadContacts() {
		groupController.loadRecentContacts(new BureauMessageCallback(this));
	}

	/**
	 * The order matters. Existing members are marked before the roots reach the adapter, parents
	 * are then refreshed from the selected leaves, and only then is the strip synced. On failure
	 * the tips view shows the server message or a generic error. In both cases the right button is
	 * shown and loading is hidden.
	 */
	@SuppressWarnings("unchecked")
	void onLoaded(Object object) {
		if (object instanceof List<?>) {
			contacts = (ArrayList<ContactsPersonEntity>) object;
			markAlreadySelected(contacts);
			contactAdapter.setRoots(contacts, true);
			refreshSelectionStates();
			syncSelectedToAdapter();
			if (contactAdapter.getCount() == 0) {
				showTipsView("暂无相关数据");
			} else {
				hideTipsView();
			}
		} else {
			if (object instanceof ResultEntity) {
				ResultEntity result = (ResultEntity) object;
				showTipsView(result.getMessage());
			} else {
				showTipsView(getString(R.string.network_or_server_error));
			}
		}
		setRightTitleBarBtnVisable(View.VISIBLE);
		updateTitleBar();
		loadingLayout.setVisibility(View.GONE);
	}

	private void refreshSelectionStates() {
		if (contactAdapter.getSelectedItems() != null) {
			for (ContactsPersonEntity selected : contactAdapter.getSelectedItems()) {
				updateParentSelection(selected);
			}
		}
		contactAdapter.notifyDataSetChanged();
	}

	/**
	 * A parent is selected only when all of its children are, and it is then locked; the check
	 * repeats upward. For example, with A and B selected but C not, the parent is unselected; once
	 * C is selected, the parent becomes selected and unselectable. selectable is never set back to
	 * true here.
	 */
	private void updateParentSelection(ContactsPersonEntity entity) {
		if (entity.parent instanceof ContactsPersonEntity) {
			ContactsPersonEntity parent = (ContactsPersonEntity) entity.parent;
			if (parent.data != null) {
				boolean allChildrenSelected = true;
				for (ContactsPersonEntity cpe : parent.data) {
					if (!cpe.selected) {
						allChildrenSelected = false;
						break;
					}
				}
				parent.selected = allChildrenSelected;
				if (parent.selected) {
					parent.selectable = false;
				}
				updateParentSelection(parent);
			}
		}
	}

	ArrayList<ContactsPersonEntity> contacts;

	/**
	 * A leaf counts as an existing member only when both uid and sid match. Such leaves are
	 * selected and locked so they cannot be unchecked. Nothing happens if either list is null or
	 * empty.
	 */
	private void markAlreadySelected(ArrayList<ContactsPersonEntity> entities) {
		if (originalMembers != null && !originalMembers.isEmpty()
				&& entities != null && !entities.isEmpty()) {
			for (ContactsPersonEntity entity : entities) {
				if (entity.hasChild()) {
					markAlreadySelected(entity.data);
				} else {
					for (GroupChatMemberEntity c : originalMembers) {
						if (c.uid == entity.id) {
							if (entity.sid != null && entity.sid.equals(c.sid)) {
								entity.selected = true;
								entity.selectable = false;
							}
						}
					}
				}
			}
		}
	}

	/**
	 * The label carries the count; for example, "创建" with 3 picks shows "创建(3)". The button gets
	 * no listener when nothing is picked, or when a new group has a single pick outside a chat.
	 * Adding to an existing group accepts a single pick.
	 */
	final void updateTitleBar() {
		int total = contactAdapter.getCheckedCount();
		if (total == 0) {
			updateLeftSubTitleTextBar(title, "取消", confirmText, null);
		} else {
			String more = confirmText + "(" + total + ")";
			if (gid == 0L) {
				if (total == 1) {
					if (fromChat) {
						updateLeftSubTitleTextBar(title, "取消", more, rightClickListener);
					} else {
						updateLeftSubTitleTextBar(title, "取消", more, null);
					}
				} else {
					updateLeftSubTitleTextBar(title, "取消", more, rightClickListener);
				}
			} else {
				updateLeftSubTitleTextBar(title, "取消", more, rightClickListener);
			}
		}
	}

	private View.OnClickListener rightClickListener = new BureauToggleClickListener(this);

	/**
	 * Reuses one loading dialog and sends the strip's ids for gid to inviteToGroupChat;
	 * BureauGroupChangeCallback handles the reply.
	 */
	final void removeGroupMembers() {
		if (progressDialog == null) {
			progressDialog = DialogHelper.createLoadingDialog(this);
		}
		progressDialog.show();
		MessageController.getInstance().inviteToGroupChat(gid, memberAdapter.buildSelectedIds(false),
				new BureauGroupChangeCallback(this));
	}

	/**
	 * Sends cid, the ids built with the fromChat flag, and a fixed value of 1 to setupGroupChat.
	 */
	final void submitMembers() {
		if (progressDialog == null) {
			progressDialog = DialogHelper.createLoadingDialog(this);
		}
		progressDialog.show();

		String ids = memberAdapter.buildSelectedIds(fromChat);
		MessageController.getInstance().setupGroupChat(cid, ids, 1, new BureauSetupChatCallback(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Any OK result that carries an "entity" extra is selected in the tree; the request code
		// is not checked.
		if (resultCode == RESULT_OK && data != null && contactAdapter != null) {
			ContactsPersonEntity entity = (ContactsPersonEntity) data.getSerializableExtra("entity");
			contactAdapter.selectEntity(entity);
		}
	}

	Handler uiHandler = new BureauHandler(this);
}
