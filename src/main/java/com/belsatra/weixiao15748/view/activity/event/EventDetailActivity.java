/*
 * Displays one event: a header built from launch intent extras, an HTML detail page in a WebView,
 * and three paged lists of members, photos and comments behind a four-tab strip, plus a join/quit
 * button. onCreate runs initViews, which reads the extras and wires views and listeners, then
 * bindHeader, then loadEventDetail, which requests the event through EventController. Listener and
 * callback objects are built with this activity, and its package-private methods take their
 * results back into the views. The fields listType and pageIndex decide which list and page
 * loadList fetches, and the show methods use pageIndex to choose between replacing and appending
 * their list.
 */
package com.belsatra.weixiao15748.view.activity.event;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.EventController;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.controller.utils.WebViewUtils;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.jentity.EventCommentEntity;
import com.belsatra.weixiao15748.model.jentity.EventEntity;
import com.belsatra.weixiao15748.model.jentity.EventMemberEntity;
import com.belsatra.weixiao15748.model.jentity.EventPhotoEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.adapter.CommentAdapter;
import com.belsatra.weixiao15748.view.adapter.MemberAdapter;
import com.belsatra.weixiao15748.view.adapter.PhotoAdapter;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;
import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class EventDetailActivity extends BaseActivity {
    /**
     * Kept as the string extra and parsed with Integer.parseInt on every request, so a missing or
     * non-numeric id throws NumberFormatException at the first load.
     */
    String eventId;
    RelativeLayout loadingLayout;
    private TextView titleText;
    private NetworkImageView activityImage;
    XListView memberList;
    XListView photoList;
    XListView commentList;
    WebView detailWebView;
    private RelativeLayout detailTab;
    private RelativeLayout memberTab;
    private RelativeLayout photoTab;
    private RelativeLayout commentTab;
    private TextView detailTabText;
    private TextView memberTabText;
    private TextView photoTabText;
    private TextView commentTabText;
    private ImageView detailTabIcon;
    private ImageView memberTabIcon;
    private ImageView photoTabIcon;
    private ImageView commentTabIcon;
    private ImageView detailIndicator;
    private ImageView memberIndicator;
    private ImageView photoIndicator;
    private ImageView commentIndicator;
    Button joinButton;
    static final int TAB_DETAIL = 0;
    static final int TAB_MEMBER = 1;
    private MemberAdapter memberAdapter = null;
    private CommentAdapter commentAdapter = null;
    private PhotoAdapter photoAdapter = null;
    ArrayList<EventMemberEntity> members = null;
    ArrayList<EventCommentEntity> comments = null;
    ArrayList<EventPhotoEntity> photos = null;
    EventEntity event;
    EventController eventApi;
    int memberPageCount = 0;
    int photoPageCount = 0;
    int commentPageCount = 0;
    Dialog loadingDialog;
    /**
     * Starts empty, which matches no branch in loadList, so no list request goes out until this is
     * set to "member", "pic" or "comment".
     */
    String listType = "";
    /**
     * One page counter shared by all three lists. Zero means the first page, so the show methods
     * replace their list; any other value makes them append.
     */
    int pageIndex = 0;
    /**
     * Formats the "last refreshed" label as month-day hour:minute, with no year or seconds.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");
    int memberScrollIndex = 0;
    int photoScrollIndex = 0;
    int commentScrollIndex = 0;
    /**
     * One listener instance serves the join button and all four tab headers, so it must tell the
     * views apart by the view it receives.
     */
    private View.OnClickListener clickListener = new DetailTabClickListener(this);
    private String eventTitle;
    private String imageUrl;
    boolean joined;
    private boolean isOver;

    ResultCallback viewListener = new JoinResultCallback(this);

    /**
     * Order matters here: bindHeader uses titleText, activityImage, eventTitle and imageUrl, which
     * are only assigned inside initViews.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        bindHeader();
        loadEventDetail();
        StatisticsManager.getInstance().report(4005);
    }

    /**
     * The default and error images are the same drawable, so the placeholder stays in place when
     * imageUrl is null or fails to load.
     */
    private void bindHeader() {
        titleText.setText(eventTitle);
        activityImage.setDefaultImageResId(R.drawable.img_school_news);
        activityImage.setErrorImageResId(R.drawable.img_school_news);
        activityImage.setImageUrl(imageUrl, MainApplication.getImageLoader(), new EventDetailImageListener(this));
    }

    private void initViews() {
        // Inflating with a null parent means the root layout params in activity_event_detail are
        // not applied against a container.
        setContentView(LayoutInflater.from(this).inflate(R.layout.activity_event_detail, null));
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        eventTitle = intent.getStringExtra("event_title");
        imageUrl = intent.getStringExtra("url");
        // Defaults to true when the extra is absent, and showEvent then keeps the join button
        // disabled.
        isOver = intent.getBooleanExtra("is_over", true);
        eventId = intent.getStringExtra("eventid");
        // The -1 and null are passed straight to the base class's sub-title bar along with the
        // plain "title" extra. The header title uses the separate "event_title" extra.
        updateSubTitleBar(title, -1, null);
        loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
        titleText = (TextView) findViewById(R.id.tv_title);

        TextView eventTimeText = (TextView) findViewById(R.id.tv_event_time);
        String startEndTime = intent.getStringExtra("event_start_end_time");
        eventTimeText.setText(startEndTime);

        ImageView eventStatusImg = (ImageView) findViewById(R.id.iv_event_detail_status);
        // Picks only the over or ongoing status icon. Whether joining is allowed comes from the
        // separate "is_over" extra, not from this flag.
        boolean eventStatus = intent.getBooleanExtra("event_status", false);
        if (eventStatus) {
            eventStatusImg.setImageResource(R.drawable.icon_even_detail_event_over);
        } else {
            eventStatusImg.setImageResource(R.drawable.icon_even_detail_event_going);
        }

        TextView eventCatagory = (TextView) findViewById(R.id.tv_event_category);
        String eventCatagoryType = intent.getStringExtra("event_mtagtype");
        eventCatagory.setText(getCategoryName(eventCatagoryType));

        TextView eventLocation = (TextView) findViewById(R.id.tv_event_location);
        String location = intent.getStringExtra("event_location");
        eventLocation.setText(location);

        joinButton = (Button) findViewById(R.id.btn_join);
        // Disabled until showEvent has the event's joined state and member count, so a tap can't
        // act before the data arrives.
        joinButton.setEnabled(false);
        joinButton.setOnClickListener(clickListener);

        activityImage = (NetworkImageView) findViewById(R.id.iv_activities);

        memberList = (XListView) findViewById(R.id.list_view_member);
        // Each list gets its own refresh listener. Load-more is enabled up front, so every list
        // can request a next page from the start.
        memberList.setPullLoadEnable(true);
        memberList.setXListViewListener(new MemberListRefreshListener(this));

        photoList = (XListView) findViewById(R.id.list_view_photo);
        photoList.setPullLoadEnable(true);
        photoList.setXListViewListener(new PicListRefreshListener(this));

        commentList = (XListView) findViewById(R.id.list_view_comment);
        commentList.setPullLoadEnable(true);
        commentList.setXListViewListener(new CommentListRefreshListener(this));

        detailWebView = (WebView) findViewById(R.id.web_view);
        detailTab = (RelativeLayout) findViewById(R.id.ll_detil);
        memberTab = (RelativeLayout) findViewById(R.id.ll_member);
        photoTab = (RelativeLayout) findViewById(R.id.ll_photo);
        commentTab = (RelativeLayout) findViewById(R.id.ll_comment);
        detailTabText = (TextView) findViewById(R.id.tv_detil);
        memberTabText = (TextView) findViewById(R.id.tv_member);
        photoTabText = (TextView) findViewById(R.id.tv_photo);
        commentTabText = (TextView) findViewById(R.id.tv_comment);
        detailTabIcon = (ImageView) findViewById(R.id.iv_event_detil);
        memberTabIcon = (ImageView) findViewById(R.id.iv_event_member);
        photoTabIcon = (ImageView) findViewById(R.id.iv_event_photo);
        commentTabIcon = (ImageView) findViewById(R.id.iv_event_comment);

        detailTab.setOnClickListener(clickListener);
        memberTab.setOnClickListener(clickListener);
        photoTab.setOnClickListener(clickListener);
        commentTab.setOnClickListener(clickListener);

        detailIndicator = (ImageView) findViewById(R.id.iv_detil);
        memberIndicator = (ImageView) findViewById(R.id.iv_member);
        photoIndicator = (ImageView) findViewById(R.id.iv_photo);
        commentIndicator = (ImageView) findViewById(R.id.iv_comment);

        loadingDialog = DialogHelper.createLoadingDialog(this);

        // Styles the detail tab as selected and disables all tabs. The next line then hides the
        // WebView that selectTab just made visible, so the screen starts with no visible page.
        selectTab(TAB_DETAIL);

        detailWebView.setVisibility(View.GONE);

        eventApi = new EventController();
    }

    /**
     * Every call shows the loading layout and disables all four tabs, whatever the index. Indexes
     * 0–3 map to detail, members, photos and comments, and only the matching content view becomes
     * visible. Any other index changes nothing but the loading layout and the tab enablement. Each
     * branch sets all four icons, backgrounds, text colours and content views, so the result
     * doesn't depend on the tab selected before.
     */
    void selectTab(final int tabIndex) {
        loadingLayout.setVisibility(View.VISIBLE);
        if (tabIndex == TAB_DETAIL) {
            detailTabIcon.setBackgroundResource(R.drawable.icon_event_detil_p);
            memberTabIcon.setBackgroundResource(R.drawable.icon_event_member_d);
            photoTabIcon.setBackgroundResource(R.drawable.icon_event_photo_d);
            commentTabIcon.setBackgroundResource(R.drawable.icon_event_comment_d);
            detailTab.setBackgroundResource(R.drawable.btn_activities_p);
            memberTab.setBackgroundResource(R.drawable.btn_activities_d);
            photoTab.setBackgroundResource(R.drawable.btn_activities_d);
            commentTab.setBackgroundResource(R.drawable.btn_activities_d);
            detailTabText.setTextColor(getResources().getColor(R.color.white_6_ffffff));
            memberTabText.setTextColor(getResources().getColor(R.color.btn_activities_d));
            photoTabText.setTextColor(getResources().getColor(R.color.btn_activities_d));
            commentTabText.setTextColor(getResources().getColor(R.color.btn_activities_d));
            detailWebView.setVisibility(View.VISIBLE);
            memberList.setVisibility(View.GONE);
            photoList.setVisibility(View.GONE);
            commentList.setVisibility(View.GONE);
            detailIndicator.setVisibility(View.GONE);
            memberIndicator.setVisibility(View.GONE);
            photoIndicator.setVisibility(View.GONE);
            // Every branch hides all four indicator images, so none of them ever shows after a tab
            // change.
            commentIndicator.setVisibility(View.GONE);
        } else if (tabIndex == TAB_MEMBER) {
            detailTabIcon.setBackgroundResource(R.drawable.icon_event_detil_d);
            memberTabIcon.setBackgroundResource(R.drawable.icon_event_member_p);
            photoTabIcon.setBackgroundResource(R.drawable.icon_event_photo_d);
            commentTabIcon.setBackgroundResource(R.drawable.icon_event_comment_d);
            detailTab.setBackgroundResource(R.drawable.btn_activities_d);
            memberTab.setBackgroundResource(R.drawable.btn_activities_p);
            photoTab.setBackgroundResource(R.drawable.btn_activities_d);
            commentTab.setBackgroundResource(R.drawable.btn_activities_d);
            detailTabText.setTextColor(getResources().getColor(R.color.btn_activities_d));
            memberTabText.setTextColor(getResources().getColor(R.color.white_6_ffffff));
            photoTabText.setTextColor(getResources().getColor(R.color.btn_activities_d));
            commentTabText.setTextColor(getResources().getColor(R.color.btn_activities_d));
            detailWebView.setVisibility(View.GONE);
            memberList.setVisibility(View.VISIBLE);
            photoList.setVisibility(View.GONE);
            commentList.setVisibility(View.GONE);
            detailIndicator.setVisibility(View.GONE);
            memberIndicator.setVisibility(View.GONE);
            photoIndicator.setVisibility(View.GONE);
            commentIndicator.setVisibility(View.GONE);
        } else if (tabIndex == 2) {
            detailTabIcon.setBackgroundResource(R.drawable.icon_event_detil_d);
            memberTabIcon.setBackgroundResource(R.drawable.icon_event_member_d);
            photoTabIcon.setBackgroundResource(R.drawable.icon_event_photo_p);
            commentTabIcon.setBackgroundResource(R.drawable.icon_event_comment_d);
            detailTab.setBackgroundResource(R.drawable.btn_activities_d);
            memberTab.setBackgroundResource(R.drawable.btn_activities_d);
            photoTab.setBackgroundResource(R.drawable.btn_activities_p);
            commentTab.setBackgroundResource(R.drawable.btn_activities_d);
            detailTabText.setTextColor(getResources().getColor(R.color.btn_activities_d));
            memberTabText.setTextColor(getResources().getColor(R.color.btn_activities_d));
            photoTabText.setTextColor(getResources().getColor(R.color.white_6_ffffff));
            commentTabText.setTextColor(getResources().getColor(R.color.btn_activities_d));
            detailWebView.setVisibility(View.GONE);
            memberList.setVisibility(View.GONE);
            photoList.setVisibility(View.VISIBLE);
            commentList.setVisibility(View.GONE);
            detailIndicator.setVisibility(View.GONE);
            memberIndicator.setVisibility(View.GONE);
            photoIndicator.setVisibility(View.GONE);
            commentIndicator.setVisibility(View.GONE);
        } else if (tabIndex == 3) {
            detailTabIcon.setBackgroundResource(R.drawable.icon_event_detil_d);
            memberTabIcon.setBackgroundResource(R.drawable.icon_event_member_d);
            photoTabIcon.setBackgroundResource(R.drawable.icon_event_photo_d);
            commentTabIcon.setBackgroundResource(R.drawable.icon_event_comment_p);
            detailTab.setBackgroundResource(R.drawable.btn_activities_d);
            memberTab.setBackgroundResource(R.drawable.btn_activities_d);
            photoTab.setBackgroundResource(R.drawable.btn_activities_d);
            commentTab.setBackgroundResource(R.drawable.btn_activities_p);
            detailTabText.setTextColor(getResources().getColor(R.color.btn_activities_d));
            memberTabText.setTextColor(getResources().getColor(R.color.btn_activities_d));
            photoTabText.setTextColor(getResources().getColor(R.color.btn_activities_d));
            commentTabText.setTextColor(getResources().getColor(R.color.white_6_ffffff));
            detailWebView.setVisibility(View.GONE);
            memberList.setVisibility(View.GONE);
            photoList.setVisibility(View.GONE);
            commentList.setVisibility(View.VISIBLE);
            detailIndicator.setVisibility(View.GONE);
            memberIndicator.setVisibility(View.GONE);
            photoIndicator.setVisibility(View.GONE);
            commentIndicator.setVisibility(View.GONE);
        }

        // Tabs stay disabled after a switch until setTabsEnabled(true) is called, which keeps the
        // user from starting a second tab load while one is in flight.
        setTabsEnabled(false);
    }

    void setTabsEnabled(boolean enable) {
        detailTab.setEnabled(enable);
        memberTab.setEnabled(enable);
        photoTab.setEnabled(enable);
        commentTab.setEnabled(enable);
    }

    /**
     * The joined flag and member count come from the event, but enablement comes only from the
     * isOver extra. For example, an event that is not joined and has membernum 12 shows the "join"
     * text followed by " 12" and stays disabled if is_over was true or missing.
     */
    void showEvent(final EventEntity event) {
        // The numeric event id is turned into a string by concatenating it with "", and is passed
        // with the detail HTML and picture data to the shared WebView helper.
        WebViewUtils.loadHtml(this, detailWebView, event.detail, event.eventid + "", event.pics);
        joined = event.joined;

        if (!joined) {
            joinButton.setText(getString(R.string.join) + " " + event.membernum);
        } else {
            joinButton.setText(R.string.quit);
        }

        if (isOver) {
            joinButton.setEnabled(false);
        } else {
            joinButton.setEnabled(true);
        }
    }

    /**
     * Shows the loading layout before the request. Hiding it again is left to EventDetailCallback,
     * which is given this activity.
     */
    private void loadEventDetail() {
        loadingLayout.setVisibility(View.VISIBLE);
        eventApi.loadEvent(Integer.parseInt(eventId), new EventDetailCallback(this));
    }

    /**
     * refreshType is passed through to the controller unchanged. The request goes to the current
     * pageIndex of whichever list listType names.
     */
    void loadList(final int refreshType) {
        // page size is kept as a string resource
        int size = Integer.valueOf(getString(R.string.size));
        if ("member".equals(listType)) {
            StatisticsManager.getInstance().report(4005);
            eventApi.loadMembers(Integer.parseInt(eventId), refreshType, size, pageIndex, new MemberListCallback(this));
        } else if ("pic".equals(listType)) {
            StatisticsManager.getInstance().report(4005);
            eventApi.loadPhotos(Integer.parseInt(eventId), refreshType, size, pageIndex, new PicListCallback(this));
        } else if ("comment".equals(listType)) {
            StatisticsManager.getInstance().report(4005);
            // Comment pages are delivered to EventDetailLoadCallback, unlike members and photos,
            // whose callback classes are named after their lists.
            eventApi.loadComments(Integer.parseInt(eventId), refreshType, size, pageIndex, new EventDetailLoadCallback(this));
        }
    }

    /**
     * On page 0 the received list becomes the data set, and an empty one shows the "load empty"
     * toast. On later pages it is appended to what is already held. For example, 10 comments on
     * page 0 and then an empty page 1 leave 10 entries and show the "no more" toast.
     */
    void showComments(final ArrayList<EventCommentEntity> list) {
        if (pageIndex == 0) {
            comments = list;
            if (comments.size() == 0) {
                ToastUtils.showShortCustomText(getString(R.string.load_list_empty));
            }
        } else {
            comments.addAll(list);
            if (list.size() == 0) {
                ToastUtils.showShortCustomText(getString(R.string.add_list_empty));
            }
        }

        // The adapter is created once, on the first result. After that the same adapter gets the
        // current list and a change notification, so the view is not reset with a new adapter.
        if (commentAdapter == null) {
            commentAdapter = new CommentAdapter(comments, this);
            commentList.setAdapter(commentAdapter);
        } else {
            commentAdapter.setEntries(comments);
            commentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same replace-or-append rule as showComments. On the first page a null result is also treated
     * as empty and gets the empty toast.
     */
    void showPhotos(final ArrayList<EventPhotoEntity> list) {
        if (pageIndex == 0) {
            photos = list;
            if (photos == null || photos.size() == 0) {
                ToastUtils.showShortCustomText(getString(R.string.load_list_empty));
            }
        } else {
            photos.addAll(list);
            if (list == null || list.size() == 0) {
                ToastUtils.showShortCustomText(getString(R.string.add_list_empty));
            }
        }

        if (photoAdapter == null) {
            photoAdapter = new PhotoAdapter(photos, this);
            // The photo-loaded listener is registered only when the adapter is first created.
            // Later pages reuse that adapter, so the listener is not registered twice.
            photoAdapter.setOnPhotoLoadedListener(new EventDetailActionCallback(this));
            photoList.setAdapter(photoAdapter);
        } else {
            photoAdapter.setPhotos(photos);
            photoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same replace-or-append rule as the other lists. On page 0 the received list object itself
     * becomes members, so later pages add to it in place.
     */
    final void showMembers(final ArrayList<EventMemberEntity> list) {
        if (pageIndex == 0) {
            members = list;
            if (members.size() == 0) {
                ToastUtils.showShortCustomText(getString(R.string.load_list_empty));
            }
        } else {
            members.addAll(list);
            if (list.size() == 0) {
                ToastUtils.showShortCustomText(getString(R.string.add_list_empty));
            }
        }

        if (memberAdapter == null) {
            memberAdapter = new MemberAdapter(members, this);
            memberList.setAdapter(memberAdapter);
        } else {
            memberAdapter.setMembers(members);
            memberAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is hidden and destroyed before the activity goes away. After destroy() it
        // must not be used again.
        if (detailWebView != null) {
            detailWebView.setVisibility(View.GONE);
            detailWebView.destroy();
        }
        // Drops the controller reference along with the activity.
        eventApi = null;
        super.onDestroy();
    }

    /**
     * Stops both the pull-to-refresh and the load-more indicators, because either gesture may have
     * started the request. It then stamps the header with the current time. The photo and comment
     * versions below do the same for their lists.
     */
    final void refreshMembers() {
        memberList.stopRefresh();
        memberList.stopLoadMore();
        String time = dateFormat.format(new Date());
        memberList.setRefreshTime(time);
    }

    final void refreshPhotos() {
        photoList.stopRefresh();
        photoList.stopLoadMore();
        String time = dateFormat.format(new Date());
        photoList.setRefreshTime(time);
    }

    final void refreshComments() {
        commentList.stopRefresh();
        commentList.stopLoadMore();
        String time = dateFormat.format(new Date());
        commentList.setRefreshTime(time);
    }

    /**
     * Only the exact strings "class" and "league" get their own label. Anything else, including
     * null or different casing, falls back to the school label.
     */
    private String getCategoryName(final String mtagtype) {
        if ("class".equals(mtagtype)) {
            return getString(R.string.event_detail_type_class);
        }
        if ("league".equals(mtagtype)) {
            return getString(R.string.event_detail_type_league);
        }
        return getString(R.string.event_detail_type_school);
    }

    @Override
    protected void onResume() {
        // WebView.onResume and onPause are public only from API level 11. The check keeps older
        // devices from calling them, and it pauses and resumes the page's activity together with
        // the activity.
        if (detailWebView != null && android.os.Build.VERSION.SDK_INT >= 11) {
            detailWebView.onResume();
        }

        super.onResume();
    }

    @Override
    protected void onPause() {
        if (detailWebView != null && android.os.Build.VERSION.SDK_INT >= 11) {
            detailWebView.onPause();
        }

        super.onPause();
    }
}
