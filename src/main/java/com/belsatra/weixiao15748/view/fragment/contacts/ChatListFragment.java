/*
 * Shows the chat list. A background thread reads the chats and posts them to ChatListHandler after
 * a 100 ms delay; the handler fills the adapter and hides the loading view. A local-broadcast
 * receiver registered in onCreateView drives the rest: it enters or leaves an edit mode with a
 * delete bar, applies single-chat changes and redraws rows when profiles change. In normal mode a
 * tap opens a conversation or notice screen chosen from the chat's gid and friend values, and a
 * long press offers delete and pin. The helper classes in this package keep a reference to the
 * fragment and use its package-private fields directly.
 */
package com.belsatra.weixiao15748.view.fragment.contacts;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.ChatMessageManager;
import com.belsatra.weixiao15748.controller.request2.ClassManager;
import com.belsatra.weixiao15748.model.jentity.MessageChatEntity;
import com.belsatra.weixiao15748.model.jentity.UserProfileMiniEntity;
import com.belsatra.weixiao15748.view.adapter.ChatListAdapter;
import com.belsatra.weixiao15748.view.activity.bureauchatnotify.BureauExaminMessageActivity;
import com.belsatra.weixiao15748.view.activity.bureauchatnotify.BureauNewsNotifyListActivity;
import com.belsatra.weixiao15748.view.activity.contacts.MessageActivity;
import com.belsatra.weixiao15748.view.activity.me.SystemMessageActivity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;
import com.belsatra.weixiao15748.view.fragment.BaseFragment;

import java.util.ArrayList;

/**
 * 聊天-消息盒子界面
 */
