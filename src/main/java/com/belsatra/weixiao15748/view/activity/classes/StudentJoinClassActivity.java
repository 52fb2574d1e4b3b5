/*
 * Collects a student's details (name, gender or student ID, and the relation to the student) and
 * binds the account to a class. readIntent picks one of two forms from the passed login record.
 * submit validates the input, then prepareParams fixes the name, number and userType to send and
 * queryJoinStatus starts the server requests through a callback that holds this activity.
 * checkStudent, openSameNameChildren, openJoinClassList, bindClass and onBindSuccess are the
 * further steps of that flow. onActivityResult picks the flow up again when a child screen
 * returns.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.ClassManager;
import com.belsatra.weixiao15748.controller.request2.SpaceController;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.BindResultEntity;
import com.belsatra.weixiao15748.model.jentity.LoginCheckNameEntity;
import com.belsatra.weixiao15748.model.jentity.LoginChildrenSameNameEntity;
import com.belsatra.weixiao15748.model.jentity.LoginRecordEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.activity.login.LoginChildrenSameNameActivity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

/**
 * 学生自主申请加入班级
 */

public class StudentJoinClassActivity extends BaseActivity{

    /**
     * Sent as the "type" extra when JoinClassListActivity is opened to choose a class.
     */
    public static final int JOIN_CLASS_TYPE = 1001;

    public static final int OTHER_TYPE = 1002;
    private EditText et_no;
    private EditText et_name;
    private ImageView nameIcon, genderIcon, studentNoIcon, buttonsIcon;
    TextView genderText;
    private TextView whereText, mineTab, allTab;
    private LinearLayout nameLayout, parenthoodLayout, genderLayout, studentNoLayout, buttonsLayout;
    
    private final int OPTION_NONE = 0;
    private final int OPTION_ONE = 1;
    private final int OPTION_TWO = 2;
    private final int OPTION_THREE = 3;
    /**
     * Row position from the caller, handed back unchanged by finishWithCid.
     */
    private int position;
    /**
     * Class id from the caller. A value above zero lets a successful return from the same-name
     * screen bind directly instead of first choosing a class.
     */
    long cid;
    /**
     * Class id chosen on the JoinClassList screen, sent to bindStudentId together with cid.
     */
    private long joinedCid;
    /**
     * Taken from the "from" extra. When it is true, a successful bind runs handleBindStatus
     * instead of only broadcasting CLASS_CHANGED.
     */
    private boolean from;
    Dialog loadingDialog;
    /**
     * parentId stays -1 until a relation is chosen, and submit will not proceed while it is
     * negative.
     */
    private int tabType, parentId = -1;
    private String studentNumber = "";
    private String studentName;
    /**
     * Gender code sent to the server; updateUserInfo shows 1 as 男 and any other value as 女.
     */
    int gender = 2;
    /**
     * Set in prepareParams from parentId and sent with both checkChangeRole and bindStudentId.
     */
    private int userType = 0;
    
    private TextView parenthoodText;
    private LoginRecordEntity recordEntity;
    private SpaceController joinHelper;
    
    public StudentJoinClassActivity() {
        this.cid = 0;
        this.joinedCid = 0;
        this.from = false;
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        readIntent();
    }
    
