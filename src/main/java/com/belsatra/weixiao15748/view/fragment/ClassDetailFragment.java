/*
 * Drives a class detail screen inside a host activity: the caller passes arguments, sets the root
 * view, then calls start, which registers a local broadcast receiver and wires the list, header,
 * masks and title bar. Data arrives through reloadData and is shown by bindDetail, which fills the
 * header counts, updates the bind mask and feeds the module adapter. Tapping a module goes through
 * openModule to an activity chosen by the module type. Broadcasts either redraw the adapter,
 * trigger a silent reload, or, for this class's own action name, become messages for
 * ClassDetailHandler. stop unregisters the receiver and drops the adapter, after which refresh
 * does nothing and hasItems returns false.
 */
package com.belsatra.weixiao15748.view.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.ClassManager;
import com.belsatra.weixiao15748.controller.request2.MyClassController;
import com.belsatra.weixiao15748.controller.request2.RedDotManager;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.dao.AccountManager;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.MessageChatEntity;
import com.belsatra.weixiao15748.model.jentity.MyClassDetailEntity;
import com.belsatra.weixiao15748.model.jentity.MyClassDetailItemEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.activity.checkin.CheckInActivity;
import com.belsatra.weixiao15748.view.activity.checkin.CheckInTeachersListActivity;
import com.belsatra.weixiao15748.view.activity.other.WebViewActivity;
import com.belsatra.weixiao15748.view.adapter.MyClassDetailAdapter;
import com.belsatra.weixiao15748.view.customview.DialogHelper;
import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 班级详情页面的逻辑
 */
public class ClassDetailFragment {
    /**
     * Request-code values built from one base: SECOND is 1001, THIRD is 1002 and FOURTH is 1003.
     */
    public static final int REQUEST_MODULE_BASE = 1000;
    public static final int REQUEST_MODULE_SECOND = REQUEST_MODULE_BASE + 1;
    public static final int REQUEST_MODULE_THIRD = REQUEST_MODULE_BASE + 2;
    public static final int REQUEST_MODULE_FOURTH = REQUEST_MODULE_BASE + 3;
    public static final String JOIN_TYPE = "TYPE_JOIN";

    PopupWindow popupWindow;
    //容器
    LinearLayout maskLayout;
    private LinearLayout headerLayout;
    //标题栏的右边更多按钮图标显示框
    private RelativeLayout titleBarRight;
    private RelativeLayout spaceTipsLayout;
    private XListView listView;
    //加入按钮
    private Button joinButton;
    //主界面
    private View rootView;
    //加载对话框
    Dialog loadingDialog;

    private MyClassDetailAdapter adapter;
    MyClassDetailEntity classDetail;

    public static final int STATE_NORMAL = 0;
    public static final int STATE_ALT = 1;
    /**
     * Message codes read from the "what" extra of this class's own broadcast and handled by
     * ClassDetailHandler; any other value, including the -1 default for a missing extra, is
     * ignored there.
     */
    public static final int MSG_REFRESH = 0x65;
    public static final int MSG_HIDE_LOADING = 0x67;
    /**
     * Set by setArguments and sent as "cid" with module, member, join and quit requests.
     */
    long classId;
    //标题题目
    String title;

    Activity activity;
    /**
     * False means exitClass finishes the host activity with RESULT_OK; true means it reports
     * through resultCallback instead and leaves the activity open.
     */
    boolean standalone;
    RelativeLayout loadingLayout;
    /**
     * Created along with this object, so it binds to the Looper of the constructing thread; the
     * object must therefore be built on a thread that has one, normally the main thread.
     */
    private Handler handler = new ClassDetailHandler(this);
    private XListView.XListViewListener listViewListener = new PullRefreshListener(this);

