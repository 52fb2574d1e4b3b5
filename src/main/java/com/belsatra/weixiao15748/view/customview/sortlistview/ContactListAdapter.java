/*
 * List adapter that draws contact rows grouped by the first character of each entry's sortLetters.
 * Rows can carry keyword highlighting, an avatar or an eduin name line, and an add-friend control.
 * getView asks getSectionForPosition and getPositionForSection where a catalog header and a
 * divider go, so entries with the same first character must sit next to each other in the list.
 * The add-friend area shows only after setAddFriendClickListener supplies a listener. Setting the
 * public filterKeyword field switches names to highlighted spans, and setContacts or
 * replaceContacts swaps the list and refreshes.
 */
package com.belsatra.weixiao15748.view.customview.sortlistview;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.ClassManager;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.request2.SocialController;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.jentity.ContactPersonEntity;

import java.util.List;

public class ContactListAdapter extends BaseAdapter implements SectionIndexer {
	/**
	 * Backing list read directly by every count, item and section lookup; a null list makes
	 * getCount throw.
	 */
	private List<ContactPersonEntity> contacts = null;
	private int mode = 0;// 为1时显示tv_eduin_name并隐藏头像
	/**
	 * getView indexes this by row position, but only for rows below SocialController's view type
	 * count that have no avatar.
	 */
	private int[] defaultAvatarResIds = new int[] { R.drawable.icon_contacts_xdpy, R.drawable.icon_contacts_wdtx,
	        R.drawable.icon_contacts_ls, R.drawable.icon_contacts_jz };// 默认头像
	/**
	 * Package-visible so AvatarClickListener can start activities from it; also used for inflation
	 * and colours.
	 */
	Context context;
	/** 加好友点击事件 */
	private View.OnClickListener addFriendClickListener;

	/**
	 * Leaves mode at 0, so rows show avatars rather than the eduin name.
	 */
	public ContactListAdapter(Context context, List<ContactPersonEntity> contacts) {
		this.context = context;
		this.contacts = contacts;
	}

	public ContactListAdapter(Context context, List<ContactPersonEntity> contacts, int code) {
		this.contacts = contacts;
		this.context = context;
		this.mode = code;
	}

	public void setContacts(List<ContactPersonEntity> mContacts) {
		// Swapping the reference and notifying makes the ListView query getCount and getView again
		// against the new list.
		this.contacts = mContacts;
		notifyDataSetChanged();
	}

	/**
	 * 当ListView数据发生变化时,调用此方法来更新ListView
	 */
	public void replaceContacts(List<ContactPersonEntity> contacts) {
		this.contacts = contacts;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return this.contacts.size();
	}

	@Override
	public Object getItem(int position) {
		return contacts.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Positions double as ids, so an id names a row slot, not a contact, and changes when the
		// list is replaced.
		return position;
	}
	
	/** 设置加好友点击监听器 */
	public void setAddFriendClickListener(View.OnClickListener addFriendClickListener) {
		this.addFriendClickListener = addFriendClickListener;
	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		final ContactPersonEntity mContact = contacts.get(position);
		ViewHolder viewHolder = null;
		// A fresh row inflates the layout and caches its child views in a ViewHolder tag, while a
		// recycled row reuses that holder. Because of this, every visibility, text and listener
		// below must be set on each call, or state from the previously shown contact remains.
		if (view == null) {
			viewHolder = new ViewHolder();
			view = LayoutInflater.from(context).inflate(R.layout.layout_contact_list_item, null);
			viewHolder.avatarView = (NetworkImageView) view.findViewById(R.id.contact_icon);
			viewHolder.addIcon = (ImageView) view.findViewById(R.id.iv_add);
			viewHolder.noticeIcon = (ImageView) view.findViewById(R.id.iv_notice);
			viewHolder.dividerIcon = (ImageView) view.findViewById(R.id.iv_line);
			viewHolder.nameText = (TextView) view.findViewById(R.id.contact_name);
			viewHolder.addText = (TextView) view.findViewById(R.id.tv_add);
			viewHolder.catalogText = (TextView) view.findViewById(R.id.catalog);
			viewHolder.addLayout = (LinearLayout) view.findViewById(R.id.ll_add_friend);
			viewHolder.titleText = (TextView) view.findViewById(R.id.tv_title);
			viewHolder.eduinNameText = (TextView) view.findViewById(R.id.tv_eduin_name);
			view.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) view.getTag();//利用Tag的高效存取方式
		}
		// Section is the char code of the first sortLetters character, e.g. "B..." gives 66.
		final int section = getSectionForPosition(position);

