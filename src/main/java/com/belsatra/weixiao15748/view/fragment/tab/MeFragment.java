/*
 * Shows the signed-in user's profile header above a menu list and keeps both, and the tab badge,
 * in step with session changes. onCreateView builds it in order: stats report, credit fetch,
 * title, header and list, then an account broadcast receiver and a feedback listener, which
 * onDestroy removes. Helper classes in the package take the fragment and reach its menuAdapter,
 * menuItems and meHandler fields, so those are shared state. renderAccount redraws the header from
 * session data at build time, on resume and on the teacher-apply broadcast; sendTabUpdateBroadcast
 * stores the badge flag and announces it.
 */
package com.belsatra.weixiao15748.view.fragment.tab;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.ContactsController;
import com.belsatra.weixiao15748.controller.request2.FeedbackController;
import com.belsatra.weixiao15748.controller.request2.PushMessageDispatcher;
import com.belsatra.weixiao15748.controller.request2.ClassManager;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.dao.AccountManager;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.AccountEntity;
import com.belsatra.weixiao15748.model.jentity.FeedbackEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.adapter.MeAdapter;
import com.belsatra.weixiao15748.view.fragment.BaseFragment;

public class MeFragment extends BaseFragment implements FeedbackController.FeedbackListener {

    /**
     * Lazily created single instance; clearInstance drops it so the next getInstance builds a
     * fresh fragment.
     */
    private static MeFragment instance = null;
    
    /**
     * Message code that MeHandler matches to refresh the menu and resend the tab badge broadcast.
     */
    public static final int REFRESH_WHAT = 102;
    
    /**
     * Null until initListView runs; CreditCallback checks for that, while onFeedback,
     * onActivityResult and MeHandler dereference it directly and so depend on the view having been
     * built.
     */
    MeAdapter menuAdapter;
    /**
     * Menu labels from the resource array; MenuItemClickListener indexes this array and matches
     * the labels by exact text.
     */
    String[] menuItems;
    private ListView listView;
    private View contentView;
    /**
     * Created in bindHeader during onCreateView; renderAccount dereferences it, so it must not run
     * before the view exists.
     */
    private ProfileHeaderHolder header;
    /**
     * Results are routed through meHandler, so the adapter refresh and the badge broadcast run on
     * the handler's looper rather than on the callback's thread.
     */
    private ResultCallback accountCallback = new AccountRefreshCallback(this);
    /**
     * Handler() with no Looper argument binds to the looper of the thread that constructs the
     * fragment.
     */
    Handler meHandler = new MeHandler(this);

    public static MeFragment getInstance() {
        if (instance == null) {
            instance = new MeFragment();
        }

        return instance;
    }

    /**
     * Only drops the static reference; it does not destroy the old fragment.
     */
    public static void clearInstance() {
        instance = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Removes the receiver and feedback listener added in onCreateView, and clears the push
        // dispatcher's callback.
        PushMessageDispatcher.getInstance().clearCallback();
        unregisterAccountReceiver();
        FeedbackController.getInstance().removeListener(this);
        super.onDestroy();
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // The order matters. setRootView must come before initTitle, which draws the title bar on
        // contentView. initListView must come before registerAccountReceiver, because the receiver
        // dereferences menuAdapter once header exists.
        contentView = inflater.inflate(R.layout.fragment_me, container, false);
        setRootView(contentView);
        // Reports event code 11001 each time the view is built.
        StatisticsManager.getInstance().report(11001);
        // Starts the asynchronous credit fetch early; CreditCallback tolerates menuAdapter still
        // being null if the result returns first.
        loadCredit();
        initTitle();
        initListView();
        registerAccountReceiver();
        FeedbackController.getInstance().addListener(this);
        return contentView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // When the tab becomes visible, a teacher lacking permission triggers a reload of the
        // login-check record with no callback; onResume repeats the same check.
        if (isVisibleToUser && SessionHelper.isTeacherRole() && !SessionHelper.hasPermission()) {
            ClassManager.getInstance().loadLoginCheckRecord(null);
        }
        super.setUserVisibleHint(isVisibleToUser);
    }
    