    private AdapterView.OnItemClickListener itemClickListener = new ItemClickListener(this);
    private View.OnClickListener buttonClickListener = new JoinClickListener(this);
    private View.OnClickListener headerClickListener = new HeaderClickListener(this);
    View.OnClickListener menuClickListener = new ClassDetailActionClickListener(this);
    //成员人数
    private TextView teachersText;
    private TextView parentsText;
    private TextView studentsText;
    private NetworkImageView avatarImage;
    private ImageView spaceIntroView;
    private LinearLayout bindMaskLayout;
    private Button bindVipButton;
    private LinearLayout setProfileLayout;
    private LinearLayout quitLayout;
    private ImageView lineTopView;
    private LinearLayout homeQuitLayout;
    private ImageView lineHomeView;

    private ImageView tipTopView;
    private ImageView knowView;
    private TextView quitText;
    private ResultCallback resultCallback;

    /**
     * Uses the fixed title "班级" until bindDetail overwrites the title bar text with the class's
     * tag name.
     */
    public void setArguments(Activity context, boolean landing, long cid) {
        activity = context;
        standalone = landing;
        classId = cid;
        title = "班级";
    }

    public void setArguments(Activity context, boolean landing, long cid, String className) {
        activity = context;
        standalone = landing;
        classId = cid;
        title = className;
    }

    /**
     * setArguments and setRootView must come first: initViews returns early without an activity
     * and dereferences rootView, and the receiver registration needs the activity for
     * LocalBroadcastManager.
     */
    public void start() {
        StatisticsManager.getInstance().report(8005);
        //注册广播
        registerActionReceiver(ClassDetailFragment.class.getName(), handler);
        initViews();
        onInit();
    }

    /**
     * False before the first bindDetail creates the adapter and after stop or exitClass clears it.
     */
    public boolean hasItems() {
        return adapter != null && adapter.hasNewModule();
    }

