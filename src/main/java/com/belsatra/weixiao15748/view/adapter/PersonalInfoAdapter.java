/*
 * Builds a profile list whose rows are chosen by position rather than by data. The label comes
 * from the labels array, and the value comes from an account entity that SessionHelper builds
 * afresh on each bind. getView first resets every optional part of the recycled row to a default.
 * bindRow then fills the title, row height and value for the position, and getView adjusts
 * visibility again by position and by role (the teacher-role check and user types 0 and 6). These
 * steps override one another, so their order decides the final look of each row.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.AccountEntity;
import com.belsatra.weixiao15748.model.jentity.TitleEntity;

import java.util.ArrayList;

public class PersonalInfoAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Holds one entry per row. getCount returns its length and bindRow indexes it by position, so
     * the array length sets how many of the positions 0 to 11 are actually shown.
     */
    private String[] labels;
    private ArrayList<TitleEntity> titles;
    private boolean eduMode;

    public PersonalInfoAdapter(boolean eduMode, Context context, String[] labels) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.eduMode = eduMode;
        this.labels = labels;
    }

    @Override
    public int getCount() {
        return labels.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the label for the position; positions greater than the length give null.
        return position > labels.length ? null : labels[position];
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PersonalInfoViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new PersonalInfoViewHolder();
            convertView = inflater.inflate(R.layout.item_eduin_personal_info, null);
            viewHolder.topLayout = (LinearLayout) convertView.findViewById(R.id.ll_top);
            viewHolder.bgLayout = (LinearLayout) convertView.findViewById(R.id.ll_bg);
            viewHolder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
            viewHolder.valueView = (TextView) convertView.findViewById(R.id.tv_value);
            viewHolder.avatarView = (NetworkImageView) convertView.findViewById(R.id.iv_avatar);
            viewHolder.avatarFrame = (FrameLayout) convertView.findViewById(R.id.fl_avatar);
            viewHolder.introView = (TextView) convertView.findViewById(R.id.tv_intro);
            viewHolder.rightArrow = (ImageView) convertView.findViewById(R.id.iv_right);
            viewHolder.lineLayout = (LinearLayout) convertView.findViewById(R.id.ll_line);
            viewHolder.bottomLayout = (LinearLayout) convertView.findViewById(R.id.ll_bottom);
            viewHolder.newIcon = (ImageView) convertView.findViewById(R.id.iv_new);
            viewHolder.lineTop = (ImageView) convertView.findViewById(R.id.iv_line_top);
            viewHolder.lineBottom = (ImageView) convertView.findViewById(R.id.iv_line_bottom);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (PersonalInfoViewHolder) convertView.getTag();
        }

        // The background layout's params are fetched here and changed by bindRow to set the row
        // height.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolder.bgLayout.getLayoutParams();
        // A new account entity is built for every row bind, so the values shown reflect the
        // session at draw time.
        final AccountEntity entity = SessionHelper.buildAccountEntity();

        // Every optional part is reset to a default first, because recycled rows keep whatever
        // visibility their previous position set. The steps below only switch parts on or off
        // relative to this baseline.
        viewHolder.topLayout.setVisibility(View.GONE);
        viewHolder.bgLayout.setVisibility(View.VISIBLE);
        viewHolder.rightArrow.setVisibility(View.VISIBLE);
        viewHolder.avatarView.setVisibility(View.GONE);
        viewHolder.avatarFrame.setVisibility(View.GONE);
        viewHolder.valueView.setVisibility(View.VISIBLE);
        viewHolder.introView.setVisibility(View.GONE);
        viewHolder.lineLayout.setVisibility(View.VISIBLE);
        viewHolder.lineTop.setVisibility(View.GONE);
        viewHolder.lineBottom.setVisibility(View.GONE);
        viewHolder.bottomLayout.setVisibility(View.GONE);
        viewHolder.newIcon.setVisibility(View.GONE);

        // bindRow runs before the position and role adjustments below, so those adjustments win
        // where both touch the same view. For example, bindRow hides lineTop for position 4, and
        // the role block shows it again; bindRow shows lineTop for position 6, and the position
        // block hides it.
        bindRow(position, viewHolder, entity, context.getString(R.string.empty), layoutParams);

        // Position 0 also shows the top layout above its row.
        if (position == 0) {
            viewHolder.topLayout.setVisibility(View.VISIBLE);
        } else if (position == 1) {
            // User types 0 and 6 get no right arrow on the position 1 row; other types keep it.
            if (UserSession.getInstance().getUserType() == 0 || UserSession.getInstance().getUserType() == 6) {
                viewHolder.rightArrow.setVisibility(View.GONE);
            } else {
                viewHolder.rightArrow.setVisibility(View.VISIBLE);
            }
        } else if (position == 6) {
            // Position 6 is hidden regardless of role: its row, top line and divider are all gone.
            viewHolder.bgLayout.setVisibility(View.GONE);
            viewHolder.lineTop.setVisibility(View.GONE);
            viewHolder.lineLayout.setVisibility(View.GONE);
        } else if (position == 5 || position == 11) {
            viewHolder.lineLayout.setVisibility(View.GONE);
            viewHolder.bottomLayout.setVisibility(View.VISIBLE);
        }

        // The role check reworks positions 1 to 4. For the teacher role, position 3 closes a group
        // with the bottom layout and position 4 shows a top line. For other roles, position 1
        // swaps its divider for a bottom line, positions 2 and 3 have their row hidden, position 3
        // still shows the bottom layout, and position 4 shows a top line.
        if (SessionHelper.isTeacherRole()) {
            if (position == 3) {
                viewHolder.lineLayout.setVisibility(View.GONE);
                viewHolder.bottomLayout.setVisibility(View.VISIBLE);
            } else if (position == 4) {
                viewHolder.lineTop.setVisibility(View.VISIBLE);
            }
        } else {
            if (position == 1) {
                viewHolder.lineLayout.setVisibility(View.GONE);
                viewHolder.lineBottom.setVisibility(View.VISIBLE);
            }
            if (position == 2) {
                viewHolder.bgLayout.setVisibility(View.GONE);
                viewHolder.lineLayout.setVisibility(View.GONE);
                viewHolder.lineBottom.setVisibility(View.GONE);
            }
            if (position == 3) {
                viewHolder.bgLayout.setVisibility(View.GONE);
                viewHolder.lineLayout.setVisibility(View.GONE);
                viewHolder.lineBottom.setVisibility(View.GONE);
                viewHolder.bottomLayout.setVisibility(View.VISIBLE);
            }

            if (position == 4) {
                viewHolder.lineTop.setVisibility(View.VISIBLE);
            }
        }

        return convertView;
    }

    /**
     * Sets the label, the row height and the value text for one position. It only turns parts on
     * or off and relies on getView's reset for everything else. Empty values fall back to
     * emptyStr, which getView reads from the string resources.
     */
    private void bindRow(int position, PersonalInfoViewHolder viewHolder, AccountEntity user, String emptyStr, LinearLayout.LayoutParams layoutParams) {
        viewHolder.titleView.setText(labels[position]);

        if (position == 0) {
            // Heights are converted from dp to pixels with the screen density: 74 dp for the image
            // row and 44 dp otherwise; for example, 44 dp at density 2.0 gives 88 px. The params
            // are set on every bind because a recycled row may carry the other height.
            layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 74, context.getResources().getDisplayMetrics());
            viewHolder.bgLayout.setLayoutParams(layoutParams);
        } else {
            layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, context.getResources().getDisplayMetrics());
            viewHolder.bgLayout.setLayoutParams(layoutParams);
        }

        if (position == 0) {
            viewHolder.lineTop.setVisibility(View.VISIBLE);
            viewHolder.avatarFrame.setVisibility(View.VISIBLE);
            viewHolder.avatarView.setVisibility(View.VISIBLE);
            viewHolder.valueView.setVisibility(View.GONE);
            // Position 0 shows an image in place of a text value, loaded through SessionHelper.
            SessionHelper.loadSchoolNewsImage(viewHolder.avatarView);
        } else if (position == 1) {
            if (UserSession.getInstance().getUserType() == 6) {
                // User type 6 gets a fixed label here in place of the one from the labels array.
                // The label is set again from the array on each bind, so the change does not leak
                // into recycled rows.
                viewHolder.titleView.setText("本校昵称");
            }
            // realName is set directly, without the emptyStr fallback the other rows use.
            viewHolder.valueView.setText(user.realName);
        } else if (position == 2) {
            if (StringUtils.isEmpty(user.school_job)) {
                viewHolder.valueView.setText(emptyStr);
            } else {
                viewHolder.valueView.setText(user.school_job);
            }
        } else if (position == 3) {
            // Unlike the other text rows, position 3 shows a bottom line from bindRow itself.
            viewHolder.lineBottom.setVisibility(View.VISIBLE);
            if (StringUtils.isEmpty(user.school_course)) {
                viewHolder.valueView.setText(emptyStr);
            } else {
                viewHolder.valueView.setText(user.school_course);
            }
        } else if (position == 4) {
            // This is hidden here but shown again by getView's role block for position 4 in both
            // branches.
            viewHolder.lineTop.setVisibility(View.GONE);
            if (StringUtils.isEmpty(user.tel)) {
                viewHolder.valueView.setText(emptyStr);
            } else {
                viewHolder.valueView.setText(user.tel);
            }
        } else if (position == 5) {
            // Position 5 shows a bottom line, and getView also switches on the bottom layout for
            // it.
            viewHolder.lineBottom.setVisibility(View.VISIBLE);
            String qq;
            qq = user.qq;
            if (StringUtils.isEmpty(qq)) {
                viewHolder.valueView.setText(emptyStr);
            } else {
                viewHolder.valueView.setText(qq);
            }
        } else if (position == 6) {
            // The top line set here for position 6 is overridden, because getView hides this whole
            // row.
            viewHolder.lineTop.setVisibility(View.VISIBLE);
            String studentId = user.studentId;
            if (StringUtils.isEmpty(studentId)) {
                viewHolder.valueView.setText(emptyStr);
            } else {
                viewHolder.valueView.setText(studentId);
            }
        } else if (position == 7) {
            viewHolder.lineTop.setVisibility(View.VISIBLE);
            String studentId = user.studentId;
            // A sex value of 1 shows 男; any other value, including 0, shows 女.
            if (user.sex == 1) {
                viewHolder.valueView.setText("男");
            } else {
                viewHolder.valueView.setText("女");
            }
        } else if (position == 8) {
            // A zero day means no birthday is shown. Otherwise, year, month and day are joined
            // with hyphens and no zero padding.
            int day = user.birthday;
            if (day != 0) {
                String date = user.birthyear + "-" + user.birthmonth + "-" + day;
                viewHolder.valueView.setText(date);
            } else {
                viewHolder.valueView.setText(emptyStr);
            }
        } else if (position == 9) {
            // Province and city are joined with a space when both are set; for example, "A" and
            // "B" give "A B". With only the province set, it is shown alone. With no province, the
            // city value is used as it is, and an empty result falls back to emptyStr.
            String sheng = user.sheng;
            String shi = user.shi;
            if (!StringUtils.isEmpty(sheng) && !StringUtils.isEmpty(shi)) {
                shi = sheng + " " + shi;
            } else if (!StringUtils.isEmpty(sheng)) {
                if (StringUtils.isEmpty(shi)) {
                    shi = sheng;
                } else {
                    shi = "";
                }
            }
            if (StringUtils.isEmpty(shi)) {
                viewHolder.valueView.setText(emptyStr);
            } else {
                viewHolder.valueView.setText(shi);
            }
        } else if (position == 10) {
            // Applies the same combining rule as position 9 to the address province and city
            // fields.
            String sheng = user.sheng_address;
            String shi = user.shi_address;
            if (!StringUtils.isEmpty(sheng) && !StringUtils.isEmpty(shi)) {
                shi = sheng + " " + shi;
            } else if (!StringUtils.isEmpty(sheng)) {
                if (StringUtils.isEmpty(shi)) {
                    shi = sheng;
                } else {
                    shi = "";
                }
            }
            if (StringUtils.isEmpty(shi)) {
                viewHolder.valueView.setText(emptyStr);
            } else {
                viewHolder.valueView.setText(shi);
            }
        } else if (position == 11) {
            // Position 11 shows the value view and the bottom line explicitly; getView also shows
            // its bottom layout.
            viewHolder.valueView.setVisibility(View.VISIBLE);
            viewHolder.lineBottom.setVisibility(View.VISIBLE);
            String signature = user.whatsUp;
            if (StringUtils.isEmpty(signature)) {
                viewHolder.valueView.setText(emptyStr);
            } else {
                viewHolder.valueView.setText(signature);
            }
        }
    }

    class PersonalInfoViewHolder {
        LinearLayout topLayout;
        LinearLayout bgLayout;
        TextView titleView;
        TextView valueView;
        FrameLayout avatarFrame;
        NetworkImageView avatarView;
        TextView introView;
        ImageView rightArrow;
        LinearLayout lineLayout;
        LinearLayout bottomLayout;
        ImageView newIcon;
        ImageView lineTop;
        ImageView lineBottom;
    }
}
