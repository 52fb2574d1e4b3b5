/*
 * Shows class members as rows with an avatar, a "name|role" label and up to three action buttons:
 * make admin, remove admin and kick out. getView picks the visible buttons from the signed-in
 * user's grade, each member's grade and school_grade, and whether the row is the user's own. It
 * then attaches one listener per button, each opening a confirm dialog. Confirmed admin changes go
 * through toggleAdmin, which shows a shared loading dialog and calls setClassMaster with
 * SetAdminResultCallback; kick-outs run through the KickOut listener chain. Both result paths edit
 * members or the member in place, set dataChanged and refresh the list.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.ClassManager;
import com.belsatra.weixiao15748.controller.request2.MyClassController;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.ClassMemberManagementEntity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

import java.util.List;

public class ClassMemberAdapter extends BaseAdapter {

    private LayoutInflater inflater = null;

    /**
     * Shared with the kick-out and admin callbacks, which remove from or edit this list directly;
     * getCount expects it to be non-null.
     */
    List<ClassMemberManagementEntity> members;

    long classId;

    Context context;

    /**
     * Set true by the result callbacks after a successful kick-out or admin change and not reset
     * here, so a caller can read isDataChanged to decide whether to reload.
     */
    boolean dataChanged = false;

    /**
     * Created lazily by toggleAdmin and reused for later requests; SetAdminResultCallback
     * dismisses it.
     */
    Dialog progressDialog;

    private int userRole;

    /**
     * Taken from classOfPrivate; when true, users below grade 9 also see the kick-out button on
     * other members' rows.
     */
    private boolean canManage;

    public ClassMemberAdapter(List<ClassMemberManagementEntity> members, long classId, int role, Context context, boolean classOfPrivate) {
        this.inflater = LayoutInflater.from(context);
        this.members = members;
        this.classId = classId;
        this.context = context;
        this.userRole = role;
        this.canManage = classOfPrivate;
    }

    /**
     * Replaces the list without notifying; callers follow with notifyDataSetChanged, as
     * KickOutResultCallback does.
     */
    public void setMembers(List<ClassMemberManagementEntity> members) {
        this.members = members;
    }

    @Override
    public int getCount() {
        return members.size();
    }

    public boolean isDataChanged() {
        return dataChanged;
    }

    @Override
    public Object getItem(int position) {
        // Positions at or past the end give null rather than throwing.
        if (position >= members.size()) {
            return null;
        }
        return members.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ClassMemberHolder holder = null;
        if (convertView == null) {
            holder = new ClassMemberHolder();
            convertView = inflater.inflate(R.layout.item_class_member_management, null);
            holder.avatarView = (NetworkImageView) convertView.findViewById(R.id.iv_avatar);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
            holder.noteView = (TextView) convertView.findViewById(R.id.tv_note);
            holder.addAdminLayout = (FrameLayout) convertView.findViewById(R.id.fl_add_administration);
            holder.removeAdminLayout = (FrameLayout) convertView.findViewById(R.id.fl_del_administration);
            holder.kickOutLayout = (FrameLayout) convertView.findViewById(R.id.fl_shot_off);
            holder.addAdminText = (TextView) convertView.findViewById(R.id.tv_add_administration);
            holder.removeAdminText = (TextView) convertView.findViewById(R.id.tv_del_administration);
            convertView.setTag(holder);
        } else {
            holder = (ClassMemberHolder) convertView.getTag();
        }
        final ClassMemberManagementEntity member = members.get(position);
        SessionHelper.loadClickableAvatar(holder.avatarView, member.avatar, member.uid);
        holder.nameView.setText(member.name + "|" + member.role);
        holder.noteView.setVisibility(View.GONE);
        // Admin buttons can appear only when the signed-in user's grade is 9; otherwise both are
        // hidden whatever the member's grade.
        if (UserSession.getInstance().getGrade() != 9) {
            holder.addAdminLayout.setVisibility(View.GONE);
            holder.removeAdminLayout.setVisibility(View.GONE);
        } else {
            if (member.grade == 9) {//是管理员
                holder.addAdminLayout.setVisibility(View.GONE);
                holder.removeAdminLayout.setVisibility(View.VISIBLE);
                // The label wording switches on ClassManager's feature flag; the same flag picks
                // the texts of the confirm dialogs.
                if (ClassManager.getInstance().isFeatureEnabled()) {
                    holder.removeAdminText.setText("取消部管");
                } else {
                    holder.removeAdminText.setText("取消班管");
                }

            } else if (member.school_grade == 7 || member.school_grade == 9) {
                // Only members whose school_grade is 7 or 9 can be promoted; any other non-admin
                // member gets neither admin button.
                holder.addAdminLayout.setVisibility(View.VISIBLE);
                if (ClassManager.getInstance().isFeatureEnabled()) {
                    holder.addAdminText.setText("设为部管");
                } else {
                    holder.addAdminText.setText("设为班管");
                }

                holder.removeAdminLayout.setVisibility(View.GONE);
            } else {
                holder.addAdminLayout.setVisibility(View.GONE);
                holder.removeAdminLayout.setVisibility(View.GONE);
            }

        }
        //自己不用出现踢人
        if (member.uid == UserSession.getInstance().getUid()) {
            // This check runs after the grade checks so that on the user's own row it also hides
            // any admin button the earlier branch showed.
            holder.kickOutLayout.setVisibility(View.GONE);
            holder.addAdminLayout.setVisibility(View.GONE);
            holder.removeAdminLayout.setVisibility(View.GONE);
        } else {
            // Kick-out shows for a grade-9 user or, when canManage is true, for any user.
            if (UserSession.getInstance().getGrade() == 9 || canManage) {
                holder.kickOutLayout.setVisibility(View.VISIBLE);
            } else {
                holder.kickOutLayout.setVisibility(View.GONE);
            }

        }

        // New listeners are made on every bind because rows are recycled; each captures this row's
        // member and holder, and the kick-out listener also captures position, which it later uses
        // as the index to remove.
        holder.addAdminLayout.setOnClickListener(new SetAdminClickListener(this, member, holder));

        holder.removeAdminLayout.setOnClickListener(new RemoveAdminClickListener(this, member, holder));

        holder.kickOutLayout.setOnClickListener(new KickOutClickListener(this, holder, member, position));

        return convertView;
    }

    /**
     * Picks the request code from the member's current grade: a grade-9 member gets 2 to remove
     * the role, anyone else 1 to grant it. Example: grade 0 gives role 1, and on success the
     * callback sets grade to 9. Both the set and remove confirm listeners call this, so the action
     * follows the member's grade, not which button was pressed.
     */
    void toggleAdmin(ClassMemberManagementEntity member) {
        // 2: 取消管理员, 1: 设为管理员
        final int role;
        if (member.grade == 9) {
            role = 2;
        } else {
            role = 1;
        }
        if (progressDialog == null) {
            progressDialog = DialogHelper.createLoadingDialog(context);
        }
        progressDialog.show();
        // The signed-in user's uid is sent as the acting user and the member's uid as the target.
        MyClassController.getInstance().setClassMaster(role, classId, UserSession.getInstance().getUid(), member.uid, new SetAdminResultCallback(this, role, member));
    }

    /**
     * One row's views; dialog keeps the confirm dialog opened from this row so the confirm
     * listeners can dismiss it.
     */
    class ClassMemberHolder {
        NetworkImageView avatarView;
        TextView nameView;
        TextView noteView;
        TextView addAdminText;
        TextView removeAdminText;
        FrameLayout addAdminLayout;
        FrameLayout removeAdminLayout;
        FrameLayout kickOutLayout;
        Dialog dialog;
    }

}