    public void refresh() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            notifyTabChanged();
        }
    }

    /**
     * With the adapter cleared, refresh and the adapter-dependent broadcast branches do nothing,
     * and a later bindAdapter builds a new one.
     */
    public void stop() {
        //取消注册广播
        unregisterActionReceiver();
        adapter = null;
    }

    /**
     * 设置班级详情区域的可见性
     * @param footVisible
     */
    public void setDetailVisibility(int footVisible) {
        if (null != rootView) {
            rootView.findViewById(R.id.ll_class_detail).setVisibility(footVisible);
        }
    }

    /**
     * The loading layout starts visible, the title bar's right button hidden until bindDetail
     * shows it, and the join button gone. initHeader runs only after listView is found because it
     * adds the header to that list.
     */
    private void initViews() {
        if (activity == null) return;

        bindMaskLayout = (LinearLayout)rootView.findViewById(R.id.ll_bind_mask);
        bindVipButton = (Button)rootView.findViewById(R.id.btn_bind_id_vip);

        maskLayout = (LinearLayout)rootView.findViewById(R.id.ll_mask);
        tipTopView = (ImageView)rootView.findViewById(R.id.iv_tip_top);
        maskLayout.setOnClickListener(new EmptyClickListener(this));

        knowView = (ImageView)rootView.findViewById(R.id.iv_know);
        knowView.setOnClickListener(new HideNoticeClickListener(this));

        joinButton = (Button)rootView.findViewById(R.id.btn_join);

        listView = (XListView)rootView.findViewById(R.id.list_view);
        // Only pull-down refresh is offered; loading more is switched off.
        listView.setPullLoadEnable(false);
        listView.setPressed(true);
        listView.setXListViewListener(listViewListener);
        initHeader();

        loadingLayout = (RelativeLayout)rootView.findViewById(R.id.rl_loading);
        loadingLayout.setVisibility(View.VISIBLE);
        setTitleBar(rootView, title, R.drawable.icon_more, new ReloadClickListener(this));

        titleBarRight = (RelativeLayout)rootView.findViewById(R.id.sub_title_bar_ll_right);
        setRightVisibility(rootView, View.INVISIBLE);

        listView.setOnItemClickListener(itemClickListener);
        joinButton.setVisibility(View.GONE);
    }

    /**
     * Stops both pull animations and stamps the header with the current time in month-day
     * hour:minute form.
     */
    final void finishRefresh() {
        listView.stopRefresh();
        listView.stopLoadMore();
        String date = new SimpleDateFormat("MM-dd HH:mm").format(new Date());
        listView.setRefreshTime(date);
    }

    /**
     * Looks up the target activity by module type in AppConstants.activityRoutes and shows a
     * please-wait toast when none is registered. Type-specific branches may swap the target class,
     * add extras or return early; every path that continues gets the shared extras and starts with
     * the module type as request code, so the result comes back tagged by type.
     */
    final void openModule(int position) {
        if (position < 0) return;

        // position indexes classDetail.modules directly, so it must be below the list size; only
        // negative values are filtered.
        MyClassDetailItemEntity item = classDetail.modules.get(position);

        if (item == null) return;

        Class<?> cls = AppConstants.activityRoutes.get(item.type);
        if (cls != null) {
            Intent intent = new Intent(activity, cls);
            intent.putExtra("tab", CheckInActivity.TAB_MY_CHECK_IN);

            // When the camera is not open the same intent is redirected to WebViewActivity with
            // the camera URL; when it is open, checkVipStatus decides, and a false result returns
            // without starting anything.
            if (item.type == 41) {
                if (!classDetail.camera.open) {
                    intent.setClass(activity, WebViewActivity.class);
                    intent.putExtra("url", classDetail.camera.url);
                    intent.putExtra("hideRightButton", true);
                } else {
                    if (!checkVipStatus()) {
                        return;
                    }
                }
            } else if (item.type == 26) {
                // Two mirrored role gates: type 26 continues only for parents or students, type 29
                // only for other roles; the other role gets a please-wait toast.
                if (!SessionHelper.isParentOrStudent()) {
                    ToastUtils.showShortCustomRes(R.string.please_wait);
                    return;
                }
            } else if (item.type == 29) {
                if (SessionHelper.isParentOrStudent()) {
                    ToastUtils.showShortCustomRes(R.string.please_wait);
                    return;
                }
            } else if (item.type == 30) {
                StatisticsManager.getInstance().report(24002);

                int grade = UserSession.getInstance().getGrade();
                // Example: with item.url "u", uid 5, classId 7 and grade 3 the extra becomes
                // u?<common query>&uid=5&sid=<server app id>&cid=7&grade=3.
                intent.putExtra("url", item.url + "?" + AppConstants.buildCommonQuery() + "&uid=" + UserSession.getInstance().getUid() + "&sid=" + AppConstants.serverAppId + "&cid=" + classId + "&grade=" + grade);
                intent.putExtra("type", 8);
            } else if (item.type != 8 && item.type == 40) {
                // Teachers opening a module whose state.school is non-zero are sent to the
                // teachers list instead, with CheckInActivity's static tab index preset to the
                // my-check-in tab.
                if (SessionHelper.isTeacherRole() && item.state.school != 0) {
                    intent.setClass(activity, CheckInTeachersListActivity.class);
                    CheckInActivity.tabIndex = CheckInActivity.TAB_MY_CHECK_IN;
                }
                intent.putExtra("type", 1);
                intent.putExtra("status", item.state);
                intent.putExtra("url", item.url);
            }

            intent.putExtra("title", item.name);
            intent.putExtra("cid", classId);
            intent.putExtra("isMaster", classDetail.isMaster());
            intent.putExtra("className", classDetail.profile.tagname);
            intent.putExtra("number",classDetail.profile.number);
            intent.putExtra("space",classDetail.profile.space);
            intent.putExtra("mid",item.id);
            intent.putExtra("isShareToSchool",true);
            // Every module except type 19 is passed to RedDotManager.markClassLast with its id,
            // this class id and 0 before the activity opens.
            if(item.type != 19) {
                RedDotManager.getInstance().markClassLast(item.id,classId,0L);
            }
            activity.startActivityForResult(intent, item.type);
        } else {
            ToastUtils.showShortCustomTextWithFlag(activity.getString(R.string.please_wait), false);
        }
    }

    /**
     * Reuses one lazily created loading dialog shared with requestDetail, then sends the teacher
     * join request with a null second argument; JoinClassCallback receives the outcome.
     */
    final void joinClass() {
        if (null == loadingDialog) {
            loadingDialog = DialogHelper.createLoadingDialog(activity);
        }
        loadingDialog.show();
        MyClassController.getInstance().teacherJoinClass(classId, null, new JoinClassCallback(this));
    }

    /**
     * 弹出禁止加入的提示对话框
     */
    final void showJoinDenied() {
        // The ClassManager feature flag switches wording between department and class throughout
        // this class; here it picks the denial text.
        String msg = ClassManager.getInstance().isFeatureEnabled() ? "本部门限制加入，请联系部门管理员" : activity.getString(R.string.tip_class_cannot_join);
        Dialog dialog = DialogHelper.createConfirmDialog(
                activity,
                msg,
                activity.getString(R.string.ok), null, new CancelDialogListener(this));
        dialog.show();
    }

    private void initHeader() {
        if (teachersText == null) {
            // Guarded by teachersText so the header is inflated and added to the list only once.
            // The three clickable areas share headerClickListener, which tells them apart by view
            // id.
            View header = LayoutInflater.from(activity).inflate(R.layout.header_my_class_detail, null);
            teachersText = (TextView) header.findViewById(R.id.tv_teachers);
            parentsText = (TextView) header.findViewById(R.id.tv_parents);
            studentsText = (TextView) header.findViewById(R.id.tv_students);
            headerLayout = (LinearLayout) header.findViewById(R.id.ll_header);
            headerLayout.setOnClickListener(headerClickListener);
            avatarImage = (NetworkImageView) header.findViewById(R.id.iv_class_avatar);
            spaceTipsLayout = (RelativeLayout) header.findViewById(R.id.rl_space_tips);
            spaceTipsLayout.setOnClickListener(headerClickListener);

            spaceIntroView = (ImageView) header.findViewById(R.id.iv_space_intro);
            spaceIntroView.setOnClickListener(headerClickListener);
            listView.addHeaderView(header);
        }
    }

    /**
     * 这边是更多tab
     */
    final void showMorePopup() {
        // The popup is inflated once and kept; item visibility below is recomputed on every show
        // because master status and role are read fresh each call.
        if (popupWindow == null) {
            View popupView = LayoutInflater.from(activity).inflate(R.layout.layout_my_class_popup, null);
            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setTouchable(true);
            popupWindow.setOutsideTouchable(true);
            // On older platform versions a PopupWindow dismisses on outside touch only when it has
            // a background drawable; an empty BitmapDrawable supplies one without drawing
            // anything.
            popupWindow.setBackgroundDrawable(new BitmapDrawable(activity.getResources(), (Bitmap) null));

            setProfileLayout = (LinearLayout) popupView.findViewById(R.id.ll_set_profile);
            quitLayout = (LinearLayout) popupView.findViewById(R.id.ll_quite);
            quitText = (TextView) popupView.findViewById(R.id.tv_quit);
            homeQuitLayout = (LinearLayout) popupView.findViewById(R.id.ll_home_quite);
            lineHomeView = (ImageView) popupView.findViewById(R.id.iv_line_home);
            if (ClassManager.getInstance().isFeatureEnabled()) {
                quitText.setText("退出部门");
            }

            setProfileLayout.setOnClickListener(menuClickListener);
            quitLayout.setOnClickListener(menuClickListener);
            homeQuitLayout.setOnClickListener(menuClickListener);
            lineTopView = (ImageView) popupView.findViewById(R.id.iv_line_top);
        }
        // classDetail must be non-null here; the profile item and its divider show only for the
        // class master, the home-quit item and its divider only for parents or students.
        if (classDetail.isMaster()) {
            lineTopView.setVisibility(View.VISIBLE);
            setProfileLayout.setVisibility(View.VISIBLE);
        } else {
            lineTopView.setVisibility(View.GONE);
            setProfileLayout.setVisibility(View.GONE);
        }
        if (SessionHelper.isParentOrStudent()) {
            homeQuitLayout.setVisibility(View.VISIBLE);
            lineHomeView.setVisibility(View.VISIBLE);
        } else {
            homeQuitLayout.setVisibility(View.GONE);
            lineHomeView.setVisibility(View.GONE);
        }

        // Anchored below the title bar's right container found in initViews.
        popupWindow.showAsDropDown(titleBarRight);
    }

    /**
     * 更多操作中的确认对话框
     *
     * @param type 0为退出班级，其他为家庭转班
     */
    final void showQuitConfirm(int type) {
        // Example: type 0 for a parent without the feature flag yields the unbind warning; type 1
        // for a teacher yields the plain transfer prompt. type is handed to
        // JoinOrQuitDialogListener so the confirmed action matches the text shown.
        String text = null;
        if (type == 0) {
            // 退出班级
            if (ClassManager.getInstance().isFeatureEnabled()) {
                text = "确定要退出部门么?";
            } else {
                if (SessionHelper.isParentRole()) {
                    text = "您退出班级后,将与当前子女解绑\n是否确定退出班级? ";
                } else {
                    text = "确定要退出班级么？";
                }
            }
        } else {
            // 家庭转班
            if (SessionHelper.isParentRole()) {
                text = "确定家庭转班后,绑定当前子女的成员将一同转班\n是否确定家庭转班? ";
            } else {
                text = "是否确定家庭转班";
            }
        }

        Dialog dialog = DialogHelper.createConfirmDialog(
                activity,
                text,
                "确定", "取消", new JoinOrQuitDialogListener(this, type));
        dialog.show();
    }

    void showRemovedDialog(String text) {
        Dialog dialog = DialogHelper.createConfirmDialog(
                activity,
                text,
                "确定", null, new DismissDialogListener(this));
        // Neither back nor an outside tap closes it, so the user has to press the confirm button.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * 显示加载对话框并按角色发送请求
     */
    final void requestDetail() {
        // Shows the shared loading dialog, then sends the quit request matching the role: parents
        // or students pass their student number id with the class id, other roles pass the class
        // id only.
        if (null == loadingDialog) {
            loadingDialog = DialogHelper.createLoadingDialog(activity);
        }
        loadingDialog.show();

        if (SessionHelper.isParentOrStudent()) {
            MyClassController.getInstance().parentQuitClass(UserSession.getInstance().getStudentNumberId(), classId, new ParentQuitCallback(this));
        } else {
            MyClassController.getInstance().quitClass(classId, new StudentQuitCallback(this));
        }
    }

    /**
     * 手工退出班级（部门）中
     */
    public void exitClass() {
        // CLASS_CHANGED goes out before the activity finishes or the callback runs; resultCallback
        // receives null as its argument.
        StatisticsManager.getInstance().report(8013);

        broadcastClassChanged();

        if (!standalone) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            if (resultCallback != null) resultCallback.onCallback(null);
        }

        adapter = null;
    }

    /**
     * 广播班级有变化了
     */
    final void broadcastClassChanged() {
        // Sent through LocalBroadcastManager, so only receivers registered in this app process get
        // it.
        Intent intent = new Intent("CLASS_CHANGED");
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
    }

    //////////////////////////////////////////////////////////////////////////////////////////
    //
    //	Data and UI initializing
    //
    //////////////////////////////////////////////////////////////////////////////////////////
    private void onInit() {

    }

    /**
     *
     * @param showLoading	为true时不显示加载视图（静默刷新）
     */
    public void reloadData(final boolean showLoading) {
        // Always requests red dots, then loads the cached detail, with ClassDetailLoadCallback
        // receiving it. With showLoading false the loading layout is shown and the right button
        // hidden first; true reloads silently, as the broadcast branches do, while
        // ClassDetailHandler passes false.
        if (activity == null) return;
        RedDotManager.getInstance().requestRedDots();
        if (!showLoading) {
            loadingLayout.setVisibility(View.VISIBLE);
            setRightVisibility(rootView, View.INVISIBLE);
        }
        MyClassController.getInstance().loadClassDetailCached(classId, new ClassDetailLoadCallback(this));

    }

    /**
     * 保存类型为19的第一个模块的名称
     */
    final void saveClassName() {
        // Saves only the first non-null module of type 19; the break skips later ones, and nothing
        // is saved when there is no match or no data.
        if (classDetail == null || classDetail.modules == null) {
            return;
        }

        for (MyClassDetailItemEntity entity : classDetail.modules) {
            if (entity != null
                    && entity.type == 19) {
                MyClassDetailItemEntity item = entity;
                UserSession.getInstance().setClassModuleName(item.name);
                break;
            }
        }
    }

    void bindDetail(MyClassDetailEntity tmpDetail) {
        // Skips binding once the host activity is finishing, or destroyed on API 17 and later,
        // where isDestroyed exists.
        if (activity == null || activity.isFinishing()) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (activity.isDestroyed()) return;
        }

        // 已退出班级
        if (tmpDetail == null || tmpDetail.quit) {
            // A null or quit detail gets a dialog that cannot be cancelled;
            // FinishActivityDialogListener handles its button.
            String text = ClassManager.getInstance().isFeatureEnabled() ? "您已退出这个部门" : "您已退出这个班级";
            Dialog dialog = DialogHelper.createConfirmDialog(
                    activity,
                    text,
                    "确定", null, new FinishActivityDialogListener(this));
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        } else {
            // 绑定头像
            SessionHelper.loadClassAvatar(avatarImage, tmpDetail.profile.pic);

            // The title bar text set in setTitleBar is replaced by the class's tag name.
            TextView textView = (TextView) rootView.findViewById(R.id.sub_title_bar_tv_title);
            textView.setText(tmpDetail.profile.tagname);
            // Counts are concatenated with an empty string so setText receives text; passing the
            // int alone would be taken as a resource id.
            teachersText.setText("" + tmpDetail.profile.members.teacher);
            parentsText.setText("" + tmpDetail.profile.members.parent);
            studentsText.setText("" + tmpDetail.profile.members.student);
            // The right button appears only after a successful bind, since the more popup reads
            // classDetail.
            setRightVisibility(rootView, View.VISIBLE);
            headerLayout.setVisibility(View.VISIBLE);

            //更新绑定遮罩
            updateBindMask();

            //绑定适配器的内容和数据
            bindAdapter();

            //通知模块更新
            notifyTabChanged();
        }
    }

    /**
     * 绑定适配器的内容和数据
     */
    private void bindAdapter() {
        // The adapter is created and attached once, and again after stop or exitClass cleared it;
        // every bind pushes the current detail and class id before notifying.
        if(adapter == null) {
            adapter = new MyClassDetailAdapter(activity);
            listView.setAdapter(adapter);
        }
        adapter.setDetail(classDetail);
        adapter.setClassId(classId);

        adapter.notifyDataSetChanged();
    }

    /**
     * 通知模块更新
     */
    private void notifyTabChanged() {
        // Only parents and students get ACTION_TAB_NEW; the new-module flag is stored in
        // AccountManager before the broadcast so receivers reading it see the current value.
        if (SessionHelper.isParentOrStudent()) {
            Intent intent = new Intent("ACTION_TAB_NEW");
            AccountManager.getInstance().setHasNewModule(hasItems());
            LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
        }
    }

    public void setRootView(View root) {
        this.rootView = root;
    }

    protected void setTitleBar(View root, String title, int rightResId, View.OnClickListener rightListener) {
        TextView titleText = ((TextView) root.findViewById(R.id.sub_title_bar_tv_title));
        if (titleText != null) {
            // Titles longer than 12 characters drop to 16.7sp: a 13-character name is shrunk, a
            // 12-character one keeps the layout's size.
            if (title != null && title.length() > 12)
                titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.7f);

            titleText.setText(title);
        }
        RelativeLayout layoutLeft = ((RelativeLayout) root.findViewById(R.id.sub_title_bar_ll_left));
        RelativeLayout layoutRight = ((RelativeLayout) root.findViewById(R.id.sub_title_bar_ll_right));
        ImageView img = (ImageView) root.findViewById(R.id.sub_title_bar_img_right);

        if (img != null) {
            // -1 means no right icon and hides the right container; this is only checked when the
            // icon view exists.
            if (rightResId != -1)
                img.setBackgroundResource(rightResId);
            else if (layoutRight != null)
                layoutRight.setVisibility(View.INVISIBLE);
        }

        if (layoutLeft != null) {
            layoutLeft.setOnClickListener(new FinishActivityClickListener(this));
        }
        if (layoutRight != null) {
            layoutRight.setOnClickListener(rightListener);
        }
    }

    /**
     * 右边标题的显示与隐藏
     * @param view
     * @param visibility
     */
    public void setRightVisibility(View view, int visibility) {
        RelativeLayout layoutRight = (RelativeLayout) view.findViewById(R.id.sub_title_bar_ll_right);
        if (layoutRight != null)
            layoutRight.setVisibility(visibility);
    }

    /**
     * 外部添加监听器的接口
     * @param callback
     */
    public void setResultCallback(ResultCallback callback) {
        resultCallback = callback;
    }

    ////////////////////////////////////////  广播  BEGIN    ////////////////////////////////////////
    private String actionName = null;
    private Handler actionHandler = null;
    private BroadcastReceiver receiver = null;

    void registerActionReceiver(String actionName, Handler actionHandler) {
        // When either argument is null, nothing is registered, and unregisterActionReceiver then has
        // nothing to remove.
        if (actionName == null || actionHandler == null) return;

        this.actionName = actionName;
        this.actionHandler = actionHandler;

        // Besides this class's own action name, whose broadcasts become handler messages, five
        // shared actions are filtered.
        IntentFilter filter = new IntentFilter();
        filter.addAction(actionName);
        filter.addAction("ACTION_CHAT_CHANGED");
        filter.addAction("ACTION_SPACE_STATUS_CHANGE");
        filter.addAction("ACTION_UPDATE_CLASS");
        filter.addAction("ACTION_HOMEWORK_CHANGED");
        filter.addAction("ACTION_CHECK_IN_STATUS_CHANGED");//考勤数据改变

        receiver = new ActionReceiver();
        // Registered through the activity's LocalBroadcastManager; unregisterActionReceiver looks
        // up the same manager from the same activity.
        LocalBroadcastManager.getInstance(activity).registerReceiver(receiver, filter);
    }

    void unregisterActionReceiver() {
        if (null != receiver)
            LocalBroadcastManager.getInstance(activity).unregisterReceiver(receiver);
    }

    /**
     * Own-action broadcasts are repackaged as a Message; chat and class-update broadcasts redraw
     * the adapter and resend the tab notice; space, homework and check-in broadcasts trigger a
     * silent reload.
     */
    private class ActionReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if (actionName.equals(action)) {
                String json = intent.getStringExtra("json");
                // Missing "what" or "state" extras default to -1, and the JSON string travels in
                // obj.
                int type = intent.getIntExtra("what", -1);
                int state = intent.getIntExtra("state", -1);
                Message message = new Message();
                message.what = type;
                message.arg1 = state;
                message.obj = json;

                if (actionHandler != null) {
                    actionHandler.sendMessage(message);
                }
            } else if ("ACTION_CHAT_CHANGED".equals(action)) {
                // A chat broadcast without a chat extra always redraws; with one, only a chat
                // whose cid equals this classId does.
                if (!intent.hasExtra("chat")) {
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                        notifyTabChanged();
                    }
                } else {
                    MessageChatEntity chat = (MessageChatEntity) intent.getSerializableExtra("chat");
                    if (adapter != null && chat != null && classId == chat.cid) {
                        adapter.notifyDataSetChanged();
                        notifyTabChanged();
                    }
                }
            } else if ("ACTION_SPACE_STATUS_CHANGE".equals(action)) {
                // true keeps the loading layout hidden so the reload is silent.
                reloadData(true);
            } else if ("ACTION_UPDATE_CLASS".equals(action)) {
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    notifyTabChanged();
                }
            } else if ("ACTION_HOMEWORK_CHANGED".equals(action)) {
                //作业改变
                reloadData(true);
            }else if ("ACTION_CHECK_IN_STATUS_CHANGED".equals(action)) {
                //考勤状态改变
                reloadData(true);
            }
        }
    }
    ////////////////////////////////////////  广播   END   ////////////////////////////////////////

    /**
     * 更新绑定遮罩
     */
    private void updateBindMask() {
        // Space tips appear only when the class has space enabled and the user is a parent or
        // student; the tip mask is always hidden on bind.
        spaceTipsLayout.setVisibility(classDetail.profile.space && SessionHelper.isParentOrStudent() ? View.VISIBLE : View.GONE);
        maskLayout.setVisibility(View.GONE);

        if (SessionHelper.isTeacherRole()) {
            bindMaskLayout.setVisibility(View.GONE);
        } else {
            // For non-teachers a profile number of 0 shows the bind mask; any other number, such
            // as 12345, hides it.
            if (classDetail.profile.number == 0L) {
                showBindMask();
            } else {
                bindMaskLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 显示绑定遮罩
     */
    private void showBindMask() {
        bindMaskLayout.setVisibility(View.VISIBLE);
        // Setting a click listener makes the mask clickable, so taps on it are consumed by the
        // mask instead of reaching the list beneath.
        bindMaskLayout.setOnClickListener(new NoOpClickListener(this));

        bindVipButton.setOnClickListener(new StartForResultClickListener(this));
    }

    /**
     * 检查VIP状态
     */
    private boolean checkVipStatus() {
        // Teachers always pass. Others need classDetail.vip: status 0 offers opening membership
        // and 3 or 4 offers renewal, both returning false after showing the dialog; any other
        // status, such as 1, leaves title null and returns true. Missing VIP data shows a toast
        // and returns false.
        boolean isOK = false;

        if (SessionHelper.isTeacherRole()) {
            isOK = true;
        } else {
            if (classDetail != null && classDetail.vip != null) {
                String title = null;
                String buttonYesLabel = null;
                if (classDetail.vip.status == 0) {
                    title = "您未开通VIP会员，暂时无法观看视频监控";
                    buttonYesLabel = "开通";
                } else if (classDetail.vip.status == 3 || classDetail.vip.status == 4) {
                    title = "您的VIP会员已到期，暂时无法观看视频监控";
                    buttonYesLabel = "续费";
                }
                if (StringUtils.isEmpty(title)) {
                    isOK = true;
                } else {
                    Dialog dialog = DialogHelper.createConfirmDialog(
                            activity,
                            title,
                            buttonYesLabel, "取消", new VipWebViewDialogListener(this));
                    dialog.show();
                }
            } else {
                ToastUtils.showCustomText("找不到VIP状态");
            }
        }

        return isOK;
    }
}