		// The last row never gets a divider; other rows get one only when the next row shares
		// their first character, so each group's final row has none.
		if (position == getCount() - 1) {
			viewHolder.dividerIcon.setVisibility(View.GONE);
		} else {
			if (section == getSectionForPosition(position + 1)) {
				viewHolder.dividerIcon.setVisibility(View.VISIBLE);
			} else {
				viewHolder.dividerIcon.setVisibility(View.GONE);
			}
		}
		// The header shows only on the first row of its section, and never for the "@" group; its
		// text is the contact's whole sortLetters.
		if (position == getPositionForSection(section) && !"@".equals(mContact.sortLetters)) {
			viewHolder.catalogText.setVisibility(View.VISIBLE);
			viewHolder.catalogText.setText(mContact.sortLetters);
		} else {
			viewHolder.catalogText.setVisibility(View.GONE);
		}
		final ContactPersonEntity contact = contacts.get(position);
		// With no keyword the plain name is shown. Otherwise the first case-insensitive match is
		// coloured: name "Alice" with keyword "li" gives index 1 and a span over characters 1 to
		// 3.
		if (this.filterKeyword == null) {
			viewHolder.nameText.setText(contact.getName());
		} else {
			//关键字高亮
			SpannableString content = new SpannableString(contact.getName());
			int index = contact.getName().toUpperCase().indexOf(this.filterKeyword.toUpperCase());
			content.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.sel_color_contact_add)), index,
			        index + this.filterKeyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			viewHolder.nameText.setText(content);
		}

		// Hidden on every bind, so no row shows the notice icon.
		viewHolder.noticeIcon.setVisibility(View.GONE);

		if (this.mode == 1) {// 显示tv_eduin_name，隐藏头像
			viewHolder.eduinNameText.setVisibility(View.VISIBLE);
			viewHolder.avatarView.setVisibility(View.GONE);
		} else {// 显示头像
			viewHolder.eduinNameText.setVisibility(View.GONE);
			viewHolder.avatarView.setVisibility(View.VISIBLE);
			// Low-position rows with an empty avatar get their position's fixed drawable as
			// default and error image, with a null URL so the loader falls back to it. Every other
			// row loads through SessionHelper.
			if (position < SocialController.getInstance().getViewType() && TextUtils.isEmpty((contact.getAvatar()))) {
				viewHolder.avatarView.setDefaultImageResId(defaultAvatarResIds[position]);
				viewHolder.avatarView.setErrorImageResId(defaultAvatarResIds[position]);
				viewHolder.avatarView.setImageUrl(null, MainApplication.getImageLoader(), null);
			} else {
				SessionHelper.loadAvatar(viewHolder.avatarView, contact.getAvatar());
			}
		}

		// 点击头像查看资料
		long uid = contact.getUid();
		// A new listener on every bind keeps a recycled row from opening the profile of the
		// contact it showed before.
		viewHolder.avatarView.setOnClickListener(new AvatarClickListener(this, uid));

		// 加好友事件
		viewHolder.addLayout.setTag(contact);
		if (addFriendClickListener != null) {
			viewHolder.addLayout.setVisibility(View.VISIBLE);
			// friend 0 offers adding unless authority is 3, friend 1 shows already added, and any
			// other value just disables the control. Each disabled branch clears the click
			// listener, so a recycled row cannot keep an active one.
			int friend = contact.getFriend();
			if (friend == 0) {
				//显示添加好友按钮
				viewHolder.addLayout.setOnClickListener(addFriendClickListener);
				if (contact.getAuthority() == 3) {
					//好友设置为拒绝
					viewHolder.addIcon.setVisibility(View.GONE);
					viewHolder.addText.setText("拒绝添加");
					viewHolder.addText.setEnabled(false);
					viewHolder.addLayout.setEnabled(false);
					viewHolder.addLayout.setOnClickListener(null);
				} else {
					//可以添加好友
					viewHolder.addIcon.setVisibility(View.VISIBLE);
					viewHolder.addText.setText("加好友");
					viewHolder.addText.setEnabled(true);
					viewHolder.addLayout.setEnabled(true);
				}
			} else if (friend == 1) {
				//显示已添加
				viewHolder.addIcon.setVisibility(View.GONE);
				viewHolder.addText.setText("已添加");
				viewHolder.addText.setEnabled(false);
				viewHolder.addLayout.setEnabled(false);
				viewHolder.addLayout.setOnClickListener(null);
			} else {
				//加号 + 消失
				viewHolder.addIcon.setVisibility(View.GONE);
				viewHolder.addText.setSelected(false);
				viewHolder.addText.setEnabled(false);
				viewHolder.addLayout.setEnabled(false);
				viewHolder.addLayout.setOnClickListener(null);
			}
		} else {
			viewHolder.addLayout.setVisibility(View.GONE);
			viewHolder.addLayout.setOnClickListener(null);
		}

		// Hidden first to reset recycled rows. It is shown as "| title" only with an add-friend
		// listener set, the class feature enabled and a non-empty title.
		viewHolder.titleText.setVisibility(View.GONE);
		if (addFriendClickListener != null && ClassManager.getInstance().isFeatureEnabled() && !contact.getTitle().equals("")) {
			viewHolder.titleText.setVisibility(View.VISIBLE);
			viewHolder.titleText.setText("| " + contact.getTitle());
		}
		return view;

	}

	/**
	 * Child views of one row, found once at inflation and kept in the row's tag.
	 */
	final static class ViewHolder {
		NetworkImageView avatarView;
		TextView nameText;
		TextView catalogText;
		TextView addText;
		TextView titleText;
		TextView eduinNameText;
		ImageView addIcon;
		ImageView noticeIcon;
		ImageView dividerIcon;
		LinearLayout addLayout;
	}

	@Override
	public int getSectionForPosition(int position) {
		// Returns the raw char code with no uppercasing; an empty sortLetters throws here.
		return(int) contacts.get(position).sortLetters.charAt(0);

	}

	@Override
	public int getPositionForSection(int section) {
		// Linear scan that returns the first row whose uppercased first character equals section,
		// or -1 when none does. getView calls it once per bound row.
		for (int i = 0; i < getCount(); i++) {
			char sortStr = contacts.get(i).sortLetters.toUpperCase().charAt(0);
			if (sortStr == section) {
				return i;

			}
		}

		return -1;

	}

	private String normalizeSectionLetter(String sortLetters) {
		// Trims, takes the first character and uppercases it, mapping anything outside A-Z to "#":
		// " bob" gives "B" and "9x" gives "#". An all-blank string throws.
		String letter = sortLetters.trim().substring(0, 1).toUpperCase();
		if (!letter.matches("[A-Z]")) {
			letter = "#";

		}
		return letter;

	}

	@Override
	public Object[] getSections() {

		// Supplies no section labels; sections here are char codes rather than indices into an
		// array.
		return null;

	}
	/**
	 * 关键字
	 */
	public String filterKeyword;

}
