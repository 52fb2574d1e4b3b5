/*
 * Shows a department's details, members and actions, loaded in one of two ways chosen by the
 * "type" extra. Type 0 fetches a group chat profile through MessageController and
 * GroupProfileCallback. Any other type fetches a school department record through
 * MyClassController and DepartmentInfoCallback. Either callback fills the package-visible fields,
 * then calls updateManagerState and refreshView. Taps go to one shared DepartmentClickListener,
 * and a local broadcast receiver, registered in onCreate and removed in onDestroy, refreshes the
 * screen when department data changes.
 */
package com.belsatra.weixiao15748.view.activity.department;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.ChatMessageManager;
import com.belsatra.weixiao15748.controller.request2.MessageController;
import com.belsatra.weixiao15748.controller.request2.MyClassController;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.EduDepartmentEntity;
import com.belsatra.weixiao15748.model.jentity.GroupChatMemberEntity;
import com.belsatra.weixiao15748.model.jentity.GroupChatProfileEntity;
import com.belsatra.weixiao15748.model.jentity.GroupProfileEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

import java.util.ArrayList;

public class DepartMentDetailActivity extends BaseActivity {

    private LinearLayout newsLayout;
    private LinearLayout documentLayout;
    private LinearLayout editLayout;
    private LinearLayout memberLayout;
    private TextView memberCountText;
    private LinearLayout memberBgLayout;

    private ImageView ignoreIcon;
    private TextView quitText;
    private LinearLayout delAndQuitLayout;
    private LinearLayout upAndIgnoreLayout;
    private LinearLayout clearMsgLayout;
    private LinearLayout startChatLayout;

    private NetworkImageView avatarView;
    private ImageView lineView;

    private String title;
    private String picUrl;
    /**
     * Department id from the "cid" extra, 0 when absent. It keys the news, document, edit, member
     * and quit requests.
     */
    long cid;
    /**
     * Group chat id, -1 when the extra is absent. For non-zero types it is replaced by the gid in
     * the loaded department record.
     */
    long gid;

    /**
     * members, chatProfile and departmentProfile are filled only on the type 0 path, and
     * eduDepartment only on the other path.
     */
    ArrayList<GroupChatMemberEntity> members = new ArrayList<GroupChatMemberEntity>();
    GroupChatProfileEntity chatProfile;
    GroupProfileEntity departmentProfile;

    /**
     * Set by updateManagerState. It decides whether the edit row shows, and it is passed on to the
     * document and member screens.
     */
    boolean isManager;
    private int departmentType;
    EduDepartmentEntity eduDepartment;

    View.OnClickListener clickListener = new DepartmentClickListener(this);
    private int avatarColumns;

    /**
     * Request codes for startActivityForResult. onActivityResult here acts only on a RESULT_OK
     * reply to REQUEST_START_CHAT.
     */
    public static final int REQUEST_EDIT_DEPARTMENT = 1000;
    public static final int REQUEST_START_CHAT = 10007;
    public static final String ACTION_DEPARTMENT_DATA_CHANGE = "DEPARTMENT_DATA_CHANGE";
    private DataChangeReceiver dataChangeReceiver;

    RelativeLayout loadingLayout;

