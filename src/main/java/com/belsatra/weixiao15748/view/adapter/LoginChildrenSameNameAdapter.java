/*
 * Lists the children matching a parent's search on the login screen, one row per
 * LoginChildrenSameNameEntity with name, sex icon, student ID, a bind button and the user accounts
 * the entity carries. getView stores the row's holder in the viewHolder field before calling
 * fillUsers, which reads the divider and hint through that field and calls addUserView once per
 * account. The bind button opens a confirm dialog through ChildBindingClickListener; a confirmed
 * choice passes the entity to the callback given to setCallback.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.jentity.LoginChildrenSameNameEntity;
import com.belsatra.weixiao15748.model.jentity.LoginChildrenSameNameListEntity;

import java.util.ArrayList;

/**
 * 登录页家长查询孩子ID适配器
 * 
 */
public class LoginChildrenSameNameAdapter extends BaseAdapter {

    Context context;
    private ArrayList<LoginChildrenSameNameEntity> entities;
    private LayoutInflater inflater;
    private int mode;
    private int limit;
    /**
     * Read by ConfirmBindingDialogListener; while it is null a confirmed choice only closes the
     * dialog.
     */
    ResultCallback callback;

    public LoginChildrenSameNameAdapter(Context context, ArrayList<LoginChildrenSameNameEntity> list, int mode,
            int limit) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        entities = list;
        this.mode = mode;
        this.limit = limit;
    }

    @Override
    public int getCount() {
        return entities == null ? 0 : entities.size();
    }

    @Override
    public Object getItem(int position) {
        return entities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_login_children_same_name, null);
            viewHolder = new ViewHolder();
            viewHolder.topLayout = (LinearLayout) convertView.findViewById(R.id.ll_top);
            viewHolder.name = (TextView) convertView.findViewById(R.id.tv_name_children);
            viewHolder.boyIcon = (ImageView) convertView.findViewById(R.id.iv_boy);
            viewHolder.girlIcon = (ImageView) convertView.findViewById(R.id.iv_girl);
            viewHolder.childId = (TextView) convertView.findViewById(R.id.tv_children_id);
            viewHolder.bindButton = (Button) convertView.findViewById(R.id.btn_binding);
            viewHolder.divider = (LinearLayout) convertView.findViewById(R.id.ll_line);
            viewHolder.hintText = (TextView) convertView.findViewById(R.id.tv_text);
            viewHolder.userList = (LinearLayout) convertView.findViewById(R.id.ll_list_users);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        LoginChildrenSameNameEntity entity = entities.get(position);
        // Only the first row shows the top section, so it appears once above the list; other rows
        // hide it explicitly since a recycled view may have shown it.
        if (position == 0) {
            viewHolder.topLayout.setVisibility(View.VISIBLE);
        } else {
            viewHolder.topLayout.setVisibility(View.GONE);
        }

        viewHolder.name.setText(entity.student_name);
        // A sex of 1 shows the boy icon; every other value, including 0, shows the girl icon.
        if (entity.sex == 1) {
            viewHolder.boyIcon.setVisibility(View.VISIBLE);
            viewHolder.girlIcon.setVisibility(View.GONE);
        } else {
            viewHolder.boyIcon.setVisibility(View.GONE);
            viewHolder.girlIcon.setVisibility(View.VISIBLE);
        }

        viewHolder.childId.setText("学生ID: " + entity.student_number);

        // Rebuilt on each bind so a recycled row's button confirms the child now shown, not an
        // earlier one.
        viewHolder.bindButton.setOnClickListener(new ChildBindingClickListener(this, entity));
        // 添加用户数据
        fillUsers(viewHolder.userList, entity.list);

        return convertView;
    }

    /**
     * 填充用户数据
     * 
     * @param userList
     * @param entities
     */
    private void fillUsers(LinearLayout userList, ArrayList<LoginChildrenSameNameListEntity> entities) {
        // Cleared first because a recycled row still holds the previous child's user views; a null
        // or empty list also hides the divider and hint.
        userList.removeAllViews();
        if (entities != null && !entities.isEmpty()) {
            // These come from the viewHolder field, which getView sets for the row being bound
            // just before calling this method, so it must only run inside getView.
            viewHolder.divider.setVisibility(View.VISIBLE);
            viewHolder.hintText.setVisibility(View.VISIBLE);
            for (LoginChildrenSameNameListEntity user : entities) {
                addUserView(userList, user);
            }
        } else {
            viewHolder.divider.setVisibility(View.GONE);
            viewHolder.hintText.setVisibility(View.GONE);
        }
    }

    /**
     * 添加一个用户视图
     * 
     * @param layout
     * @param user
     */
    private void addUserView(LinearLayout layout, LoginChildrenSameNameListEntity user) {
        View itemView = inflater.inflate(R.layout.item_login_list_users, null);
        NetworkImageView userAvatar = (NetworkImageView) itemView.findViewById(R.id.iv_avatar);
        TextView userName = (TextView) itemView.findViewById(R.id.tv_name);
        TextView userAccount = (TextView) itemView.findViewById(R.id.tv_account);

        // 头像显示
        userAvatar.setImageUrl(user.avatar, MainApplication.getThumbnailLoader());
        userAvatar.setErrorImageResId(R.drawable.icon_avatar_big);

        // 姓名显示
        userName.setText(user.name);

        // 账号显示
        userAccount.setText("账号: " + user.username);

        layout.addView(itemView);
    }

    /**
     * Shared by all rows: it points to whichever row getView bound last, which is why fillUsers
     * can use it only during that call.
     */
    private ViewHolder viewHolder;

    class ViewHolder {
        LinearLayout topLayout;
        TextView name;
        ImageView boyIcon;
        ImageView girlIcon;
        TextView childId;
        Button bindButton;
        LinearLayout divider;
        TextView hintText;
        LinearLayout userList;
    }

    /**
     * May be set before or after rows are shown, since the confirm listener reads the field only
     * when the user confirms.
     */
    public void setCallback(ResultCallback callback) {
        this.callback = callback;
    }
}