    @Override
    public void onResume() {

        // Re-renders the header from a freshly built account entity so edits made in other
        // activities show on return.
        renderAccount(SessionHelper.buildAccountEntity());

        // Redraws rows such as unread counts and recomputes the tab badge after returning from
        // another screen.
        if (menuAdapter != null) {
            menuAdapter.notifyDataSetChanged();
            sendTabUpdateBroadcast();
        }

        if (SessionHelper.isTeacherRole() && !SessionHelper.hasPermission()) {
            ClassManager.getInstance().loadLoginCheckRecord(null);
        }
        
        super.onResume();
    }

    private void initTitle() {
        // Default title, kept when the feature is enabled or the class info has no usable fourth
        // field.
        String title = "我";
        if (!ClassManager.getInstance().isFeatureEnabled()) {
            // the fourth comma-separated field, when present, replaces the default title
            String[] clsInfos = AccountManager.getInstance().getClassInfo().split(",");
            // For class info "a,b,c,X" the split has 4 parts and the title becomes "X"; "a,b,c,"
            // splits to 3 parts and "a,b,c,,e" has an empty fourth part, so both keep the default.
            if (clsInfos.length > 3 && !StringUtils.isEmpty(clsInfos[3])) {
                title = clsInfos[3];
            }
        }
        setTitleBar(contentView, title, -1, null);
        // INVISIBLE hides the left slot of the title bar while keeping its layout space.
        setLeftVisibility(contentView, View.INVISIBLE);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void initViews(View rootView) {
    
    }

    @Override
    protected void initData() {
    }

    private void initListView() {
        listView = (ListView) contentView.findViewById(R.id.list_view);
        // The header is added before setAdapter, since older Android releases reject addHeaderView
        // once an adapter is set.
        addHeader();
        menuItems = getResources().getStringArray(R.array.me_fragment_list);
        menuAdapter = new MeAdapter(getActivity(), menuItems);
        // Runs only after menuAdapter exists, because the broadcast reads its badge state; the
        // list need not be attached yet.
        sendTabUpdateBroadcast();
        listView.setAdapter(menuAdapter);
        // Header rows also reach this listener; it skips them by their negative id.
        listView.setOnItemClickListener(itemClickListener);
    }

    final void loadCredit() {
        // Each call issues a new fetch; MenuItemClickListener calls this again when the credits
        // row is opened.
        ContactsController.getInstance().fetchCreditsRecords(new CreditCallback(this));
    }

    private void addHeader() {
        View headerView = View.inflate(getActivity(), R.layout.header_me_fragment, null);
        // bindHeader assigns the header field, which the next line needs.
        headerView = bindHeader(headerView);
        header.allLayout.setOnClickListener(new PersonalInfoClickListener(this));
        listView.addHeaderView(headerView);
    }

    private View bindHeader(View rootView) {
        header = new ProfileHeaderHolder(rootView);
        AccountEntity account = SessionHelper.buildAccountEntity();
        renderAccount(account);
        return rootView;
    }

    /**
     * Redraws the header from the given entity plus UserSession and SessionHelper values, so it
     * can be called repeatedly; header must already exist.
     */
    private void renderAccount(AccountEntity account) {
        if (SessionHelper.isTeacherRole()) {
            // checked 1 hides both verification banners, 2 shows the failure banner, and any other
            // value, such as 0, shows the checkedLayout banner.
            if (account.checked == 1) {
                header.checkedLayout.setVisibility(View.GONE);
                header.checkFailLayout.setVisibility(View.GONE);
            } else if (account.checked == 2) {
                header.checkedLayout.setVisibility(View.GONE);
                header.checkFailLayout.setVisibility(View.VISIBLE);
            } else {
                header.checkedLayout.setVisibility(View.VISIBLE);
                header.checkFailLayout.setVisibility(View.GONE);
            }
        } else {
            // Non-teachers never see either verification banner.
            header.checkedLayout.setVisibility(View.GONE);
            header.checkFailLayout.setVisibility(View.GONE);
        }
        
        header.realNameText.setText(UserSession.getInstance().getRealName());
        // An empty or missing phone shows a not-bound placeholder after the label instead of a
        // number.
        String phone = UserSession.getInstance().getPhone();
        if (StringUtils.isEmpty(phone)) {
            header.classText.setText("注册手机:暂未绑定");
        } else {
            header.classText.setText("注册手机:" + phone);
        }
        // The check button opens the teacher-join screen with reset set to true.
        header.checkButton.setOnClickListener(clickListener);
        // Rebound on every render so the editor receives this account's current intro.
        header.whatsUpText.setOnClickListener(new EditIntroClickListener(this, account));
        // A filled intro is shown in the normal colour and made unclickable; an empty one shows a
        // blue prompt that stays clickable and opens the editor.
        if (!StringUtils.isEmpty(account.whatsUp)) {
            header.whatsUpText.setText(account.whatsUp);
            header.whatsUpText.setTextColor(getResources().getColor(R.color.setting_font_color));
            header.whatsUpText.setClickable(false);
        } else {
            header.whatsUpText.setText(getString(R.string.whats_up_1));
            header.whatsUpText.setTextColor(getResources().getColor(R.color.blue_common));
            header.whatsUpText.setClickable(true);
        }
        // Any sex value other than 1, including an unset 0, gets the girl icon.
        if (account.sex == 1) {
            header.genderIcon.setBackgroundResource(R.drawable.icon_boy);
        } else {
            header.genderIcon.setBackgroundResource(R.drawable.icon_girl);
        }
        // Same "&original=1" URL that AvatarClickListener opens; the error image shows if loading
        // fails.
        header.avatarView.setImageUrl(UserSession.getInstance().getAvatar()+"&original=1");
        header.avatarView.setErrorImageResId(R.drawable.icon_avatar_big);
        header.avatarView.setOnClickListener(new AvatarClickListener(this));
        // The role picks the badge background: student, parent, otherwise teacher.
        if (SessionHelper.isStudentRole()) {
            header.statusText.setBackgroundResource(R.drawable.bg_status_student);
        } else if (SessionHelper.isParentRole()) {
            header.statusText.setBackgroundResource(R.drawable.bg_status_parent);
        } else {
            header.statusText.setBackgroundResource(R.drawable.bg_status_teacher);
        }
        // Leading and trailing spaces pad the role text inside its badge background.
        header.statusText.setText(" "+SessionHelper.getUserDisplayText()+" ");
        
        // Only teachers update the new-apply dot; for other roles it keeps whatever visibility the
        // layout or an earlier render left.
        if (SessionHelper.isTeacherRole()) {
            if (AccountManager.getInstance().hasNewApply() || AccountManager.getInstance().hasNewApplyResult()) {
                header.newIcon.setVisibility(View.VISIBLE);
            } else {
                header.newIcon.setVisibility(View.GONE);
            }
        }
        
        // The student ID line shows only for students while the feature is disabled; an empty
        // student number shows a placeholder instead.
        if (SessionHelper.isStudentRole() && !ClassManager.getInstance().isFeatureEnabled()) {
            header.childrenIdText.setVisibility(View.VISIBLE);
            if (StringUtils.isEmpty(SessionHelper.buildAccountEntity().student_number)) {
                header.childrenIdText.setText("ID: "+"暂无");
            } else {
                header.childrenIdText.setText("ID: "+SessionHelper.buildAccountEntity().student_number);
            }
        } else {
            header.childrenIdText.setVisibility(View.GONE);
        }
    }

    /**
     * Caches the header's child views once so renders reuse them instead of repeating
     * findViewById.
     */
    static final class ProfileHeaderHolder {
        NetworkImageView avatarView;
        TextView realNameText;
        TextView statusText;
        ImageView genderIcon;
        TextView classText;
        TextView whatsUpText;
        LinearLayout allLayout;
        LinearLayout checkedLayout;
        LinearLayout checkFailLayout;
        TextView checkButton;
        ImageView newIcon;
        TextView childrenIdText;
        LinearLayout contentLayout;
        
        public ProfileHeaderHolder(View rootView) {
            statusText = (TextView) rootView.findViewById(R.id.tv_status);
            avatarView = (NetworkImageView) rootView.findViewById(R.id.iv_avatar);
            genderIcon = (ImageView) rootView.findViewById(R.id.iv_gander);
            whatsUpText = (TextView) rootView.findViewById(R.id.tv_whats_up);
            classText = (TextView) rootView.findViewById(R.id.tv_class);
            realNameText = (TextView) rootView.findViewById(R.id.tv_real_name);
            allLayout = (LinearLayout) rootView.findViewById(R.id.ll_all);
            checkedLayout = (LinearLayout) rootView.findViewById(R.id.ll_checked);
            checkFailLayout = (LinearLayout) rootView.findViewById(R.id.ll_check_fail);
            checkButton = (TextView) rootView.findViewById(R.id.tv_check);
            newIcon = (ImageView) rootView.findViewById(R.id.iv_new);
            childrenIdText = (TextView) rootView.findViewById(R.id.tv_children_id);
        }
    }
    
    /**
     * Field initializers run before the constructor body, so these listeners exist before any view
     * is built.
     */
    private AdapterView.OnItemClickListener itemClickListener = new MenuItemClickListener(this);

    protected android.view.View.OnClickListener clickListener = new TeacherJoinClickListener(this);

    /**
     * Null until registerAccountReceiver runs; unregisterAccountReceiver checks for that so
     * onDestroy works even if no view was created.
     */
    private BroadcastReceiver accountReceiver = null;

    @Override
    public void onFeedback(FeedbackEntity entity) {
        // Redraws the rows so new feedback state shows; relies on the list having been built.
        menuAdapter.notifyDataSetChanged();
    }
    
    final void sendTabUpdateBroadcast() {
        // The broadcast carries no extras; receivers read the flag stored in AccountManager on the
        // next lines, so it is set before sending.
        Intent intent = new Intent("ACTION_TAB_NEW");
        // The badge flag is kept under a different setting depending on whether the feature is
        // enabled.
        if (ClassManager.getInstance().isFeatureEnabled()) {
            AccountManager.getInstance().setFeatureMeTabNew(menuAdapter.shouldShowBadge());
        } else {
            AccountManager.getInstance().setMeTabNew(menuAdapter.shouldShowBadge());
        }
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code counts, so the privacy screen, the settings screen and the intro
        // editor, all started with request 0, refresh the menu on RESULT_OK.
        if (resultCode == Activity.RESULT_OK) {
            menuAdapter.notifyDataSetChanged();
        }
    }

    private void registerAccountReceiver() {
        IntentFilter filter = new IntentFilter();
        // Only local broadcasts with this action reach the receiver, which redraws the header
        // after a teacher application result.
        filter.addAction("teacher_apply_result");
        accountReceiver = new AccountChangeReceiver();
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(accountReceiver, filter);
    }

    private void unregisterAccountReceiver() {
        if (accountReceiver != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(accountReceiver);
        }
    }

    private class AccountChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Redraws the header and menu only once the view exists; the title is recomputed from
            // current class info either way.
            if (header != null) {
                renderAccount(SessionHelper.buildAccountEntity());
                menuAdapter.notifyDataSetChanged();
            }
            initTitle();
        }
    }
}