    /**
     * True while an alert toggle request is outstanding. toggleIgnore sets it and
     * IgnoreToggleCallback clears it.
     */
    boolean isBusy;
    Handler delayHandler = new DepartmentClearHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are read first because loadData and the views depend on departmentType, gid and
        // cid.
        readIntentExtras();
        registerDataReceiver();
        initViews();
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterDataReceiver();
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        cid = intent.getLongExtra("cid", 0);
        gid = intent.getLongExtra("gid", -1);
        departmentType = intent.getIntExtra("type", 0);
        picUrl = intent.getStringExtra("pic");
    }

    private void initViews() {
        setContentView(R.layout.activity_department_detail);
        loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
        // The loading overlay stays up until one of the load callbacks hides it.
        loadingLayout.setVisibility(View.VISIBLE);

        newsLayout = (LinearLayout) findViewById(R.id.ll_department_news);
        documentLayout = (LinearLayout) findViewById(R.id.ll_department_document);
        editLayout = (LinearLayout) findViewById(R.id.ll_department_edit);
        memberLayout = (LinearLayout) findViewById(R.id.ll_department_member);

        delAndQuitLayout = (LinearLayout) findViewById(R.id.ll_tv_del_and_quit);
        memberCountText = (TextView) findViewById(R.id.tv_department_member);
        memberBgLayout = (LinearLayout) findViewById(R.id.ll_member_bg);
        ignoreIcon = (ImageView) findViewById(R.id.iv_ignore_chat);
        quitText = (TextView) findViewById(R.id.tv_del_and_quit);
        upAndIgnoreLayout = (LinearLayout) findViewById(R.id.ll_up_and_ignore);
        clearMsgLayout = (LinearLayout) findViewById(R.id.ll_clear_msg);
        startChatLayout = (LinearLayout) findViewById(R.id.ll_start_chat);

        newsLayout.setOnClickListener(clickListener);
        documentLayout.setOnClickListener(clickListener);
        editLayout.setOnClickListener(clickListener);

        memberBgLayout.setOnClickListener(clickListener);
        ignoreIcon.setOnClickListener(clickListener);
        delAndQuitLayout.setOnClickListener(clickListener);
        clearMsgLayout.setOnClickListener(clickListener);
        startChatLayout.setOnClickListener(clickListener);

        lineView = (ImageView) findViewById(R.id.iv_line);
        avatarView = (NetworkImageView) findViewById(R.id.iv_avatar);

        // The title stays empty until refreshView sets it.
        updateSubTitleBar(null, -1, null);
    }

    private void loadData() {
        if (departmentType == 0) {
            // Type 0 loads the group profile by gid. Other types load the department by cid and
            // the current user's uid.
            MessageController.getInstance().loadGroupProfile(gid, new GroupProfileCallback(this));
        } else {
            long uid = UserSession.getInstance().getUid();
            MyClassController.getInstance().eduDepartmentDetail(cid, uid, new DepartmentInfoCallback(this));
        }
    }

    /**
     * Must run after the data for the current type has loaded and after updateManagerState,
     * because it reads isManager and either departmentProfile and members or eduDepartment.
     */
    final void refreshView() {
        updateSubTitleBar(title, -1, null);
        if (isManager) {
            editLayout.setVisibility(View.VISIBLE);
            lineView.setVisibility(View.VISIBLE);
        } else {
            editLayout.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);
        }

        // The row holds one 54 dp avatar per slot of the screen width in dp minus 10. For example,
        // 1080 px at density 3 gives 360 − 10 = 350 dp, and 350 / 54 = 6 avatars, or fewer if the
        // member list is shorter.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        avatarColumns = (int) (dm.widthPixels / dm.density) - 10;
        int itemCount = avatarColumns / 54;

        if (departmentType == 0) {
            upAndIgnoreLayout.setVisibility(View.VISIBLE);
            clearMsgLayout.setVisibility(View.VISIBLE);
            startChatLayout.setVisibility(View.GONE);
            quitText.setText(R.string.del_and_quit_department);
            updateIgnoreIcon(departmentProfile.alert);
            memberCountText.setText(members.size() + "人");
            itemCount = members.size() >= itemCount ? itemCount : members.size();
        } else {
            upAndIgnoreLayout.setVisibility(View.GONE);
            clearMsgLayout.setVisibility(View.GONE);
            startChatLayout.setVisibility(View.VISIBLE);
            quitText.setText(R.string.quit_department);
            // The count shown comes from members.count, while the avatars come from members.list,
            // so the two can differ.
            memberCountText.setText(eduDepartment.members.count + "人");
            itemCount = eduDepartment.members.list.size() >= itemCount ? itemCount : eduDepartment.members.list.size();
        }

        // Old avatars are removed so that repeated refreshes do not stack duplicates.
        memberLayout.removeAllViews();
        // The header avatar comes from the profile on the type 0 path and from the "pic" extra
        // otherwise.
        SessionHelper.loadAvatar(avatarView, departmentType == 0 ? departmentProfile.department_avatar : picUrl);
        for (int i = 0; i < itemCount; i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.department_menber_avatar, null);
            NetworkImageView networkImageView = (NetworkImageView) view.findViewById(R.id.ni_member);

            if (departmentType == 0) {
                SessionHelper.loadAvatar(networkImageView, members.get(i).avatar);
            } else {
                SessionHelper.loadAvatar(networkImageView, eduDepartment.members.list.get(i).avatar);
            }
            memberLayout.addView(view);
        }
    }

    /**
     * Type 0 takes the manager flag from department_master in the group profile. Other types take
     * it from members.manager in the department record.
     */
    final void updateManagerState() {
        if (departmentType == 0) {
            if (departmentProfile.department_master) {
                isManager = true;
            } else {
                isManager = false;
            }
        } else {
            if (eduDepartment.members.manager) {
                isManager = true;
            } else {
                isManager = false;
            }
        }
    }

    /**
     * Flips the group alert setting on the server; while isBusy is set, further taps only show a
     * please-wait toast. It reads chatProfile, which only the type 0 load fills, and the ignore
     * icon is only visible on that path.
     */
    final void toggleIgnore() {
        if (isBusy) {
            ToastUtils.showShortCustomText("网络缓慢, 请稍等");
            return;
        }
        isBusy = true;
        // A non-zero alert becomes 0 and 0 becomes 1. The callback gets the new value so it can
        // apply it on success.
        int alert = chatProfile.profile.alert != 0 ? 0 : 1;
        MessageController.getInstance().setGroupAlert(gid, alert, new IgnoreToggleCallback(this, alert));
    }

    final void showQuitDialog() {
        DialogInterface.OnClickListener listener = new QuitDialogListener(this);
        // The confirmation text differs between type 0 and other types. QuitDialogListener runs
        // quitDepartment only on the positive button.
        String msg = departmentType == 0 ? "是否确认退出部门?\n退出后将不会再收到该部门的任何消息" : "退出后,将不再接收此群聊消息。";
        DialogHelper.createConfirmDialog(this, msg, "退出", "取消", listener).show();
    }

    final void quitDepartment() {
        // Both types leave through quitClass with cid, and DepartmentQuitCallback handles the
        // reply.
        MyClassController.getInstance().quitClass(cid, new DepartmentQuitCallback(this));
    }

    final void clearChatRecords() {
        // Clearing runs on a new thread so the UI thread is not blocked.
        new Thread(new DepartmentClearCacheTask(this)).start();
    }

    /**
     * Alert 0 shows the cannot-reply icon, and any other value shows the can-reply icon.
     */
    final void updateIgnoreIcon(int alert) {
        if (alert == 0) {
            ignoreIcon.setBackgroundResource(R.drawable.icon_cannot_reply);
        } else {
            ignoreIcon.setBackgroundResource(R.drawable.icon_can_reply);
        }
    }

    /**
     * Reports statistics event 8013, deletes stored messages for gid, tells other screens the
     * class list changed, and closes with RESULT_OK.
     */
    public void finishWithResult() {
        StatisticsManager.getInstance().report(8013);
        ChatMessageManager.getInstance().deleteMessageById(gid);
        broadcastClassChanged();
        setResult(RESULT_OK);
        finish();
    }

    private void broadcastClassChanged() {
        Intent i = new Intent("CLASS_CHANGED");
        LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(this);
        lbm.sendBroadcast(i);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A chat opened from this screen that returns RESULT_OK closes this screen too.
        if (requestCode == REQUEST_START_CHAT && resultCode == RESULT_OK) {
            finish();
        }
    }

    private void registerDataReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_DEPARTMENT_DATA_CHANGE);
        dataChangeReceiver = new DataChangeReceiver();
        LocalBroadcastManager.getInstance(this).registerReceiver(dataChangeReceiver, filter);
    }

    private void unregisterDataReceiver() {
        if (dataChangeReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(dataChangeReceiver);
        }
    }

    private class DataChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // A non-empty "pic" extra means a new title and avatar were sent. They are applied in
            // place, including a null title, and the group profile is refetched with no callback.
            // Otherwise the whole screen reloads behind the loading overlay.
            if (intent != null && intent.getAction().equals(ACTION_DEPARTMENT_DATA_CHANGE)) {
                String eTitle = intent.getStringExtra("title");
                String ePic = intent.getStringExtra("pic");
                if (!StringUtils.isEmpty(ePic)) {
                    title = eTitle;
                    picUrl = ePic;
                    updateSubTitleBar(title, -1, null);
                    SessionHelper.loadAvatar(avatarView, picUrl);
                    MessageController.getInstance().fetchGroupProfile(gid, null);
                } else {
                    loadingLayout.setVisibility(View.VISIBLE);
                    loadData();
                }
            }
        }
    }
}
