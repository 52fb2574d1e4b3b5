/*
 * Lays out group chat members in a grid of four per row for a settings screen. getCount divides
 * the member list into rows, and getView resets every slot, then fills each present member's slot
 * by iconType: 1 shows the add image, 2 the remove image, 3 the blank image, and any other value
 * the avatar with the name. In remove mode a second pass gives members with iconType 0, other than
 * the current session's uid, a remove icon and their name, and gives every other slot the blank
 * image. Taps go to listener objects holding this adapter, which read removeMode, callback and
 * memberClickListener when clicked.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.GroupChatMemberEntity;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;

import java.util.ArrayList;

public class GroupChatSettingAdapter extends BaseAdapter {

    /**
     * Receives the tapped member and an index from the tap's listener while remove mode is on.
     */
    public interface MemberClickListener {
        public void onMemberClick(GroupChatMemberEntity member, int position);
    }

    private ArrayList<GroupChatMemberEntity> members;
    private LayoutInflater inflater;
    private Context context;

    /**
     * Package-visible, like callback and memberClickListener, so the click listener classes can
     * read them when a tap happens.
     */
    boolean removeMode;

    ResultCallback callback;

    /**
     * Called with the tapped member while remove mode is on, so it must be set before any tap in
     * that mode.
     */
    MemberClickListener memberClickListener;

    public GroupChatSettingAdapter(ArrayList<GroupChatMemberEntity> members, Context context) {
        this.members = members;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the list reference without notifying; the caller must call notifyDataSetChanged,
     * and a changed list size also changes the row count.
     */
    public void setMembers(ArrayList<GroupChatMemberEntity> members) {
        this.members = members;
    }

    /**
     * Icons change on the next getView of each row, while first-slot taps change at once, since
     * GroupChatMemberClickListener reads the flag when clicked.
     */
    public void setRemoveMode(boolean removeMode) {
        this.removeMode = removeMode;
    }

    public void setCallback(ResultCallback callback) {
        this.callback = callback;
    }

    public void setMemberClickListener(MemberClickListener memberClickListener) {
        this.memberClickListener = memberClickListener;
    }

    // Each row shows up to four members.
    @Override
    public int getCount() {
        // (size + 3) / 4 rounds up: 9 members give 12 / 4 = 3 rows with one member in the last,
        // and 8 members give 11 / 4 = 2 full rows.
        return (members == null || members.isEmpty()) ? 0 : (members.size() + 3) / 4;
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position, so callers cannot fetch members through the adapter;
        // slots read the list directly.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        GroupChatSettingViewHolder holder = null;

        if (convertView == null) {
            holder = new GroupChatSettingViewHolder();
            convertView = inflater.inflate(R.layout.item_group_chat_setting, null);
            // bindViews runs only for newly inflated rows; recycled rows reuse the holder stored
            // as the tag.
            holder.bindViews(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GroupChatSettingViewHolder) convertView.getTag();
        }

        // Every slot starts hidden because recycled rows keep the previous row's visibility;
        // containers go INVISIBLE rather than GONE so they still occupy layout space when a row
        // holds fewer than four members.
        holder.llFirst.setVisibility(View.INVISIBLE);
        holder.llSecond.setVisibility(View.INVISIBLE);
        holder.llThird.setVisibility(View.INVISIBLE);
        holder.llFourth.setVisibility(View.INVISIBLE);
        // Each image and name view stays GONE until the slot's iconType or remove mode picks which
        // one to show.
        holder.avatarFirst.setVisibility(View.GONE);
        holder.avatarSecond.setVisibility(View.GONE);
        holder.avatarThird.setVisibility(View.GONE);
        holder.avatarFourth.setVisibility(View.GONE);
        holder.addFirst.setVisibility(View.GONE);
        holder.addSecond.setVisibility(View.GONE);
        holder.addThird.setVisibility(View.GONE);
        holder.addFourth.setVisibility(View.GONE);
        holder.removeFirst.setVisibility(View.GONE);
        holder.removeSecond.setVisibility(View.GONE);
        holder.removeThird.setVisibility(View.GONE);
        holder.removeFourth.setVisibility(View.GONE);
        holder.blankFirst.setVisibility(View.GONE);
        holder.blankSecond.setVisibility(View.GONE);
        holder.blankThird.setVisibility(View.GONE);
        holder.blankFourth.setVisibility(View.GONE);
        holder.removeIconFirst.setVisibility(View.GONE);
        holder.removeIconSecond.setVisibility(View.GONE);
        holder.removeIconThird.setVisibility(View.GONE);
        holder.removeIconFourth.setVisibility(View.GONE);
        holder.nameFirst.setVisibility(View.GONE);
        holder.nameSecond.setVisibility(View.GONE);
        holder.nameThird.setVisibility(View.GONE);
        holder.nameFourth.setVisibility(View.GONE);

        // first is always assigned below; the other three stay null when the list ends inside this
        // row, which the remove-mode pass relies on.
        GroupChatMemberEntity first, second = null, third = null, fourth = null;

        // getCount only creates a row while position * 4 is below the size, so the first slot is
        // always filled: with 9 members, row 2 reads index 8 and leaves the other three slots
        // empty.
        first = members.get(position * 4);
        holder.llFirst.setVisibility(View.VISIBLE);
        // A new listener per bind carries this member and its list index, so a recycled row never
        // acts on a previous member.
        holder.llFirst.setOnClickListener(new GroupChatMemberClickListener(this, first, position * 4));
        if (first.iconType == 1) {
            holder.addFirst.setVisibility(View.VISIBLE);
            holder.nameFirst.setVisibility(View.VISIBLE);
            // Add and remove slots make the name view visible with empty text, clearing any name
            // left over from a recycled row.
            holder.nameFirst.setText("");
        } else if (first.iconType == 2) {
            holder.removeFirst.setVisibility(View.VISIBLE);
            holder.nameFirst.setVisibility(View.VISIBLE);
            holder.nameFirst.setText("");
        } else if (first.iconType == 3) {
            // Type 3 shows only the blank image; its name view stays GONE from the reset.
            holder.blankFirst.setVisibility(View.VISIBLE);
        } else {
            holder.avatarFirst.setVisibility(View.VISIBLE);
            holder.nameFirst.setVisibility(View.VISIBLE);
            // Any iconType other than 1, 2 or 3 is treated as a member and loads its avatar and
            // name.
            SessionHelper.loadAvatar(holder.avatarFirst, first.avatar);
            holder.nameFirst.setText(first.name);
        }
        // Each later slot is filled only when the list reaches its index: with 10 members, row 2
        // fills indices 8 and 9 and leaves the third and fourth slots hidden.
        if (members.size() > position * 4 + 1) {
            second = members.get(position * 4 + 1);
            holder.llSecond.setVisibility(View.VISIBLE);
            // Slots two to four use their own listener classes, each given this adapter, the
            // member and the row's base index position * 4.
            holder.llSecond.setOnClickListener(new SecondMemberClickListener(this, second, position * 4));
            if (second.iconType == 1) {
                holder.addSecond.setVisibility(View.VISIBLE);
                holder.nameSecond.setVisibility(View.VISIBLE);
                holder.nameSecond.setText("");
            } else if (second.iconType == 2) {
                holder.removeSecond.setVisibility(View.VISIBLE);
                holder.nameSecond.setVisibility(View.VISIBLE);
                holder.nameSecond.setText("");
            } else if (second.iconType == 3) {
                holder.blankSecond.setVisibility(View.VISIBLE);
            } else {
                holder.avatarSecond.setVisibility(View.VISIBLE);
                holder.nameSecond.setVisibility(View.VISIBLE);
                SessionHelper.loadAvatar(holder.avatarSecond, second.avatar);
                holder.nameSecond.setText(second.name);
            }
        }
        if (members.size() > position * 4 + 2) {
            third = members.get(position * 4 + 2);
            holder.llThird.setVisibility(View.VISIBLE);
            holder.llThird.setOnClickListener(new ThirdMemberClickListener(this, third, position * 4));
            if (third.iconType == 1) {
                holder.addThird.setVisibility(View.VISIBLE);
                holder.nameThird.setVisibility(View.VISIBLE);
                holder.nameThird.setText("");
            } else if (third.iconType == 2) {
                holder.removeThird.setVisibility(View.VISIBLE);
                holder.nameThird.setVisibility(View.VISIBLE);
                holder.nameThird.setText("");
            } else if (third.iconType == 3) {
                holder.blankThird.setVisibility(View.VISIBLE);
            } else {
                holder.avatarThird.setVisibility(View.VISIBLE);
                holder.nameThird.setVisibility(View.VISIBLE);
                SessionHelper.loadAvatar(holder.avatarThird, third.avatar);
                holder.nameThird.setText(third.name);
            }
        }
        if (members.size() > position * 4 + 3) {
            fourth = members.get(position * 4 + 3);
            holder.llFourth.setVisibility(View.VISIBLE);
            holder.llFourth.setOnClickListener(new FourthMemberClickListener(this, fourth, position * 4));
            if (fourth.iconType == 1) {
                holder.addFourth.setVisibility(View.VISIBLE);
                holder.nameFourth.setVisibility(View.VISIBLE);
                holder.nameFourth.setText("");
            } else if (fourth.iconType == 2) {
                holder.removeFourth.setVisibility(View.VISIBLE);
                holder.nameFourth.setVisibility(View.VISIBLE);
                holder.nameFourth.setText("");
            } else if (fourth.iconType == 3) {
                holder.blankFourth.setVisibility(View.VISIBLE);
            } else {
                holder.avatarFourth.setVisibility(View.VISIBLE);
                holder.nameFourth.setVisibility(View.VISIBLE);
                SessionHelper.loadAvatar(holder.avatarFourth, fourth.avatar);
                holder.nameFourth.setText(fourth.name);
            }
        }
        // Runs after the per-type pass, so it adds to what that pass showed rather than replacing
        // it.
        if (removeMode) {
            // Only iconType 0 members whose uid differs from the session's get a remove icon and
            // their name; other types, empty slots and the session's own entry get the blank image
            // instead.
            if (first != null && first.iconType == 0 && first.uid != UserSession.getInstance().getUid()) {
                holder.removeIconFirst.setVisibility(View.VISIBLE);
                holder.nameFirst.setText(first.name);
            } else {
                holder.blankFirst.setVisibility(View.VISIBLE);
            }
            // The same test repeats for slots two to four; a null slot fails at the null check and
            // only has its blank image turned on.
            if (second != null && second.iconType == 0 && second.uid != UserSession.getInstance().getUid()) {
                holder.removeIconSecond.setVisibility(View.VISIBLE);
                holder.nameSecond.setText(second.name);
            } else {
                holder.blankSecond.setVisibility(View.VISIBLE);
            }
            if (third != null && third.iconType == 0 && third.uid != UserSession.getInstance().getUid()) {
                holder.removeIconThird.setVisibility(View.VISIBLE);
                holder.nameThird.setText(third.name);
            } else {
                holder.blankThird.setVisibility(View.VISIBLE);
            }
            if (fourth != null && fourth.iconType == 0 && fourth.uid != UserSession.getInstance().getUid()) {
                holder.removeIconFourth.setVisibility(View.VISIBLE);
                holder.nameFourth.setText(fourth.name);
            } else {
                holder.blankFourth.setVisibility(View.VISIBLE);
            }
        }

        return convertView;
    }

    /**
     * Holds the 28 views of one row, seven kinds of view for each of the four slots, looked up
     * once by bindViews when the row is inflated.
     */
    class GroupChatSettingViewHolder {
        private LinearLayout llFirst;
        private LinearLayout llSecond;
        private LinearLayout llThird;
        private LinearLayout llFourth;
        private NetworkImageView avatarFirst;
        private NetworkImageView avatarSecond;
        private NetworkImageView avatarThird;
        private NetworkImageView avatarFourth;
        private ImageView addFirst;
        private ImageView addSecond;
        private ImageView addThird;
        private ImageView addFourth;
        private ImageView removeFirst;
        private ImageView removeSecond;
        private ImageView removeThird;
        private ImageView removeFourth;
        private ImageView blankFirst;
        private ImageView blankSecond;
        private ImageView blankThird;
        private ImageView blankFourth;
        private ImageView removeIconFirst;
        private ImageView removeIconSecond;
        private ImageView removeIconThird;
        private ImageView removeIconFourth;
        private TextView nameFirst;
        private TextView nameSecond;
        private TextView nameThird;
        private TextView nameFourth;

        /**
         * Must run before the holder is tagged and used, since getView dereferences every field
         * without null checks.
         */
        public void bindViews(View view) {
            llFirst = (LinearLayout) view.findViewById(R.id.ll_first);
            llSecond = (LinearLayout) view.findViewById(R.id.ll_second);
            llThird = (LinearLayout) view.findViewById(R.id.ll_third);
            llFourth = (LinearLayout) view.findViewById(R.id.ll_fourth);
            avatarFirst = (NetworkImageView) view.findViewById(R.id.iv_avatar_first);
            avatarSecond = (NetworkImageView) view.findViewById(R.id.iv_avatar_second);
            avatarThird = (NetworkImageView) view.findViewById(R.id.iv_avatar_third);
            avatarFourth = (NetworkImageView) view.findViewById(R.id.iv_avatar_fourth);
            addFirst = (ImageView) view.findViewById(R.id.iv_add_first);
            addSecond = (ImageView) view.findViewById(R.id.iv_add_second);
            addThird = (ImageView) view.findViewById(R.id.iv_add_third);
            addFourth = (ImageView) view.findViewById(R.id.iv_add_fourth);
            removeFirst = (ImageView) view.findViewById(R.id.iv_remove_first);
            removeSecond = (ImageView) view.findViewById(R.id.iv_remove_second);
            removeThird = (ImageView) view.findViewById(R.id.iv_remove_third);
            removeFourth = (ImageView) view.findViewById(R.id.iv_remove_fourth);
            blankFirst = (ImageView) view.findViewById(R.id.iv_blank_first);
            blankSecond = (ImageView) view.findViewById(R.id.iv_blank_second);
            blankThird = (ImageView) view.findViewById(R.id.iv_blank_third);
            blankFourth = (ImageView) view.findViewById(R.id.iv_blank_fourth);
            removeIconFirst = (ImageView) view.findViewById(R.id.iv_remove_icon_first);
            removeIconSecond = (ImageView) view.findViewById(R.id.iv_remove_icon_second);
            removeIconThird = (ImageView) view.findViewById(R.id.iv_remove_icon_third);
            removeIconFourth = (ImageView) view.findViewById(R.id.iv_remove_icon_fourth);
            nameFirst = (TextView) view.findViewById(R.id.tv_name_first);
            nameSecond = (TextView) view.findViewById(R.id.tv_name_second);
            nameThird = (TextView) view.findViewById(R.id.tv_name_third);
            nameFourth = (TextView) view.findViewById(R.id.tv_name_fourth);
        }
    }
}
