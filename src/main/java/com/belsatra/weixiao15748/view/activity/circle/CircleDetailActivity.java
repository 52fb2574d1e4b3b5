/*
 * Shows one circle post with its author, text, pictures or video, likes and paged replies, and
 * sends like, unlike, delete, block and footprint-removal requests through CircleApi. onCreate
 * builds the views and the list header first, then reads the intent and requests page 0, so
 * circleApi exists before the first request. loadPage hands each page index to a
 * CircleDetailLoadCallback. bindDetail(pageIndex) binds the header from circle and then calls
 * refreshList, which gives circle and the shared replies list to CircleDetailAdapter. On destroy,
 * if dataChanged is set, loaded replies are merged into the post, and if removed is also set the
 * post goes out in a local "remove_circle" broadcast.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.CircleApi;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.utils.AppInfo;
import com.belsatra.weixiao15748.controller.utils.DateUtils;
import com.belsatra.weixiao15748.controller.utils.LogUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.CircleItemEntity;
import com.belsatra.weixiao15748.model.jentity.CirclePicEntity;
import com.belsatra.weixiao15748.model.jentity.CircleReplyEntity;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.adapter.CircleDetailAdapter;
import com.belsatra.weixiao15748.view.customview.CenteredImageSpan;
import com.belsatra.weixiao15748.view.customview.DialogHelper;
import com.belsatra.weixiao15748.view.customview.SendView;
import com.belsatra.weixiao15748.view.customview.SmileyManager;
import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class CircleDetailActivity extends BaseActivity {
    private LinearLayout rootLayout;
    private RelativeLayout titleBarRight;
    Dialog loadingDialog;

    private NetworkImageView avatarView;
    private LinearLayout settingLayout;
    private LinearLayout shareLayout;
    private TextView shareText;
    private NetworkImageView shareImage;
    TextView messageText;
    private TextView nameText;
    private TextView timeText;
    private TextView seeMoreText;
    TextView replyText;
    private TextView likeText;
    private TextView likeCountText;
    private TextView deleteText;
    private RelativeLayout likesLayout;
    private RelativeLayout picsLayout;
    /**
     * Nine fixed picture slots, filled in addHeaderView; bindPhotos walks exactly these nine.
     */
    private NetworkImageView[] photoViews = new NetworkImageView[9];

    private LinearLayout loveBottomLine;

    private FrameLayout videoLayout;
    private NetworkImageView videoImage;

    SendView sendView;
    XListView listView;

    PopupWindow popupWindow;
    CircleDetailAdapter adapter;

    RelativeLayout loadingLayout;
    private CircleApi circleApi;

    /**
     * Post id sent to circleDetail for every page; -1 when the intent carries no "tid".
     */
    long tid;
    private long cid; //圈子id
    private long path; //圈子参数
    private String title;
    private boolean footprints;

    CircleItemEntity circle; //圈子类
    /**
     * Replies loaded so far; the same list object is handed to the adapter, so later pages only
     * need notifyDataSetChanged.
     */
    public ArrayList<CircleReplyEntity> replies = new ArrayList<CircleReplyEntity>(); //加载进来评论回复

    /**
     * Listener objects are built once per activity and reused on every bind.
     */
    private ResultCallback replyCallback = new CircleDetailReplyCallback(this);
    private ResultCallback resetCommentCallback = new ResetCommentCallback(this);
    private XListView.XListViewListener refreshListener = new CircleDetailRefreshListener(this);
    private View.OnClickListener userNameClickListener = new CircleUserNameClickListener(this);
    private View.OnClickListener settingClickListener = new CircleDetailSettingClickListener(this);
    /**
     * Both flags are read only in onDestroy and cleared there after use.
     */
    boolean dataChanged;
    boolean removed; //是否是删除的圈子

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews must run before initData, because initData calls loadPage, which needs
        // circleApi and the list header.
        initViews();
        initData();
        AppInfo.addKeyboardListener(rootLayout, this, new CircleDetailPanelListener(this));
    }

    @Override
    protected void onDestroy() {
        // Replies are appended only when every container on the path is non-null, so a post whose
        // comments never loaded is left as it is.
        if (dataChanged) { // 数据有过改变
            if (circle != null && circle.comments != null && circle.comments.list != null
                    && replies != null) {
                circle.comments.list.addAll(replies);
            }
            if (removed) {
                //如果已经被删掉了
                Intent intent = new Intent("remove_circle");
                intent.putExtra("entity", circle);
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
            }
        }
        removed = false;
        dataChanged = false;

        // Dropping the API reference and releasing the adapter and send view happen on every
        // destroy, whatever the flags say.
        circleApi = null;
        if (adapter != null) {
            adapter.release();
        }
        if (sendView != null) {
            sendView.releaseControllers();
        }
        super.onDestroy();
    }

    /**
     * 初始化界面
     */
    private void initViews() {
        setContentView(R.layout.activity_circle_user);
        rootLayout = (LinearLayout) findViewById(R.id.ll_activity);
        loadingDialog = DialogHelper.createLoadingDialog(this);
        titleBarRight = (RelativeLayout) findViewById(R.id.sub_title_bar_ll_right);
        sendView = (SendView) findViewById(R.id.send_view);
        sendView.setVisibility(View.VISIBLE);
        // The reply callback is set before setup, so the send view has it from its first use.
        sendView.setCallBack(this.replyCallback);
        // 初始化sendview
        sendView.setup(this, 0L, 0L, this.loadingDialog, SendView.REPLY_TYPE_CIRCLE);
        sendView.setIconForCircle();
        listView = (XListView) this.findViewById(R.id.list_view);
        listView.setXListViewListener(this.refreshListener);
        // The header is added here, before refreshList attaches the adapter.
        addHeaderView();
        loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
        // The loading overlay starts visible; nothing in this activity hides it, so the load
        // callback has to.
        loadingLayout.setVisibility(View.VISIBLE);
        circleApi = new CircleApi();
    }

    /**
     * 获取所有数据
     */
    private void initData() {
        Intent intent = getIntent();
        // Missing extras fall back to -1 for tid and 0 for cid and path, which reloadDetail sends
        // as they are.
        tid = intent.getLongExtra("tid", -1L);
        footprints = intent.getBooleanExtra("footprints", false); //足迹
        cid = intent.getLongExtra("cid", 0L); // 圈子id
        path = intent.getLongExtra("path", 0L); // 圈子参数
        title = intent.getStringExtra("title"); // 标题
        // A null or empty title falls back to the default circle-detail string.
        if (StringUtils.isEmpty(title)) {
            title = getString(R.string.circle_details);
        }
        updateSubTitleBar(title, -1, null);
        // 加载第一页
        loadPage(0);
    }

    /**
     * 设置头布局
     */
    private void addHeaderView() {
        // The header is inflated with no parent and becomes the list view's first row.
        View headerView = LayoutInflater.from(this).inflate(R.layout.header_circle_detail, null);
        shareLayout = (LinearLayout) headerView.findViewById(R.id.ll_share);
        shareText = (TextView) headerView.findViewById(R.id.tv_share);
        shareImage = (NetworkImageView) headerView.findViewById(R.id.iv_share);

        messageText = (TextView) headerView.findViewById(R.id.tv_message);
        nameText = (TextView) headerView.findViewById(R.id.tv_name);
        timeText = (TextView) headerView.findViewById(R.id.tv_time);
        seeMoreText = (TextView) headerView.findViewById(R.id.tv_see_more);
        likeText = (TextView) headerView.findViewById(R.id.tv_like);
        loveBottomLine = (LinearLayout) headerView.findViewById(R.id.ll_love_bottom_line);
        replyText = (TextView) headerView.findViewById(R.id.tv_reply);
        likeCountText = (TextView) headerView.findViewById(R.id.tv_like_count);
        deleteText = (TextView) headerView.findViewById(R.id.tv_del);
        likesLayout = (RelativeLayout) headerView.findViewById(R.id.rl_likes);
        avatarView = (NetworkImageView) headerView.findViewById(R.id.iv_avatar);
        photoViews[0] = (NetworkImageView) headerView.findViewById(R.id.iv_photo_1);
        photoViews[1] = (NetworkImageView) headerView.findViewById(R.id.iv_photo_2);
        photoViews[2] = (NetworkImageView) headerView.findViewById(R.id.iv_photo_3);
        photoViews[3] = (NetworkImageView) headerView.findViewById(R.id.iv_photo_4);
        photoViews[4] = (NetworkImageView) headerView.findViewById(R.id.iv_photo_5);
        photoViews[5] = (NetworkImageView) headerView.findViewById(R.id.iv_photo_6);
        photoViews[6] = (NetworkImageView) headerView.findViewById(R.id.iv_photo_7);
        photoViews[7] = (NetworkImageView) headerView.findViewById(R.id.iv_photo_8);
        photoViews[8] = (NetworkImageView) headerView.findViewById(R.id.iv_photo_9);
        videoLayout = (FrameLayout) headerView.findViewById(R.id.fl_video);
        videoImage = (NetworkImageView) headerView.findViewById(R.id.iv_video);

        picsLayout = (RelativeLayout) headerView.findViewById(R.id.rl_pics);

        listView.addHeaderView(headerView);
    }

    /**
     * 绑定分享
     */
    private void bindShareView() {
        // The share card shows only when there is a share URL and the post is not blocked;
        // otherwise it is hidden, so a blocked post never shows it.
        if (!StringUtils.isEmpty(circle.shareUrl) && !circle.isBlock()) {
            shareLayout.setVisibility(View.VISIBLE);
            shareText.setText(circle.shareContent);
            shareImage.setDefaultImageResId(R.drawable.icon_link);
            shareImage.setErrorImageResId(R.drawable.icon_link);
            // The link icon is used both while loading and on error, so the card always has an
            // image.
            shareImage.setImageUrl(circle.shareSnapshot, MainApplication.getImageLoader(), new CircleDetailEmptyImageListener(this));//动态设置分享图片
            shareLayout.setOnClickListener(new CircleDetailShareClickListener(this));
        } else {
            shareLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 绑定数据
     */
    void bindDetail(int pageIndex) {
        // A null circle makes the whole call a no-op, including the list refresh.
        if (circle != null) {
            //如果是当前用户则显示更多按钮，否则不显示
            if (circle.uid == UserSession.getInstance().getUid()) {
                // The more button is shown only for the author's own posts; in footprints mode a
                // teacher has it hidden again right after.
                updateSubTitleBar(title, R.drawable.icon_more, new CircleDetailRefreshClickListener(this));
                setRightTitleBarBtnVisable(View.VISIBLE);
                if (footprints && SessionHelper.isTeacherRole()) {
                    //如果是老师，不显示右上角菜单按钮
                    setRightTitleBarBtnVisable(View.GONE);
                }
            }
            //绑定界面
            bindViews();
            bindShareView();
            refreshList(pageIndex);
        }
    }

    /**
     * 更新数据展示
     */
    void refreshList(int pageIndex) {
        // The first call creates the adapter. Later calls with page 0 give it the new circle, and
        // other pages only notify it, since replies is shared.
        if (adapter == null) {
            adapter = new CircleDetailAdapter(this, this.circle, this.sendView, this.replies,
                    this.resetCommentCallback);
            listView.setAdapter(adapter);
        } else {
            if (pageIndex == 0) {
                adapter.setCircleItem(circle);
            } else {
                adapter.notifyDataSetChanged();
            }
        }
        // Reads circle.comments directly, so comments must be non-null by now; hasNext decides
        // whether pull-to-load-more is offered.
        listView.setPullLoadEnable(circle.comments.hasNext);
    }

    /**
     * 绑定数据
     */
    final void bindViews() {
        // Order matters little except that bindMessage runs before updateSeeMore uses lineCount,
        // and updateActions runs last so blocked posts end with their actions hidden.
        bindAvatar();
        bindUserInfo();
        bindMessage();
        bindPics();
        bindLoveButton();
        bindReplyButton();
        updateLoveLine();
        updateActions();
    }

    /**
     * 更新点赞线
     */
    final void updateLoveLine() {
        // The divider under the likes shows only when there are both comments and likes; for
        // example count 2 and like 0 hides it, and so does a null comments object.
        if (circle.comments != null) {
            if (circle.comments.count > 0) {
                if (circle.like > 0) {
                    loveBottomLine.setVisibility(View.VISIBLE);
                } else {
                    loveBottomLine.setVisibility(View.GONE);
                }
            } else {
                loveBottomLine.setVisibility(View.GONE);
            }
        } else {
            loveBottomLine.setVisibility(View.GONE);
        }
    }

    private void updateActions() {
        //已屏蔽的圈子不能回复或者点赞
        if (circle.isBlock()) {
            // Blocked posts lose the like and reply buttons and hide the send view.
            likeText.setVisibility(View.GONE);
            replyText.setVisibility(View.GONE);
            sendView.hide();
        } else {
            likeText.setVisibility(View.VISIBLE);
            replyText.setVisibility(View.VISIBLE);
            sendView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 绑定头像
     */
    private void bindAvatar() {
        // The avatar click target is tied to the author's uid.
        SessionHelper.loadClickableAvatar(this.avatarView, this.circle.avatar, this.circle.uid);
    }

    /**
     * 绑定个人信息
     */
    private void bindUserInfo() {

        nameText.setText(circle.name);
        // The uid is stored as the name view's tag, so the shared name listener can read which
        // user was tapped.
        nameText.setTag(circle.uid);
        nameText.setOnClickListener(userNameClickListener);
        // dateline is in seconds and is turned into milliseconds before formatting; dateline 1
        // becomes 1000.
        timeText.setText(DateUtils.formatIsoDate(circle.dateline * 1000L));
        // In footprints mode a teacher gets no button, and anyone else gets "移除" with the
        // trail-delete listener.
        if (footprints) {
            // 如果是老师，不显示删除按钮
            if (SessionHelper.isTeacherRole()) {
                deleteText.setVisibility(View.GONE);
            } else {
                deleteText.setVisibility(View.VISIBLE);
                deleteText.setText("移除");
                deleteText.setOnClickListener(new CircleTrailDeleteClickListener(this));
            }
        } else {
            if (circle.uid == UserSession.getInstance().getUid()) {
                // The author gets the delete button with its layout text unchanged; otherwise only
                // a bureau-role user on an unblocked post gets "屏蔽".
                deleteText.setVisibility(View.VISIBLE);
                deleteText.setOnClickListener(new CircleDynamicDeleteClickListener(this));
            } else {
                if (SessionHelper.isBureauRole() && !circle.isBlock()) {
                    deleteText.setText("屏蔽");
                    deleteText.setVisibility(View.VISIBLE);
                    deleteText.setOnClickListener(new CircleDynamicBlockClickListener(this));
                } else {
                    deleteText.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 加载圈子详情
     */
    final void reloadDetail() {
        // Sends a footprint removal for cid and path, not a detail reload; the result goes to a
        // CircleDetailDeleteCallback.
        circleApi.removeFromFootprint(this.cid, this.path, new CircleDetailDeleteCallback(this));
    }

    /**
     * 绑定评论按钮
     */
    private void bindReplyButton() {
        replyText.setText("评论");
        // The reply button is wired to CircleDetailLikeClickListener.
        replyText.setOnClickListener(new CircleDetailLikeClickListener(this));
    }

    /**
     * 绑定点赞按钮
     */
    final void bindLoveButton() {
        // Blue text and icon mark a post the user already likes, gray marks one they don't.
        if (circle.loved) {
            likeText.setTextColor(this.getResources().getColor(R.color.text_blue_color));
            Drawable drawable = getResources().getDrawable(R.drawable.icon_like_blue);
            // setCompoundDrawables draws with the drawable's own bounds, so the bounds are set to
            // its minimum size first or the icon would not appear at the right size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            likeText.setCompoundDrawables(drawable, null, null, null);
            likeText.setCompoundDrawablePadding(6);
        } else {
            likeText.setTextColor(this.getResources().getColor(R.color.text_note_color));
            Drawable drawable = getResources().getDrawable(R.drawable.icon_like_gray);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            likeText.setCompoundDrawables(drawable, null, null, null);
            likeText.setCompoundDrawablePadding(6);
        }

        // One listener handles both states; it can tell them apart from circle.loved.
        likeText.setOnClickListener(new LoveToggleListener(this));

        // Reads circle.loves directly, so the loves list must be non-null; an empty list hides the
        // likers row.
        if (circle.loves.size() > 0) {
            bindLovers(this.circle);
            likesLayout.setVisibility(View.VISIBLE);
            likesLayout.setOnClickListener(new OpenLoveTimelineListener(this));
        } else {
            likesLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 点赞数据处理
     */
    final void loveCircle() {
        // Each request gets its own loading dialog, separate from the loadingDialog field, and the
        // callback receives it.
        Dialog loadingDialog = DialogHelper.createLoadingDialog(this);
        loadingDialog.show();
        circleApi.loveClassCircle(this.circle.id, new LoveCallback(this, loadingDialog));
    }

    /**
     * 取消点赞数据处理
     */
    final void unloveCircle() {
        Dialog loadingDialog = DialogHelper.createLoadingDialog(this);
        loadingDialog.show();
        circleApi.cancelLove(this.circle.id, new UnloveCallback(this, loadingDialog));
    }

    /**
     * 绑定消息数据
     */
    private void bindMessage() {
        // An empty or null message hides both the text and the full-text toggle.
        if (StringUtils.isEmpty(circle.message)) {
            messageText.setVisibility(View.GONE);
            seeMoreText.setVisibility(View.GONE);
        } else {
            messageText.setText(circle.message);
            SmileyManager.getInstance().applySmileys(messageText);

            // The check is posted to the view's queue, so it runs after the text and smileys set
            // just above have been handled.
            messageText.post(new LineCountChecker(this));
            messageText.setOnLongClickListener(new CopyLongClickListener(this));
            // The toggle listener is reattached on every bind, and updateSeeMore sets its starting
            // state.
            seeMoreText.setOnClickListener(new SeeMoreClickListener(this));
            //设置是否显示全文
            updateSeeMore();
        }
    }

    /**
     * 更新显示全文状态
     */
    final void updateSeeMore() {
        // The label is reset to "全文" first, so only the expanded branch shows "收起".
        seeMoreText.setText("全文");
        if (circle.seeMore) {
            // An expanded post gets an effectively unlimited line count and a collapse label.
            messageText.setMaxLines(1000);
            seeMoreText.setVisibility(View.VISIBLE);
            seeMoreText.setText("收起");
        } else if (circle.lineCount > 3) {
            // A long post folds to three lines; for example lineCount 5 shows 3 lines and the "全文"
            // toggle.
            messageText.setMaxLines(3);
            seeMoreText.setVisibility(View.VISIBLE);
        } else if (circle.lineCount <= 3) {
            // Three lines or fewer shows everything and hides the toggle.
            messageText.setMaxLines(1000);
            seeMoreText.setVisibility(View.GONE);
        } else {
            seeMoreText.setVisibility(View.GONE);
        }
    }

    /**
     * 删除评论
     */
    void loadMembers(String cid) {
        // Sends a delete for the post id given as a string, with its own loading dialog passed to
        // the callback.
        Dialog loadingDialog = DialogHelper.createLoadingDialog(this);
        loadingDialog.show();
        circleApi.deleteCirclePost(cid, new DeleteDetailCallback(this, loadingDialog));
    }

    /**
     * 屏蔽
     */
    void loadNotices(String cid) {
        Dialog loadingDialog = DialogHelper.createLoadingDialog(this);
        loadingDialog.show();
        // Sends a block for the post id given as a string, with its own loading dialog passed to
        // the callback.
        circleApi.blockCirclePost(cid, new BlockCallback(this, loadingDialog));
    }

    /**
     * 绑定视频或者图片数据
     */
    private void bindPics() {
        final ArrayList<CirclePicEntity> pics = circle.pics;
        // The first entry's type decides the media: 0 is a photo grid and 1 is a single video. Any
        // other type leaves both layouts as they were.
        if (circle.pics == null || circle.pics.isEmpty()) {
            picsLayout.setVisibility(View.GONE);
            videoLayout.setVisibility(View.GONE);
        } else {
            if (pics.get(0).type == 0) {
                bindPhotos(pics);
                picsLayout.setVisibility(View.VISIBLE);
                videoLayout.setVisibility(View.GONE);
            } else if (pics.get(0).type == 1) {
                picsLayout.setVisibility(View.GONE);
                videoLayout.setVisibility(View.VISIBLE);
                videoLayout.setOnClickListener(new VideoClickListener(this, pics));
                // Only the first entry's thumbnail is shown; the click listener receives the whole
                // list.
                videoImage.setImageUrl(pics.get(0).thumb);
            }
        }
    }

    /**
     * 绑定图片
     */
    private void bindPhotos(ArrayList<CirclePicEntity> pics) {
        // Full-size URLs are collected for the viewer, while each grid cell loads the smaller pic
        // URL.
        String[] urls = null;
        int length = 0;
        if (pics != null) {
            length = pics.size();
            urls = new String[length];
            for (int i = 0; i < length; i++) {
                urls[i] = pics.get(i).getBigPic();
            }
        }
        // Slots past the picture count are hidden; for example 4 pictures show slots 0–3 and hide
        // 4–8. With more than nine, only the first nine appear, but urls still holds all of them.
        for (int i = 0; i < 9; i++) {
            if (i < length) {
                photoViews[i].setVisibility(View.VISIBLE);
                photoViews[i].setDefaultImageResId(R.drawable.img_school_news);
                photoViews[i].setErrorImageResId(R.drawable.img_school_news);
                photoViews[i].setImageUrl(pics.get(i).pic, MainApplication.getImageLoader(), new CircleDetailImageListener((this)));
                // Each cell passes its own index so the viewer opens on the tapped picture.
                photoViews[i].setOnClickListener(new CircleImageClickListener(this, urls, i));

            } else {
                photoViews[i].setVisibility(View.GONE);
            }
        }
    }

    /**
     * 绑定点赞列表
     */
    private void bindLovers(CircleItemEntity entity) {
        // With a null entity size stays 0, and the text ends up as just the two leading spaces.
        String lovers = "";
        int size = 0;
        if (entity != null) {
            size = entity.loves.size();
        }
        // Above ten likers, only the first ten names are listed, followed by the total from
        // entity.like; for example 12 likers gives "A,…,J等12人喜欢".
        if (size > 10) {
            for (int i = 0; i < 10; i++) {
                lovers += entity.loves.get(i).name + ",";
            }
            // substring drops the trailing comma left by the loop.
            lovers = lovers.substring(0, lovers.length() - 1) + "等" + entity.like + "人喜欢";
        } else {
            for (int i = 0; i < size; i++) {
                lovers += entity.loves.get(i).name + ",";
            }
            // The guard avoids cutting an empty string when there are no likers.
            if (size > 0) {
                lovers = lovers.substring(0, lovers.length() - 1);
            }
        }
        // The two leading spaces leave room for the icon; the first one is replaced by the span
        // below.
        likeCountText.setText("  " + lovers);

        SpannableStringBuilder builder = new SpannableStringBuilder(likeCountText.getText());
        CenteredImageSpan icon = new CenteredImageSpan(this, R.drawable.icon_like_name);
        // The image span covers only index 0, the first space, so the names keep their text.
        builder.setSpan(icon, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        likeCountText.setText(builder);
    }

    /**
     * Ends both pull states in one call and stamps the current time as "MM-dd HH:mm" for the
     * refresh header.
     */
    final void onLoadComplete() {
        listView.stopRefresh();
        listView.stopLoadMore();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd HH:mm");
        String date = simpleDateFormat.format(new Date());
        listView.setRefreshTime(date);
    }

    final void loadPage(int pageIndex) {
        // The page size is stored as a string resource and parsed, so it must hold a plain
        // integer.
        int size = Integer.valueOf(getString(R.string.size));
        // The page index travels with the callback, so it can tell a first page from a later one.
        circleApi.circleDetail(tid, pageIndex, size, new CircleDetailLoadCallback(this, pageIndex));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            if (resultCode == RESULT_OK && data != null) {
                switch (requestCode) {
                    case 0:
                        //权限选择
                        this.circle.classes = (ArrayList) data.getSerializableExtra("classes");
                        // Request 0 returns a class selection and a privilege value; a missing
                        // privilege extra becomes 32.
                        this.circle.privilege = data.getIntExtra("privilege", 32);
                        break;
                    default:
                        break;
                }
            }
            // Exceptions from reading the result or from super are caught and only logged.
            super.onActivityResult(requestCode, resultCode, data);
        } catch (Exception e) {
            LogUtils.logError("Exception", e.toString());
        }
    }

    //返回键先交给sendview处理
    @Override
    public void onBackPressed() {
        // The send view gets the back key first; the activity closes only when handleBack returns
        // true.
        if (this.sendView.handleBack()) {
            super.onBackPressed();
        }
    }

    /**
     * 弹出框
     */
    final void showPopup() {
        // The popup is built once and reused on later calls.
        if (popupWindow == null) {
            View settingView = LayoutInflater.from(this).inflate(R.layout.layout_circle_detail_popup, null);
            popupWindow = new PopupWindow(settingView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true);
            popupWindow.setTouchable(true);
            popupWindow.setOutsideTouchable(true);
            // A background drawable is set alongside outside-touchable, which older platform
            // versions need before a tap outside dismisses the window.
            popupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));

            settingLayout = (LinearLayout) settingView.findViewById(R.id.ll_set);

            settingLayout.setOnClickListener(settingClickListener);
        }
        // The popup drops down under the right title-bar button.
        popupWindow.showAsDropDown(titleBarRight);
    }

}
