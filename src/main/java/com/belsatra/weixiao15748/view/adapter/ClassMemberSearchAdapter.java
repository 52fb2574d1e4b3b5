/*
 * Shows a flat list of member entities from a search, with the part of each name that matches
 * searchKeyword drawn in a highlight color. Tapping an enabled row flips the entity's isSelected
 * flag through MemberSelectListener, which redraws and passes the member to the callback. It
 * reuses the group member row layout and always hides its group header.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.jentity.ClassMemberEntity;

import java.util.ArrayList;

/**
 * 展示搜索到的成员
 * 可以选择其中的成员, 然后把选择的返回
 */
public class ClassMemberSearchAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;

    /**
     * The caller's list, held as given; null reads as zero rows.
     */
    private ArrayList<ClassMemberEntity> members;

    /**
     * Must be non-null before rows bind, since getView calls equals on it; an empty string turns
     * highlighting off.
     */
    public String searchKeyword;

    /**
     * Read by MemberSelectListener after a toggle; it may stay null.
     */
    ResultCallback callback;

    public ClassMemberSearchAdapter(Context ctx) {
        context = ctx;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return (members == null) ? 0 : members.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    public void setMembers(final ArrayList<ClassMemberEntity> list) {
        members = list;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            view = inflater.inflate(R.layout.item_class_group_member, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        final ClassMemberEntity entity = members.get(i);
        // Search results have no groups, so the header part of the shared layout stays hidden.
        viewHolder.titleLayout.setVisibility(View.GONE);
        if (!searchKeyword.equals("")) {
            SpannableString spannableString = new SpannableString(entity.name);
            // Both strings are upper-cased so the match ignores case, and only the first match is
            // colored. Example: name "Zhang Wei" with keyword "wei" gives index 6 and a span from
            // 6 to 9.
            int index = entity.name.toUpperCase().indexOf(searchKeyword.toUpperCase());
            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.sel_color_contact_add)), index, index + searchKeyword.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewHolder.nameText.setText(spannableString);
        } else {
            viewHolder.nameText.setText(entity.name);
        }
        SessionHelper.loadClickableAvatar(viewHolder.avatar, entity.avatar, entity.uid);
        // Disabled takes precedence over selected, so a disabled member shows the disabled icon
        // whatever its flag.
        if (!entity.enable) {
            viewHolder.chooseIcon.setBackgroundResource(R.drawable.rb_gander_big_e);
        } else if (entity.isSelected) {
            viewHolder.chooseIcon.setBackgroundResource(R.drawable.rb_gander_big_p);
        } else {
            viewHolder.chooseIcon.setBackgroundResource(R.drawable.rb_gander_big_d);
        }

        // Rebuilt on each bind so the listener holds the entity this recycled row now shows.
        viewHolder.memberLayout.setOnClickListener(new MemberSelectListener(this, entity));
        return view;
    }

    public void setCallback(ResultCallback callback) {
        this.callback = callback;
    }

    class ViewHolder {
        RelativeLayout titleLayout;
        RelativeLayout memberLayout;
        TextView selectAllText;
        TextView nameText;
        TextView titleText;
        NetworkImageView avatar;
        ImageView chooseIcon;
        ImageView chooseTitleIcon;
        ImageView lineIcon;

        public ViewHolder(View rootView) {
            titleLayout = (RelativeLayout) rootView.findViewById(R.id.rl_title);
            memberLayout = (RelativeLayout) rootView.findViewById(R.id.rl_member);
            selectAllText = (TextView) rootView.findViewById(R.id.tv_all);
            nameText = (TextView) rootView.findViewById(R.id.tv_name);
            titleText = (TextView) rootView.findViewById(R.id.tv_title);
            avatar = (NetworkImageView) rootView.findViewById(R.id.iv_avatar);
            chooseIcon = (ImageView) rootView.findViewById(R.id.iv_choose);
            chooseTitleIcon = (ImageView) rootView.findViewById(R.id.iv_choose_title);
            lineIcon = (ImageView) rootView.findViewById(R.id.iv_line);
        }
    }

}
