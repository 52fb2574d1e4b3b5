/*
 * Hosts a two-tab bar that swaps a chat list and the contacts fragment inside one container.
 * onCreate builds both children, setupViews adds them with contacts hidden and chat shown, and tab
 * clicks show one and hide the other through switchFragment, which tracks the visible child in
 * currentFragment. The public static selectedTab holds 0 for the chat tab and 1 for the contacts
 * tab. Switching to contacts also broadcasts ACTION_DELETE_CHATS_QUIT so the chat list leaves its
 * edit mode.
 */
package com.belsatra.weixiao15748.view.fragment.contacts;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;

public class ContactBarFragment extends Fragment implements View.OnClickListener {

	public static int selectedTab = 0;

	private ChatListFragment chatFragment;

	private ContactsFragment contactsFragment;

	FragmentManager fragmentManager;

	Fragment currentFragment;

	TextView leftTab;
	TextView rightTab;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		fragmentManager = getFragmentManager();

		// The chat list is this bar's own: the bureau main screen already hosts the shared one. The
		// contacts child comes from its static getInstance holder, so a recreated bar gets the
		// same object until unregisterConnectionReceiver clears it.
		chatFragment = new ChatListFragment();
		contactsFragment = ContactsFragment.getInstance();

	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// Drops the chat list's receiver (the shared chat list stays), and clears the contacts
		// child's static instance and receiver, so the next onCreate builds new children.
		chatFragment.unregisterChatReceiver();
		contactsFragment.unregisterConnectionReceiver();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View rootView = inflater.inflate(R.layout.layout_contact_tool_bar, container, false);

		// Set again here because setupViews runs its transaction right after and needs the
		// manager.
		fragmentManager = getFragmentManager();

		setupViews(rootView);

		return rootView;

	}

	@TargetApi(11)
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Retaining the instance keeps this object, and the children built in onCreate, across
		// activity re-creation; onCreate and onDestroy are skipped for such a change.
		setRetainInstance(true);
	}

	private void setupViews(View rootView) {

		leftTab = (TextView) rootView.findViewById(R.id.tv_title_left);
		rightTab = (TextView) rootView.findViewById(R.id.tv_title_right);

		leftTab.setOnClickListener(this);
		rightTab.setOnClickListener(this);

		// Both children go in one transaction, contacts hidden and chat visible, matching the left
		// tab being selected below.
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		transaction.add(R.id.contact_fragment_container, contactsFragment);
		transaction.hide(contactsFragment);
		transaction.add(R.id.contact_fragment_container, chatFragment);
		transaction.commit();
		currentFragment = chatFragment;
		leftTab.setSelected(true);
		rightTab.setSelected(false);
		selectedTab = 0;
	}

	/**
	 * Does nothing when the target is already current. Otherwise it hides the source and either
	 * adds the target on first use or shows it if already added. Because currentFragment is
	 * updated first, a repeated click on the same tab is a no-op.
	 */
	public void switchFragment(Fragment from, Fragment to) {
		if (currentFragment != to) {
			currentFragment = to;
			FragmentTransaction transaction = fragmentManager.beginTransaction();
			if (!to.isAdded()) {
				transaction.hide(from).add(R.id.contact_fragment_container, to).commit();
			} else {
				transaction.hide(from).show(to).commit();
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onClick(View v) {
		if (v == leftTab) {
			selectedTab = 0;
			leftTab.setSelected(true);
			rightTab.setSelected(false);
			switchFragment(currentFragment, chatFragment);
		} else if (v == rightTab) {
			selectedTab = 1;
			leftTab.setSelected(false);
			rightTab.setSelected(true);
			switchFragment(currentFragment, contactsFragment);
			// Sent after the switch so a chat list still in edit mode leaves it and hides its
			// delete bar.
			Intent intent = new Intent("ACTION_DELETE_CHATS_QUIT");
			LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
		}
	}

}