public class ChatListFragment extends BaseFragment implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

	/**
	 * Intent extra key for the peer user id; ContactSelectCallback writes the same literal, so
	 * MessageActivity gets this key from both screens.
	 */
	public static final String EXTRA_USER_ID = "extra_user_id";

	private ListView listView;
	private View rootView;
	/**
	 * Created in initData and package-private because ChatItemClickListener and ChatListHandler
	 * read it directly.
	 */
	ChatListAdapter adapter;

	/**
	 * Bound to the looper of the thread that constructs the fragment, so the list read by
	 * ChatLoadThread is applied on that thread and not on the loader thread.
	 */
	@SuppressLint("HandlerLeak")
	private Handler chatHandler = new ChatListHandler(this);
	RelativeLayout loadingView;

	TextView deleteButton;
	TextView selectAllButton;
	private LinearLayout deleteBar;

	Dialog dialog;

	/**
	 * Last list delivered by ChatListHandler; it is null until the first load finishes, which the
	 * ACTION_PROFILE_CHANGED branch checks before scanning it.
	 */
	ArrayList<MessageChatEntity> chatList;
	private View.OnClickListener actionClickListener = new ChatItemClickListener(this);

	/**
	 * Null until the first registerChatReceiver call; unregisterChatReceiver skips the unregister
	 * while it is still null.
	 */
	private BroadcastReceiver receiver = null;

	/**
	 * Created lazily by getInstance; clearInstance and unregisterConnectionReceiver reset it, so
	 * the next getInstance builds a new fragment.
	 */
	private static ChatListFragment instance;

	public static ChatListFragment getInstance() {
		if (instance == null) {
			instance = new ChatListFragment();
		}

		return instance;
	}

	public static void clearInstance() {
		instance = null;
	}

	/**
	 * Clears the static holder before unregistering, so this object keeps working but getInstance
	 * no longer hands it out.
	 */
	public void unregisterConnectionReceiver() {
		instance = null;

		unregisterChatReceiver();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_chat, container, false);
		initViews(rootView);
		initData();
		// The receiver is registered on every view creation, and a new receiver object replaces
		// the field each time after the previous one is unregistered.
		unregisterChatReceiver();
		registerChatReceiver();

		return rootView;
	}

	@Override
	protected void initViews(View rootView) {
		loadingView = (RelativeLayout) rootView.findViewById(R.id.rl_loading);
		loadingView.setVisibility(View.VISIBLE);

		listView = (ListView) rootView.findViewById(R.id.lv_chat);
		listView.setOnItemClickListener(this);
		listView.setOnItemLongClickListener(this);

		deleteBar = (LinearLayout) rootView.findViewById(R.id.ll_delete);
		deleteButton = (TextView) rootView.findViewById(R.id.tv_delete);
		selectAllButton = (TextView) rootView.findViewById(R.id.tv_select_all);

		deleteButton.setOnClickListener(actionClickListener);
		selectAllButton.setOnClickListener(actionClickListener);

		// The delete bar stays hidden until an ACTION_DELETE_CHATS broadcast puts the adapter into
		// edit mode.
		deleteBar.setVisibility(View.GONE);
	}

	/**
	 * Confirms before deleting. DeleteDialogListener deletes only when the button id it receives
	 * is POSITIVE_RESULT.
	 */
	private void showDeleteConfirm() {
		DeleteDialogListener deleteListener = new DeleteDialogListener(this);
		Dialog deleteConfirmDialog = DialogHelper.createConfirmDialog(getActivity(), "删除消息?",
				getString(R.string.btn_del),
				getString(R.string.cancel),
				deleteListener);
		deleteConfirmDialog.show();
	}

	/**
	 * Deletes the adapter's selected chats through ChatMessageManager, then broadcasts
	 * ACTION_DELETE_CHATS_QUIT, which this fragment's own receiver handles by leaving edit mode
	 * and hiding the delete bar.
	 */
	final void deleteSelected() {
		ArrayList<MessageChatEntity> selectedChats = adapter.getSelectedChats();
		ChatMessageManager.getInstance().deleteMessages(selectedChats);

		Intent intent = new Intent("ACTION_DELETE_CHATS_QUIT");
		LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
	}

	@Override
	protected void initData() {
		// Must run after initViews, because it uses loadingView and listView, which initViews
		// looks up.
		loadingView.setVisibility(View.VISIBLE);

		adapter = new ChatListAdapter(getActivity());
		listView.setAdapter(adapter);

		loadChatList();
	}

	/**
	 * Each call starts its own thread; when loads overlap, the list that reaches the handler last
	 * is the one shown.
	 */
	private void loadChatList() {
		Thread chatThread = new ChatLoadThread("chatThread");
		chatThread.start();
	}

	/**
	 * The deletion runs off the main thread in DeleteChatTask, and the adapter is not changed
	 * here.
	 */
	public void removeChat(MessageChatEntity chat) {
		Thread deleteThread = new Thread(new DeleteChatTask(this, chat));
		deleteThread.start();
	}

	@Override
	public void onDestroy() {
		if (adapter != null) {
			adapter.release();
		}

		unregisterChatReceiver();

		super.onDestroy();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// In edit mode a tap toggles the row's selection and recomputes both bar buttons:
		// select-all shows as selected only when every row is selected, and delete is enabled when
		// at least one row is.
		if (adapter != null && adapter.isEditMode()) {
			MessageChatEntity chat = (MessageChatEntity) adapter.getItem(position);
			chat.selected = !chat.selected;
			adapter.notifyDataSetChanged();
			selectAllButton.setSelected(adapter.isAllSelected());
			deleteButton.setEnabled(adapter.hasAnySelected());

		} else {
			MessageChatEntity chat = (MessageChatEntity) adapter.getItem(position);

			// An atMe of 1 is reset to 0 and saved through ChatMessageManager before the screen
			// opens, and the list is redrawn.
			if (chat.atMe == 1) {

				chat.atMe = 0;
				ChatMessageManager.getInstance().updateMessage(chat);
				adapter.notifyDataSetChanged();

			}

			// A gid of 0 routes by friend; any non-zero gid takes the group branch, which opens
			// MessageActivity with gid, cid and position.
			if (chat.gid == 0) {
				// The friend values -11, -12 and -13 each open their own activity, and both the
				// "type" extra and the clearNotice id are the negated value, so -12 gives type 12.
				if (chat.friend == -11) { // 审批
					Intent intent = new Intent(getActivity(), BureauExaminMessageActivity.class);
					intent.putExtra("type", -chat.friend);
					intent.putExtra("title", "审批消息");
					startActivity(intent);
					ChatMessageManager.getInstance().clearNotice((int) (-chat.friend));

				} else if (chat.friend == -12) { // 局内公告及消息
					Intent intent = new Intent(getActivity(), BureauNewsNotifyListActivity.class);
					intent.putExtra("type", -chat.friend);
					intent.putExtra("title", "公告通知");
					startActivity(intent);
					ChatMessageManager.getInstance().clearNotice((int) (-chat.friend));

				} else if (chat.friend == -13) { // 系统消息
					Intent intent = new Intent(getActivity(), SystemMessageActivity.class);
					intent.putExtra("type", -chat.friend);
					intent.putExtra("title", "知校小秘书");
					startActivity(intent);
					ChatMessageManager.getInstance().clearNotice((int) (-chat.friend));

				} else {  // 点对点消息
					// Any other friend value, negative or not, opens MessageActivity with the user
					// id and sid.
					Intent intent = new Intent(getActivity(), MessageActivity.class);
					intent.putExtra(EXTRA_USER_ID, chat.friend);
					intent.putExtra("sid", chat.sid);
					startActivity(intent);
				}
			} else { // 群聊
				Intent intent = new Intent(getActivity(), MessageActivity.class);
				intent.putExtra("gid", chat.gid);
				intent.putExtra("cid", chat.cid);
				intent.putExtra("position", chat.position);
				startActivity(intent);
			}
		}
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		// Returning false in edit mode leaves the long press unconsumed, so no menu appears while
		// rows are being selected.
		if (adapter != null && adapter.isEditMode()) {
			return false;
		}

		MessageChatEntity chat = (MessageChatEntity) adapter.getItem(position);
		showItemMenu(chat);
		return true;
	}

	private void showItemMenu(MessageChatEntity chat) {
		// Index 0 deletes and index 1 toggles pinning, matching the switch in ItemMenuListener; a
		// positive top swaps the second label to the unpin text.
		String[] items = {"删除", "置顶"};
		if (chat.top > 0) {
			items[1] = "取消置顶";
		}

		dialog = DialogHelper.createListDialog(items, getActivity(), new ItemMenuListener(this, chat));
		dialog.show();
	}


	/**
	 * top serves as both pin flag and pin time: 0 means unpinned, and pinning stores
	 * System.currentTimeMillis(), which a second toggle resets to 0. The new value is saved
	 * through ChatMessageManager, and the adapter then receives the updated entry.
	 */
	void toggleTop(MessageChatEntity chat) {

		if (chat.top > 0) {
			chat.top = 0L;
		} else {
			chat.top = System.currentTimeMillis();
		}

		ChatMessageManager.getInstance().updateChatEntry(chat.friend, chat.gid, chat.top, chat.sid);

		if (adapter != null) {
			adapter.addOrUpdateChat(chat);
		}
	}

	/**
	 * Every call creates a new receiver and overwrites the field, so callers unregister first, as
	 * onCreateView does.
	 */
	void registerChatReceiver() {
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("ACTION_DELETE_CHATS");
		intentFilter.addAction("ACTION_DELETE_CHATS_QUIT");
		intentFilter.addAction("ACTION_CHAT_CHANGED");
		intentFilter.addAction("ACTION_PROFILE_CACHE_CHANGED");
		intentFilter.addAction("ACTION_PROFILE_CHANGED");
		receiver = new ChatReceiver();
		LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiver, intentFilter);
	}

	void unregisterChatReceiver() {
		if (receiver != null) {
			LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver);
		}
	}

	private class ChatReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {

			if (intent == null) {
				return;
			}

			String action = intent.getAction();
			// When there is no adapter or no rows, this is answered at once with
			// ACTION_DELETE_CHATS_QUIT, which this receiver itself also handles as the end of
			// editing. Otherwise edit mode starts with no rows selected and delete disabled.
			if ("ACTION_DELETE_CHATS".equals(action)) {
				if (adapter == null || adapter.getCount() == 0) {
					Intent quitIntent = new Intent("ACTION_DELETE_CHATS_QUIT");
					LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(quitIntent);

				} else {

					adapter.setEditMode(true);
					adapter.selectAll(false);
					deleteBar.setVisibility(View.VISIBLE);
					deleteButton.setEnabled(false);
					selectAllButton.setSelected(false);
					updateEmptyView();

				}

			} else if ("ACTION_DELETE_CHATS_QUIT".equals(action)) {

				if (adapter != null) {
					adapter.setEditMode(false);
					deleteBar.setVisibility(View.GONE);
					updateEmptyView();
				}

			} else if ("ACTION_CHAT_CHANGED".equals(action)) {

				// With a chat extra, only that entry changes, and only when ClassManager's feature
				// is enabled or the chat's position is 1; a deleted chat is removed and any other
				// is added or updated. Without the extra, the whole list reloads.
				if (intent.hasExtra("chat")) {

					MessageChatEntity chat = (MessageChatEntity) intent.getSerializableExtra("chat");
					if (adapter != null && (ClassManager.getInstance().isFeatureEnabled() || chat.position == 1)) {
						if (chat.deleted) {
							adapter.removeChat(chat);
						} else {
							adapter.addOrUpdateChat(chat);
						}
						updateEmptyView();
					}
				} else {
					loadChatList();
				}

			} else if ("ACTION_PROFILE_CACHE_CHANGED".equals(action)) {
				if (adapter != null) {
					adapter.notifyDataSetChanged();
					updateEmptyView();
				}

			} else if ("ACTION_PROFILE_CHANGED".equals(action)) {

				// Needs a loaded list and an entity extra. The first chat whose friend and gid
				// match the profile's uid and gid causes a single redraw, and the scan then stops.
				if (chatList == null || !intent.hasExtra("entity")) {
					return;
				}

				UserProfileMiniEntity profile = (UserProfileMiniEntity) intent.getSerializableExtra("entity");
				for (MessageChatEntity chat : chatList) {
					if (chat.friend == profile.uid && chat.gid == profile.gid) {

						if (adapter != null) {
							adapter.notifyDataSetChanged();
							updateEmptyView();
						}

						break;
					}
				}

			}

		}
	}

	/**
	 * Shows the empty tip when there is no adapter or it has no rows, for example after the last
	 * chat is removed, and hides the tip otherwise.
	 */
	final void updateEmptyView() {
		if (adapter == null || adapter.getCount() == 0) {
			showTips(rootView, "暂无消息");
		} else {
			hideTips(rootView);
		}
	}

	/**
	 * Reads all messages when ClassManager's feature is enabled and only the secondary chats
	 * otherwise, then hands the list to chatHandler tagged msg_chat_load_chat_list.
	 */
	private class ChatLoadThread extends Thread {
		public ChatLoadThread(String threadName) {
			super(threadName);
		}

		@Override
		public void run() {

			ArrayList<MessageChatEntity> chatList;
			if (ClassManager.getInstance().isFeatureEnabled()) {
				chatList = ChatMessageManager.getInstance().getAllMessages();
			} else {
				chatList = ChatMessageManager.getInstance().getSecondaryChats();
			}

			Message msg = chatHandler.obtainMessage(R.id.msg_chat_load_chat_list, chatList);
			// The list is applied only when the handler's thread handles this message, 100 ms
			// after it is sent.
			chatHandler.sendMessageDelayed(msg, 100);
		}
	}

}
