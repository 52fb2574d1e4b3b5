/*
 * Binds a list of contact entities into rows of item_contact_person, each showing an avatar, a
 * name and an add-friend control. getView reuses a recycled row through the holder stored in its
 * tag. It can highlight the public keyword inside the name, then sets the add control's text,
 * enabled state and click handler from the contact's friend status and authority. A single
 * listener given to setOnAddClickListener is shared by all rows, and each row's add layout carries
 * its contact as a tag so that listener can tell which contact was tapped. setContacts replaces
 * the list and redraws, while a keyword change shows only on the next redraw.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.jentity.ContactPersonEntity;

import java.util.List;

public class ContactPersonAdapter extends BaseAdapter {

    /**
     * 联系人数据源
     */
    private List<ContactPersonEntity> contacts = null;
    private Context context;
    private View.OnClickListener addClickListener;
    /**
     * When non-null, each name is searched for it ignoring case and the first match is coloured.
     * Assigning it does not redraw the list by itself.
     */
    public String keyword = null;

    public ContactPersonAdapter(Context context, List<ContactPersonEntity> contacts) {
        this.context = context;
        this.contacts = contacts;
    }

    public void setContacts(List<ContactPersonEntity> contacts) {
        this.contacts = contacts;
        // Needed because the list reference is replaced; without it the list view keeps its old
        // count and rows until something else refreshes it.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return contacts.size();
    }

    @Override
    public Object getItem(int position) {
        return contacts.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so an id points at a different contact after
        // setContacts swaps the list.
        return position;
    }

    public void setOnAddClickListener(View.OnClickListener listener) {
        this.addClickListener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The holder keeps the row's child views so a recycled row skips the findViewById lookups;
        // it travels in the row's tag.
        ContactPersonViewHolder holder;
        ContactPersonEntity contact;

        if (convertView == null) {
            holder = new ContactPersonViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_contact_person, null);
            holder.iconView = (NetworkImageView) convertView.findViewById(R.id.contact_icon);
            holder.addIconView = (ImageView) convertView.findViewById(R.id.iv_add);
            holder.nameView = (TextView) convertView.findViewById(R.id.contact_name);
            holder.addTextView = (TextView) convertView.findViewById(R.id.tv_add);
            holder.catalogView = (TextView) convertView.findViewById(R.id.catalog);
            holder.addLayout = (LinearLayout) convertView.findViewById(R.id.ll_add_friend);
            convertView.setTag(holder);
        } else {
            holder = (ContactPersonViewHolder) convertView.getTag();
        }

        // The catalog header is hidden for every row this adapter binds.
        holder.catalogView.setVisibility(View.GONE);

        contact = contacts.get(position);
        if (keyword == null) {
            holder.nameView.setText(contact.getName());
        } else {
            SpannableString ss = new SpannableString(contact.getName());
            // Both strings are upper-cased so the match ignores case. Example: name "Zhang Wei"
            // with keyword "wei" gives start 6, and the span covers indexes 6 to 8, the end index
            // 9 being exclusive.
            int start = contact.getName().toUpperCase().indexOf(keyword.toUpperCase());
            ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.sel_color_contact_add)), start, start + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.nameView.setText(ss);
        }
        SessionHelper.loadClickableAvatar(holder.iconView, contact.getAvatar(), contact.getUid());
        // The contact rides on the add layout as its tag, which is how the shared add listener
        // learns which row was tapped.
        holder.addLayout.setTag(contact);

        // With no add listener the whole control is hidden. With one, status 0 offers adding
        // unless authority is 3, status 1 shows "已添加", and any other status is treated the same as
        // authority 3.
        if (addClickListener != null) {
            holder.addLayout.setVisibility(View.VISIBLE);
            int status = contact.getFriend();
            if (status == 0) {
                if (contact.getAuthority() == 3) {
                    holder.addTextView.setText("拒绝添加");
                    holder.addIconView.setVisibility(View.GONE);
                    holder.addTextView.setSelected(false);
                    holder.addTextView.setEnabled(false);
                    holder.addLayout.setEnabled(false);
                    // Clearing the listener keeps a recycled row from keeping the add handler set
                    // for a previous contact.
                    holder.addLayout.setOnClickListener(null);
                } else {
                    // The icon is made visible again because the other branches hide it, and this
                    // row may be a recycled one that went through them.
                    holder.addIconView.setVisibility(View.VISIBLE);
                    holder.addTextView.setText("加好友");
                    holder.addTextView.setEnabled(true);
                    holder.addLayout.setEnabled(true);
                    holder.addLayout.setOnClickListener(this.addClickListener);
                }
            } else if (status == 1) {
                holder.addIconView.setVisibility(View.GONE);
                holder.addTextView.setText("已添加");
                holder.addTextView.setEnabled(false);
                holder.addLayout.setEnabled(false);
                holder.addLayout.setOnClickListener(null);
            } else {
                holder.addTextView.setText("拒绝添加");
                holder.addIconView.setVisibility(View.GONE);
                holder.addTextView.setSelected(false);
                holder.addTextView.setEnabled(false);
                holder.addLayout.setEnabled(false);
                holder.addLayout.setOnClickListener(null);
            }
        } else {
            holder.addTextView.setText("拒绝添加");
            holder.addLayout.setVisibility(View.GONE);
            holder.addLayout.setOnClickListener(null);
        }

        return convertView;
    }

    /**
     * Field set filled once per inflated row and reused on every later bind of that view.
     */
    static final class ContactPersonViewHolder {
        LinearLayout addLayout;
        ImageView addIconView;
        TextView addTextView;
        NetworkImageView iconView;
        TextView nameView;
        TextView catalogView;
    }
}
