/*
 * Dispatches each tap on the department detail screen by view id. The news, document, edit, member
 * and chat rows open other screens with cid and related extras, while the alert, clear and quit
 * rows call back into the activity or show a confirmation.
 */
package com.belsatra.weixiao15748.view.activity.department;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.view.activity.classes.ClassNewsActivity;
import com.belsatra.weixiao15748.view.activity.classes.EditClassDetailActivity;
import com.belsatra.weixiao15748.view.activity.classes.ManageClassMembersActivity;
import com.belsatra.weixiao15748.view.activity.cloudstorage.DocumentActivity;
import com.belsatra.weixiao15748.view.activity.contacts.MessageActivity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

class DepartmentClickListener implements View.OnClickListener {

    final DepartMentDetailActivity activity;

    DepartmentClickListener(DepartMentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // One Intent variable is shared across the cases. Unknown ids fall to the default and do
        // nothing.
        switch (v.getId()) {
            case R.id.ll_department_news:
                Intent i = new Intent(activity, ClassNewsActivity.class);
                i.putExtra("cid", activity.cid);
                i.putExtra("title", "公告");
                activity.startActivity(i);
                break;
            case R.id.ll_department_document:
                i = new Intent(activity, DocumentActivity.class);
                i.putExtra("title", "部门文件");
                i.putExtra("cid", activity.cid);
                // isMaster carries isManager, which is only correct once updateManagerState has
                // run after loading.
                i.putExtra("isMaster", activity.isManager);
                i.putExtra("isShareToSchool", true);
                activity.startActivity(i);
                break;
            case R.id.ll_department_edit:
                i = new Intent(activity, EditClassDetailActivity.class);
                i.putExtra("cid", activity.cid);
                i.putExtra("className", "部门名字");
                activity.startActivityForResult(i, DepartMentDetailActivity.REQUEST_EDIT_DEPARTMENT);
                break;
            case R.id.ll_member_bg:
                i = new Intent(activity, ManageClassMembersActivity.class);
                i.putExtra("cid", activity.cid);
                i.putExtra("title","成员");
                i.putExtra("isMaster",activity.isManager);
                i.putExtra("hideFilter", true);
                activity.startActivity(i);
                break;
            case R.id.iv_ignore_chat:
                activity.toggleIgnore();
                break;
            case R.id.ll_clear_msg:
                // ClearRecordsDialogListener is given this listener, not the activity, and reaches
                // the activity through its activity field.
                DialogInterface.OnClickListener listener = new ClearRecordsDialogListener(this);
                DialogHelper.createConfirmDialog(activity, "确定清空聊天记录？", "清空", "取消", listener).show();
                break;
            case R.id.ll_start_chat:
                i = new Intent(activity, MessageActivity.class);
                // On non-zero types, gid is the one from the loaded record, because
                // DepartmentInfoCallback overwrites it.
                i.putExtra("gid", activity.gid);
                i.putExtra("cid", activity.cid);
                i.putExtra("position", 3);
                // REQUEST_START_CHAT lets onActivityResult close the detail screen when the chat
                // returns RESULT_OK.
                activity.startActivityForResult(i, DepartMentDetailActivity.REQUEST_START_CHAT);
                break;
            case R.id.ll_tv_del_and_quit:
                // Quitting always goes through a confirmation dialog first.
                activity.showQuitDialog();
                break;
            default:
                break;
        }

    }
}
