/*
 * Lists a parent's bound child records, either for choosing one (type 0) or for switching between
 * them (type 1). onCreate reads the intent extras before updateTitleBar and the type branch,
 * because both depend on type. Type 0 shows the records passed in the "entity" extra at once, and
 * type 1 fetches them through ClassManager.findRecord. addChild opens StudentJoinClassActivity
 * when loginRecord has role 1, and asks ClassManager.changeChild to switch when an unsubscribed
 * record is picked. A local "DELETE_BINDING" broadcast reloads the list, and toggleManageMode
 * flips the adapter's edit mode and the title bar.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.ClassManager;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.LoginCheckRecordEntity;
import com.belsatra.weixiao15748.model.jentity.LoginRecordEntity;
import com.belsatra.weixiao15748.view.adapter.LoginRecordAdapter;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.activity.classes.StudentJoinClassActivity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;

public class SelectionOrSwitchingChildrenActivity extends BaseActivity {

    /**
     * Request code for the join-class screen; its OK result reloads the list instead of closing
     * this screen.
     */
    public static final int REQUEST_ADD_CHILD = 864;
    private ListView childrenList;
    LoginRecordEntity loginRecord;
    RelativeLayout loadingLayout;
    private LoginRecordAdapter adapter;
    LoginCheckRecordEntity checkRecord;

    int requestCode;
    Intent intent;
    private int userType;
    /**
     * Time of the last accepted switch request in ms; it starts at 0, so the first request always
     * passes.
     */
    private long lastClickTime;
    int mode;  // 0: switch, 1: manage
    Dialog loadingDialog;
    private DeleteBindingReceiver deleteReceiver;

    // 上面标题栏相关的参数
    private String title;
    private String actionText;
    private TextView pointOutView;

    int type;  // 0: selection, 1: switching

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        readIntentExtras();
        updateTitleBar();
        if (type == 0) {
            showChildren();
        } else if (type == 1) {
            loadChildren();
        }
        registerDeleteReceiver();
    }

    /**
     * Only type 1 gets a right action button with the current title and action text; type 0 has a
     * fixed title and no action.
     */
    private void updateTitleBar() {
        if (type == 0) {
            updateSubTitleBar("选择ID", -1, null);
        } else if (type == 1) {
            updateSubTitleTextBar(title, actionText, new SelectionClickListener(this));
        }
    }

    /**
     * Flips mode and the title texts; the left button is hidden in manage mode and shown again on
     * leaving it, then the bar is redrawn and the adapter switches edit mode.
     */
    final void toggleManageMode() {
        if (mode == 0) {
            mode = 1;
            title = "管理";
            actionText = "完成";
            setleftTitleBarBtnVisable(View.INVISIBLE);
        } else {
            mode = 0;
            title = "切换子女";
            actionText = "管理";
            setleftTitleBarBtnVisable(View.VISIBLE);

        }

        updateTitleBar();
        adapter.setEditMode(mode);
        adapter.notifyDataSetChanged();
    }

    private void initViews() {
        setContentView(R.layout.activity_selection_or_switching_children);
        loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
        // The loading overlay is visible from the start, and showChildren hides it only for type
        // 0.
        loadingLayout.setVisibility(View.VISIBLE);
        childrenList = (ListView) findViewById(R.id.lv_children);
        childrenList.setOnItemClickListener(new SelectionItemClickListener(this));
        pointOutView = (TextView) findViewById(R.id.tv_point_out);
        loadingDialog = DialogHelper.createLoadingDialog(this);
        adapter = new LoginRecordAdapter(this);
        childrenList.setAdapter(adapter);
    }

    private void readIntentExtras() {
        intent = getIntent();
        requestCode = intent.getIntExtra("requestCode", 0);
        type = intent.getIntExtra("type", 0);
        // -1 marks a missing extra and is replaced below by the session's user type.
        userType = intent.getIntExtra("userType", -1);
        checkRecord = (LoginCheckRecordEntity) intent.getSerializableExtra("entity");

        mode = 0;
        title = "切换子女";
        actionText = "管理";
        if (userType == -1) {
            userType = UserSession.getInstance().getUserType();
        }
    }

    /**
     * Role 1 is the kind of entry showChildren appends; for other records a switch is requested
     * only when subscribe is false.
     */
    final void addChild() {
        // 在这里添加孩子:
        if (loginRecord.role == 1) {
            Intent intent = new Intent(this, StudentJoinClassActivity.class);
            intent.putExtra("userType", UserSession.getInstance().getUserType());
            intent.putExtra("addChild", true);
            startActivityForResult(intent, REQUEST_ADD_CHILD);
        } else {
            if (!loginRecord.subscribe) {
                requestSwitchChild();
            }
        }
    }

    private void requestSwitchChild() {
        // Allows one request per 2000 ms: after one at t=10000, a tap at t=11500 shows a toast and
        // leaves lastClickTime unchanged, and a tap at t=12100 goes through.
        if (System.currentTimeMillis() - lastClickTime < 2000) {
            ToastUtils.showShortCustomTextWithFlag("操作过快,请稍后切换", false);
        } else {

            lastClickTime = System.currentTimeMillis();

            loadingDialog.show();
            ClassManager.getInstance().changeChild(loginRecord.student_number_id, new SwitchClassCallback
                    (this));
        }
    }

    final void loadChildren() {
        ClassManager.getInstance().findRecord(new LoginCheckCallback(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only REQUEST_ADD_CHILD reloads; any other OK result is passed back to the caller and
        // this screen closes.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_ADD_CHILD) {
                loadChildren();
            } else {
                setResult(RESULT_OK, data);
                finish();
            }
        }
    }

    /**
     * Expects checkRecord and its message list to be non-null; the prompt shows only for type 0.
     */
    final void showChildren() {
        if (type == 0) {
            pointOutView.setVisibility(View.VISIBLE);
            pointOutView.setText("您之前已绑定过ID, 请选择更换学校的ID");
        } else {
            pointOutView.setVisibility(View.GONE);
        }

        // Each call appends one role-1 entry to the end of checkRecord.message before the list
        // goes to the adapter.
        LoginRecordEntity entity = new LoginRecordEntity();
        entity.role = 1;
        checkRecord.message.add(entity);

        adapter.setData(checkRecord.message, type, mode, loadingDialog);
        adapter.notifyDataSetChanged();

        if (type == 0) {
            loadingLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Reloads the list whenever a local "DELETE_BINDING" broadcast arrives.
     */
    private class DeleteBindingReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("DELETE_BINDING".equals(action)) {
                loadChildren();
            }
        }
    }

    private void registerDeleteReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("DELETE_BINDING");
        deleteReceiver = new DeleteBindingReceiver();
        LocalBroadcastManager.getInstance(this).registerReceiver(deleteReceiver, filter);
    }

    /**
     * Unregistering here pairs with the registration in onCreate, so the receiver does not outlive
     * the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(deleteReceiver);
    }
}
