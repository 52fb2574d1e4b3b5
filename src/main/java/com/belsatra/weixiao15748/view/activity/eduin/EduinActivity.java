/*
 * Hosts the inspection home screen: a ViewPager header of inspector cards, eight menu entries
 * whose visibility depends on mode and role, and a title-bar popup. Intent extras decide the mode.
 * Type 666 requests one school's inspectors through InspectorsLoadCallback, and any other type
 * requests inspectors plus questions through QuestionWrapperCallback. bindInspectors hands the
 * list that fits the mode to InspectorPagerAdapter. A local broadcast receiver, registered in
 * onCreate and removed in onDestroy, hides the new-item badge or reloads everything after an
 * avatar change.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.eduin.EduinController;
import com.belsatra.weixiao15748.controller.request2.RedDotManager;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.jentity.EduinInspectors;
import com.belsatra.weixiao15748.model.jentity.EduinQuestionWapper;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class EduinActivity extends BaseActivity {

    /**
     * Local broadcast action that hides the new-item badge.
     */
    public static final String RED_DOT_ACTION = "ACTION_CHANGE_REDDOT";
    private EduinController eduinController;
    String title;
    long mid;
    int type;
    private Intent launchIntent;
    private static final int DEFAULT_LIMIT = 500;
    String schoolId;
    long uid;
    private String schoolName;
    private RelativeLayout rightTitleLayout;
    PopupWindow popupWindow;
    private RelativeLayout loadingLayout;
    private LinearLayout indicatorLayout;
    private LinearLayout bottomLayout;
    private ImageView newIcon;
    private ImageView questionIcon;
    /**
     * Inspector list used in type 666 mode; other modes read inspectors from questionWrapper
     * instead.
     */
    ArrayList<EduinInspectors> inspectors = new ArrayList<EduinInspectors>();
    /**
     * Page whose indicator dot is drawn as selected; set back to 0 each time inspectors are bound.
     */
    int currentPosition;
    private ViewPager headerPager;
    String name = "";
    InspectorPagerAdapter inspectorAdapter;
    /**
     * Filled in menuIds order, so index 5 is ll_notification_message, 6 is ll_req_question and 7
     * is ll_eduin_question; updateMenuVisibility hides entries by these indexes.
     */
    private LinearLayout[] menuLayouts = new LinearLayout[8];
    private int[] menuIds = {R.id.ll_eduin_more, R.id.ll_patrol_record,
            R.id.ll_lecture_record, R.id.ll_supervisory_record, R.id.ll_steering_attendance,
            R.id.ll_notification_message, R.id.ll_req_question, R.id.ll_eduin_question};

    View.OnClickListener menuClickListener = new EduinMenuClickListener(this);

    View.OnClickListener popupClickListener = new EduinProfileMenuClickListener(this);

    private ViewPager.OnPageChangeListener pageChangeListener = new InspectorPageChangeListener(this);
    private RedDotReceiver redDotReceiver;

    /**
     * Result of the non-666 load; bindInspectors and buildIndicators read its inspectors and need
     * it to be non-null.
     */
    EduinQuestionWapper questionWrapper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatisticsManager.getInstance().report(7001);
        eduinController = EduinController.getInstance();;
        registerRedDotReceiver();
        // Order matters here: readIntent sets type and title before initViews uses them, and
        // initViews must create loadingLayout before loadData shows it.
        readIntent();
        initViews();
        loadData();
    }

    private void initViews() {
        this.setContentView(R.layout.activity_eduin);
        loadingLayout = (RelativeLayout)this.findViewById(R.id.rl_loading);
        indicatorLayout = (LinearLayout)this.findViewById(R.id.ll_indicator);
        headerPager = (ViewPager) this.findViewById(R.id.eduin_header_viewpager);
        if (type == 666) {
            updateSubTitleBar(title, -1, null);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) headerPager.getLayoutParams();
            // Converts 110 dp to pixels for the current screen; the cast requires the pager's
            // layout params to be FrameLayout params.
            params.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110, getResources().getDisplayMetrics());
            headerPager.setLayoutParams(params);
        } else {
            // Other modes get a more icon on the right of the title bar, wired to
            // EduinRefreshClickListener.
            updateSubTitleBar(title, R.drawable.icon_more, new EduinRefreshClickListener(this));
        }
        headerPager.setOnPageChangeListener(pageChangeListener);
        for (int i = 0; i < menuIds.length; i++) {
            menuLayouts[i] = (LinearLayout) findViewById(menuIds[i]);
            menuLayouts[i].setOnClickListener(menuClickListener);
        }
        bottomLayout = (LinearLayout) findViewById(R.id.ll_bottom_all);
        newIcon = (ImageView) findViewById(R.id.iv_eduin_new);
        questionIcon = (ImageView) findViewById(R.id.iv_eduin_question);
        // Made visible first and possibly hidden again by updateMenuVisibility, so this line has
        // to stay before that call.
        questionIcon.setVisibility(View.VISIBLE);
        rightTitleLayout = (RelativeLayout)findViewById(R.id.sub_title_bar_ll_right);
        inspectorAdapter = new InspectorPagerAdapter();
        updateMenuVisibility();

        // The badge stays at its layout default unless RedDotManager reports new school items for
        // this mid; RedDotReceiver can hide it later.
        if (RedDotManager.getInstance().hasSchoolNewByMid(mid)) {
            newIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only hides views and never shows them again, so the result assumes the layout defaults. Type
     * 666 hides entries 5 to 7 and the bottom bar. Parents, students and any role other than
     * school admin lose entries 2 to 5 and the right title button. School admins keep the button
     * but lose entry 6 and the question icon.
     */
    private void updateMenuVisibility() {
        if (type == 666) {
            menuLayouts[5].setVisibility(View.GONE);
            menuLayouts[6].setVisibility(View.GONE);

            menuLayouts[7].setVisibility(View.GONE);
            bottomLayout.setVisibility(View.GONE);
        } else if (SessionHelper.isParentOrStudent()){
            setRightTitleBarBtnVisable(View.GONE);
            menuLayouts[2].setVisibility(View.GONE);
            menuLayouts[3].setVisibility(View.GONE);
            menuLayouts[4].setVisibility(View.GONE);
            menuLayouts[5].setVisibility(View.GONE);
        } else if (SessionHelper.isSchoolAdminRole()) {
            setRightTitleBarBtnVisable(View.VISIBLE);
            menuLayouts[6].setVisibility(View.GONE);
            questionIcon.setVisibility(View.GONE);
        }else {
            setRightTitleBarBtnVisable(View.GONE);
            menuLayouts[2].setVisibility(View.GONE);
            menuLayouts[3].setVisibility(View.GONE);
            menuLayouts[4].setVisibility(View.GONE);
            menuLayouts[5].setVisibility(View.GONE);
        }
    }

    private void readIntent() {
        launchIntent = getIntent();
        // Missing string extras come back as null, and missing mid, type and uid as 0; an absent
        // name replaces the field's empty default with null.
        title = launchIntent.getStringExtra("title");
        mid = launchIntent.getLongExtra("mid", 0);
        type = launchIntent.getIntExtra("type", 0);
        schoolId = launchIntent.getStringExtra("school_id");
        uid = launchIntent.getLongExtra("uid", 0);
        name = launchIntent.getStringExtra("name");
        schoolName = launchIntent.getStringExtra("schoolName");
    }


    final void showPopup(){
        // Built once and reused; later calls only show it again below the title bar's right area.
        if (popupWindow == null){
            View popup = LayoutInflater.from(this).inflate(R.layout.layout_edu_inspector_popup,null);
            // The last argument makes the popup focusable, so it takes focus while it is shown.
            popupWindow = new PopupWindow(popup,ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT,true);
            popupWindow.setTouchable(true);
            popupWindow.setOutsideTouchable(true);
            // A background drawable, even one with no bitmap, lets touches outside the popup
            // dismiss it.
            popupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap)null));

            popup.findViewById(R.id.ll_set_profile).setOnClickListener(popupClickListener);
            popup.findViewById(R.id.ll_answer_questions).setOnClickListener(popupClickListener);

        }
        popupWindow.showAsDropDown(rightTitleLayout);
    }

    private void loadData(){
        showLoading();
        // Page size parsed from a resource; only the non-666 request uses it, starting at offset
        // 0.
        int size = Integer.valueOf(getString(R.string.size));
        if (this.type == 666){
            this.eduinController.getSchoolInspectors(uid, schoolId, new InspectorsLoadCallback(this));
        } else {
            this.eduinController.getInspectorsAndQuestions(0, size, new QuestionWrapperCallback(this));
        }

    }

    final void bindInspectors() {
        if (type == 666) {
            inspectorAdapter.setInspectors(inspectors);
        } else {
            // Only two or more inspectors get a starting page and an indicator row.
            if ((!questionWrapper.getInspectors().isEmpty()) && questionWrapper.getInspectors().size() > 1) {
                // Integer division rounds 250 down to a multiple of the inspector count; for
                // example, with 3 inspectors, 250 / 3 = 83 and 83 * 3 = 249.
                int startItem = 250 / questionWrapper.getInspectors().size() * questionWrapper.getInspectors().size();
                headerPager.setCurrentItem(startItem, false);
                buildIndicators();
            }
            inspectorAdapter.setInspectors(questionWrapper.getInspectors());
        }
        currentPosition = 0;
        // The adapter is attached after its list has been assigned, so the pager reads the new
        // count.
        headerPager.setAdapter(inspectorAdapter);

    }


    private void showLoading(){

        if (loadingLayout.getVisibility() != View.VISIBLE){
            loadingLayout.setVisibility(View.VISIBLE);
        }
    }

    final void hideLoading(){

        if (loadingLayout.getVisibility() != View.GONE){
            loadingLayout.setVisibility(View.GONE);
        }
    }

    final void buildIndicators() {
        // Cleared first so repeated binds do not stack dots. Then one ImageView is added per
        // inspector, with the selected drawable at currentPosition and a 10 px left margin on
        // each.
        indicatorLayout.removeAllViews();
        for (int i = 0; i < questionWrapper.getInspectors().size(); i++) {
            ImageView imageView = new ImageView(MainApplication.getContext());
            imageView.setImageResource(i == currentPosition ? R.drawable.icon_indicator_s : R.drawable.icon_indicator_d);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(10, 0, 0, 0);
            imageView.setLayoutParams(layoutParams);
            indicatorLayout.addView(imageView);
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterRedDotReceiver();
    }

    /**
     * One card per inspector; getCount is the list size, so with no list set the pager has no
     * pages.
     */
    class InspectorPagerAdapter extends PagerAdapter {

        final EduinActivity activity = EduinActivity.this;
        private LayoutInflater inflater;
        /**
         * Holds one layout removed by destroyItem, so the next instantiateItem can refill it
         * instead of inflating a new one; only the most recent is kept.
         */
        private LinearLayout recycledLayout;
        private List<EduinInspectors> inspectors;

        public InspectorPagerAdapter() {
            this.inflater = LayoutInflater.from(EduinActivity.this);
        }

        public void setInspectors(List<EduinInspectors> inspectors) {
            this.inspectors = inspectors;
        }

        @Override
        public int getCount() {
            return inspectors != null ? inspectors.size() : 0;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        public Object getInspector(int position) {
            // Returns null when no list is set or the list is empty; otherwise an out-of-range
            // position throws, as List.get does.
            if (inspectors != null && !inspectors.isEmpty()) {
                return inspectors.get(position);
            }
            return null;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            LinearLayout layout = (LinearLayout) object;
            container.removeView(layout);
            // Kept for reuse; a second destroy before the next instantiate replaces it.
            recycledLayout = layout;
        }


        @Override
        public Object instantiateItem(ViewGroup container, int position) {
                View layout;
                if (recycledLayout != null) {
                    layout = createPageView(recycledLayout, position);
                    // Cleared so the same layout is never handed to two pages.
                    recycledLayout = null;
                } else {
                    layout = createPageView(null, position);
                }
                container.addView(layout);
                return layout;
        }

        public View createPageView(LinearLayout texLayout, int position) {
            PageViewHolder holder;
            LinearLayout layout = texLayout;
            // New layouts get a PageViewHolder stored as the view tag and recycled ones read it
            // back, so any layout passed in must have come from this method.
            if (layout == null) {
                layout = (LinearLayout) inflater.inflate(R.layout.eduin_person_viewpager_detail, null);
                holder = new PageViewHolder();
                holder.bindViews(layout);
                layout.setTag(holder);
            } else {
                holder = (PageViewHolder) layout.getTag();
            }
            EduinInspectors inspector = inspectors.get(position);
            holder.avatarView.setDefaultImageResId(R.drawable.icon_eduin_default_bg);
            holder.avatarView.setErrorImageResId(R.drawable.icon_eduin_default_bg);
            // Default and error images are set before the URL so a missing or failing photo shows
            // the placeholder; InspectorImageLoadListener receives the holder along with the
            // result.
            holder.avatarView.setImageUrl(inspector.getPhoto(), MainApplication.getImageLoader(), new InspectorImageLoadListener(this, holder));
            holder.nameView.setText("姓名：" + inspector.getName());
            holder.dutyView.setText("职务："  + inspector.getJob());
            holder.companyView.setText("单位：" + inspector.getCompany());
            // The school row appears only when a non-empty schoolName extra was given.
            if (!StringUtils.isEmpty(schoolName)) {
                holder.schoolView.setVisibility(View.VISIBLE);
                holder.schoolView.setText("学校：" + schoolName);
            } else {
                holder.schoolView.setVisibility(View.GONE);
            }

            // Cards open an inspector profile only outside type 666; type is fixed for the
            // activity, so recycled layouts never cross modes.
            if (type != 666){
                layout.setOnClickListener(new InspectorProfileClickListener(this, inspector));

            }
            return layout;
        }

        class PageViewHolder{
            NetworkImageView avatarView;
            TextView nameView;
            TextView dutyView;
            TextView companyView;
            TextView schoolView;

            public void bindViews(View layout){
                this.avatarView = (NetworkImageView) layout.findViewById(R.id.iv_edui_avatar);
                this.nameView = (TextView) layout.findViewById(R.id.tv_edui_name);
                this.dutyView = (TextView) layout.findViewById(R.id.tv_edui_duty);
                this.companyView = (TextView) layout.findViewById(R.id.tv_edui_computer);
                this.schoolView = (TextView) layout.findViewById(R.id.tv_edui_school_name);
            }
        }
    }


    private void registerRedDotReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(RED_DOT_ACTION);
        // The same receiver also hears avatar changes broadcast under EduInspectorEditActivity's
        // action.
        filter.addAction(EduInspectorEditActivity.AVATAR_CHANGE_ACTION);
        redDotReceiver = new RedDotReceiver();
        LocalBroadcastManager.getInstance(this).registerReceiver(redDotReceiver, filter);
    }

    private void unregisterRedDotReceiver() {
        // Pairs with the registration made in onCreate.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(redDotReceiver);
    }

    private class RedDotReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (RED_DOT_ACTION.equals(action)) {
                newIcon.setVisibility(View.GONE);
            } else if (EduInspectorEditActivity.AVATAR_CHANGE_ACTION.equals(action)) {
                // An avatar change reloads the whole screen, inspector cards included.
                loadData();
            }
        }

    }
}