    private void initView() {
        setContentView(R.layout.activity_student_class_join);
        buttonsLayout = (LinearLayout) findViewById(R.id.ll_btns);
        mineTab = (TextView) findViewById(R.id.tv_mine);
        allTab = (TextView) findViewById(R.id.tv_all);
        mineTab.setOnClickListener(tabClickListener);
        allTab.setOnClickListener(tabClickListener);
        et_no = (EditText) findViewById(R.id.et_no);
        et_name = (EditText) findViewById(R.id.et_name);
        parenthoodLayout = (LinearLayout) findViewById(R.id.ll_parenthood);
        parenthoodLayout.setOnClickListener(new StudentJoinParenthoodClickListener(this));
        parenthoodText = (TextView) findViewById(R.id.tv_parenthood);
        nameLayout = (LinearLayout) findViewById(R.id.ll_name);
        buttonsLayout = (LinearLayout) findViewById(R.id.ll_btns);
        whereText = (TextView) findViewById(R.id.tv_where);
        genderLayout = (LinearLayout) findViewById(R.id.ll_gander);
        studentNoLayout = (LinearLayout) findViewById(R.id.ll_no);
        studentNoIcon = (ImageView) findViewById(R.id.iv_no);
        buttonsIcon = (ImageView) findViewById(R.id.iv_btns);
        nameIcon = (ImageView) findViewById(R.id.iv_name);
        genderIcon = (ImageView) findViewById(R.id.iv_gander);
        genderText = (TextView) findViewById(R.id.tv_gander);
        genderLayout.setOnClickListener(new StudentJoinConfirmClickListener(this));
        
        studentNoLayout.setVisibility(View.GONE);
        studentNoIcon.setVisibility(View.GONE);
        Button btn = (Button) findViewById(R.id.btn_join);
        btn.setOnClickListener(new StudentJoinSearchClickListener(this));
        whereText.setOnClickListener(new StudentJoinAboutStudentIdClickListener(this));
    }
    /**
     * Offers 男 and 女 in that order; StudentJoinGenderDialogListener handles the chosen index.
     */
    final void showGenderDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        CharSequence[] items = new CharSequence[] {"男", "女"};
        builder.setItems(items, new StudentJoinGenderDialogListener(this));
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }
    
    /**
     * Must run after initView, because updateUserInfo changes the views that initView looks up.
     */
    private void readIntent() {
        recordEntity = (LoginRecordEntity) getIntent().getSerializableExtra("recordEntity");
        from = getIntent().getBooleanExtra("from", false);
        position = getIntent().getIntExtra("position", 0);
        cid = getIntent().getLongExtra("cid", 0);
        updateUserInfo();
    }
    
    private void updateUserInfo() {
        updateSubTitleBar("用户信息完善", -1, null);
        // A record that already has a student number fills in and locks the name and gender, hides
        // the button row and its icon, and shows tab 1. Otherwise the fields stay editable and tab
        // 0 is shown.
        if (recordEntity != null && !StringUtils.isEmpty(recordEntity.student_number)) {
            buttonsLayout.setVisibility(View.GONE);
            buttonsIcon.setVisibility(View.GONE);
            et_name.setText(recordEntity.student_name);
            gender = recordEntity.sex;
            if (gender == 1) {
                genderText.setText("男");
            } else {
                genderText.setText("女");
            }
            et_name.setEnabled(false);
            genderLayout.setClickable(false);
            switchTab(1);
        } else {
            buttonsLayout.setVisibility(View.VISIBLE);
            buttonsIcon.setVisibility(View.VISIBLE);
            et_name.setEnabled(true);
            genderLayout.setClickable(true);
            switchTab(0);
        }
    }
    
    final void submit() {
            
        studentName = et_name.getText().toString();
        // Checks run in this order: name, student ID, relation, and each runs only while its field
        // is shown. The first failure shows a toast and sends nothing. Example: on tab 1 with a
        // name typed but no relation chosen, the toast asks for the relation.
        if (nameLayout.getVisibility() == View.VISIBLE && StringUtils.isEmpty(studentName)) {
            ToastUtils.showShortCustomText("请输入学生姓名");
        } else {
            studentNumber = et_no.getText().toString();
            if (studentNoLayout.getVisibility() == View.VISIBLE && StringUtils.isEmpty(studentNumber)) {
                ToastUtils.showShortCustomText("请输入学生ID号");
            } else if (parentId < 0){
                ToastUtils.showShortCustomText("请选择与学生关系");
            } else {
                // The loading dialog is created once and reused on later submits.
                if (loadingDialog == null) {
                    loadingDialog = DialogHelper.createLoadingDialog(this);
                }
                loadingDialog.show();
                StatisticsManager.getInstance().report(23001);
                prepareParams();
                queryJoinStatus();
            }
            
        }
    }
    
    final void checkStudent() {
        // With no student number, the name is checked against class cid first; with a number, the
        // bind request is sent directly.
        if (StringUtils.isEmpty(studentNumber)) {
            ClassManager.getInstance().checkName(studentName, cid, new StudentJoinCheckNameCallback(this));
        } else {
            bindClass();
        }
    }
    
    /**
     * Passes everything needed to bind to the same-name screen; its result returns as request code
     * 3.
     */
    void openSameNameChildren(LoginCheckNameEntity entity) {
        Intent intent = new Intent(this, LoginChildrenSameNameActivity.class);
        intent.putExtra("entity", entity);
        intent.putExtra("cid", cid);
        intent.putExtra("name", studentName);
        intent.putExtra("studentID", studentNumber);
        intent.putExtra("gander", gender);
        intent.putExtra("parentId", parentId);
        intent.putExtra("userType", userType);
        startActivityForResult(intent, 3);
    }
    
    private void queryJoinStatus() {
        ClassManager.getInstance().checkChangeRole(userType, new StudentJoinResultCallback(this));
    }

    void showErrorDialog(String error) {
        Dialog dialog = DialogHelper.createConfirmDialog(this, error, "确定", null, new StudentJoinDismissDialogListener(this));
        dialog.show();
    }
    
    
    //最后请求绑定（关联学生信息）
    final void bindClass() {
        ClassManager.getInstance().bindStudentId(userType, parentId, studentName, gender, 
                        cid, joinedCid, studentNumber, new StudentJoinBindCallback(this));
    }

    final void openJoinClassList() {
        Intent intent = new Intent(this, JoinClassListActivity.class);
        intent.putExtra("type", JOIN_CLASS_TYPE);
        startActivityForResult(intent, 1);
    }
    
    /**
     * The record's number and name replace the typed values. Otherwise a hidden student-ID field
     * (tab 1) forces an empty number, so checkStudent takes the name-check branch. A parentId of
     * 100 gives userType 0, and any other choice gives 6.
     */
    private void prepareParams() {
        if (recordEntity != null && !StringUtils.isEmpty(recordEntity.student_number)) {
            studentNumber = recordEntity.student_number;
            studentName = recordEntity.student_name;
        } else if (studentNoLayout.getVisibility() != View.VISIBLE){
            studentNumber = "";
        }
        if (parentId == 100) {
            userType = 0;
        } else {
            userType = 6;
        }
    }
    
    /**
     * Saves the name, gender and userType in the session. Then, when from is set, it runs the
     * space flow and broadcasts ACTION_SPACE_STATUS_CHANGE; otherwise it broadcasts CLASS_CHANGED
     * through the application context.
     */
    void onBindSuccess(BindResultEntity entity) {
        StatisticsManager.getInstance().report(23002);
        updateLocalCache();
        if (from) {
            handleBindStatus(entity.message);
            Intent intent = new Intent("ACTION_SPACE_STATUS_CHANGE");
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        } else {
            Intent intent = new Intent("CLASS_CHANGED");//发送广播刷新界面
            LocalBroadcastManager.getInstance(MainApplication.getContext()).sendBroadcast(intent);
        }
        // Statuses 0 to 4 in the space flow either return the cid or wait for a space page result.
        if (!from || entity.message.status < 0 || entity.message.status > 4) {
            // Example: with from set and status 5, handleBindStatus matched nothing, so this
            // returns RESULT_OK without a cid. With status 1, finishWithCid has already set the
            // result and finished.
            setResult(RESULT_OK);
            finish();
        }
    }
    
    private void updateLocalCache() {
        UserSession.getInstance().setRealName(studentName);
        UserSession.getInstance().setSex(gender);
        UserSession.getInstance().setUserType(userType);
        // The cast fixes the static type of the null argument, which decides which
        // loadLoginCheckRecord overload is called. The record is reloaded with no callback.
        ClassManager.getInstance().loadLoginCheckRecord((ResultCallback) null);
    }
    
    /**
     * Branches on the bind status: 1 or 2 return the cid to the caller at once. Status 0 opens the
     * space status page when trial is 0 and the growth page otherwise, and 3 or 4 open the space
     * status page. Any other status does nothing here.
     */
    private void handleBindStatus(BindResultEntity entity) {
        // The helper is created on the first bind that reaches this method.
        if (joinHelper == null) {
            joinHelper = new SpaceController();
        }
        
        if (entity.status == 1 || entity.status == 2) {
            finishWithCid();
        } else if (entity.status == 0) {
            if (entity.trial == 0) {
                joinHelper.openSpaceStatus(this, cid, entity.trial);
            } else {
                joinHelper.openGrowthMain(this, cid);
            }
        } else if (entity.status == 3 || entity.status == 4) {
            joinHelper.openSpaceStatus(this, cid, entity.trial);
        }
    }
    
    private void finishWithCid() {
        Intent intent = new Intent();
        intent.putExtra("cid", cid);
        intent.putExtra("position", position);
        setResult(RESULT_OK, intent);
        finish();
    }
    
    /**
     * 切换页面，改变按钮颜色
     */
    void switchTab(int tab) {
        tabType = tab;
        // Tab 0 asks for name, student ID and relation and hides gender. Tab 1 asks for name,
        // gender and relation and hides the student-ID field, which prepareParams then treats as
        // having no number.
        if (tab == 0) {
            mineTab.setSelected(false);
            allTab.setSelected(true);
            mineTab.setTextColor(getResources().getColor(R.color.blue_common));
            allTab.setTextColor(getResources().getColor(R.color.white));
            whereText.setVisibility(View.VISIBLE);
            studentNoLayout.setVisibility(View.VISIBLE);
            studentNoIcon.setVisibility(View.VISIBLE);
            parenthoodLayout.setVisibility(View.VISIBLE);
            nameLayout.setVisibility(View.VISIBLE);
            nameIcon.setVisibility(View.VISIBLE);
            genderLayout.setVisibility(View.GONE);
            genderIcon.setVisibility(View.GONE);
        } else if (tab == 1) {
            mineTab.setSelected(true);
            allTab.setSelected(false);
            mineTab.setTextColor(getResources().getColor(R.color.white));
            allTab.setTextColor(getResources().getColor(R.color.blue_common));
            nameLayout.setVisibility(View.VISIBLE);
            nameIcon.setVisibility(View.VISIBLE);
            genderLayout.setVisibility(View.VISIBLE);
            genderIcon.setVisibility(View.VISIBLE);
            parenthoodLayout.setVisibility(View.VISIBLE);
            studentNoLayout.setVisibility(View.GONE);
            studentNoIcon.setVisibility(View.GONE);
            whereText.setVisibility(View.GONE);
            
        }
    }
    

    /**
     * Field initializers run at construction, before onCreate, so this listener exists when
     * initView attaches it to both tabs.
     */
    private View.OnClickListener tabClickListener = new StudentJoinTabClickListener(this);
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When a space page returns RESULT_OK, the cid and position go back to this screen's
        // caller; any other result just closes the screen.
        if (requestCode == SpaceController.REQUEST_GROWTH_MAIN ||  requestCode == SpaceController.REQUEST_SPACE_STATUS) {
            if (resultCode == RESULT_OK) {
                finishWithCid();
            } else {
                finish();
            }
        } else if (requestCode == 0) {
            if (resultCode == RESULT_OK && data != null) {
                String parenthood = data.getStringExtra("name");
                parentId = data.getIntExtra("id", -1);
                parenthoodText.setText(parenthood);
                parenthoodText.setTextColor(this.getResources().getColor(R.color.text_common_color));
            }
        } else if (requestCode == 3) { // 关联孩子信息页面回调
            // With a returned entity, its number and name are used for the bind. Without one, a
            // known cid binds directly, while cid 0 first sends the user to choose a class.
            if (resultCode == RESULT_OK) {
                LoginChildrenSameNameEntity entity = null;
                if (data != null) {
                    entity = (LoginChildrenSameNameEntity) data.getSerializableExtra("entity");
                }
                if (entity != null) { // 重名回调执行绑定
                    studentNumber = entity.student_number;
                    studentName = entity.student_name;
                    loadingDialog.show();
                    bindClass();
                } else {
                    if (cid > 0) { //申请之后回调执行绑定
                        loadingDialog.show();
                        bindClass();
                    } else {
                        openJoinClassList();
                    }
                }
                
            }
        } else if (requestCode == 1) {
            // The class chosen on JoinClassList becomes joinedCid, and the bind is sent with it.
            if (resultCode == RESULT_OK && data != null) {
                joinedCid = data.getLongExtra("cid", 0);
                if (loadingDialog != null)
                    loadingDialog.show();
                bindClass();
            }
        }
    }
}
