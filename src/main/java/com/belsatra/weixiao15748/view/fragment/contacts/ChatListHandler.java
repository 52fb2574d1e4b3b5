/*
 * Applies a chat list loaded in the background on the handler's thread: for
 * msg_chat_load_chat_list it stores the list on the fragment, gives it to the adapter, hides the
 * loading view and refreshes the empty tip; other codes go only to the base Handler.
 */
package com.belsatra.weixiao15748.view.fragment.contacts;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.model.jentity.MessageChatEntity;

import java.util.ArrayList;

class ChatListHandler extends Handler {

	final ChatListFragment chatFragment;

	ChatListHandler(ChatListFragment fragment) {
		chatFragment = fragment;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case R.id.msg_chat_load_chat_list:
				chatFragment.chatList = (ArrayList<MessageChatEntity>) msg.obj;
				chatFragment.adapter.setChatList(chatFragment.chatList);
				chatFragment.loadingView.setVisibility(View.GONE);
				chatFragment.updateEmptyView();
				break;
		}
		super.handleMessage(msg);
	}
}
