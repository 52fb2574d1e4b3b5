/*
 * Shows one class forum post and its replies. onCreate reads the intent extras, builds the list
 * and its header, then picks a loader by type (0, 2 or 3). Each loader fetches a page through
 * ForumsController or, when offline, reads a cached page from CacheManager. Every page it binds
 * passes through bindReplyList, which copies the thread into topEntity, fills the header through
 * bindTopEntity and bindVoice, and either replaces or extends the replies behind
 * ForumDetailAdapter. SendView handles reply input, and the listEntity, topEntity and listTemp
 * fields are saved and restored across recreation.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.media.AudioPlayer;
import com.belsatra.weixiao15748.controller.request2.ChatMessageManager;
import com.belsatra.weixiao15748.controller.request2.CacheManager;
import com.belsatra.weixiao15748.controller.request2.ClassManager;
import com.belsatra.weixiao15748.controller.request2.ForumsController;
import com.belsatra.weixiao15748.controller.request2.MyClassController;
import com.belsatra.weixiao15748.controller.request2.RedDotManager;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.share.ShareHelper;
import com.belsatra.weixiao15748.controller.utils.AppInfo;
import com.belsatra.weixiao15748.controller.utils.DateUtils;
import com.belsatra.weixiao15748.controller.utils.DownloadTask;
import com.belsatra.weixiao15748.controller.utils.FileUtils;
import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.NetworkUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.controller.utils.WebViewUtils;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.jentity.ForumsReplyEntity;
import com.belsatra.weixiao15748.model.jentity.ForumsReplyListEntity;
import com.belsatra.weixiao15748.model.jentity.ForumsTopEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.adapter.AvatarListAdapter;
import com.belsatra.weixiao15748.view.adapter.ForumDetailAdapter;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;
import com.belsatra.weixiao15748.view.customview.SendView;
import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class ClassForumDetailActivity extends BaseActivity {
    /**
     * Holds the header row's views. initHeaderView fills it once, and bindTopEntity and bindVoice
     * reuse it on every page load.
     */
    class HeaderViews {
        RelativeLayout topLayout;
        NetworkImageView avatar;
        TextView title;
        TextView time;
        TextView viewCount;
        TextView replyCount;
        TextView content;
        TextView name;
        TextView useTime;
        TextView copyButton;
        WebView webView;
        LinearLayout voiceLayout;
        LinearLayout useTimeLayout;
        TextView voiceLength;
        ProgressBar voiceProgress;
        ImageView voiceIcon;
        RelativeLayout browseRecordsLayout;
        LinearLayout browseRecordsContainer;
        GridView viewersGrid;
        TextView browseTitle;
        TextView browseCount;
        LinearLayout browseList;
    }

    /**
     * Built lazily by bindReplyList and then reused and overwritten on each page, so the header
     * and adapter always see the latest thread data.
     */
    protected ForumsTopEntity topEntity;
    /**
     * All replies loaded so far. Page 0 replaces the list and later pages append to it.
     */
    ArrayList<ForumsReplyEntity> replies;
    Dialog loadingDialog;
    long forumsId;
    RelativeLayout loadingLayout;
    XListView listView;
    ForumDetailAdapter adapter;
    /**
     * The last parsed page. bindReplyList reads count, order and last from this field, so callers
     * assign it before binding.
     */
    ForumsReplyListEntity listEntity;
    private LinearLayout bgLayout;
    private long cid;
    /**
     * Read from the "type_class_news" extra and used only to decide whether the share icon is
     * shown.
     */
    private int typeClassNews;
    /**
     * Taken from the "type" extra, defaulting to -1. It selects the loader and the header variant:
     * 0, 2 and 3 are handled.
     */
    int type;
    /**
     * Set from posts.last on each bind. loadReplies sends it as fromNum when asking for a page
     * past the first.
     */
    private int last;
    String subject;
    String title;
    String moduleName;
    SendView sendView;
    boolean pending;
    /**
     * Passed to the adapter as head replies. It is cleared on page 0 and on every non-desc page,
     * so it only carries over between pages when the order is "desc".
     */
    ArrayList<ForumsReplyEntity> listTemp = new ArrayList<ForumsReplyEntity>();
    boolean orderDesc = false;
    private HeaderViews headerViews;
    private View headerView;
    ShareHelper shareHelper;
    private ForumsController forumsController;
    private ResultCallback sendCallback = new ClassForumReplyCallback(this);
    private AdapterView.OnItemClickListener itemClickListener = new ReplyItemClickListener(this);
    View.OnClickListener shareClickListener = new ShareClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shareHelper = ShareHelper.getInstance(this);
        if (isFromNotification && ClassManager.getInstance().isFeatureEnabled()) {
            ChatMessageManager.getInstance().clearNotice(12);
        }

        initViews();
        initHeaderView();


        // The spinner stays up until a loader hides it. Any type other than 0, 2 or 3, including
        // the -1 default, starts no load.
        loadingLayout.setVisibility(View.VISIBLE);
        if (type == 0) {
            StatisticsManager.getInstance().report(8016);
            loadReplies(0);
        } else if (type == 2) {
            StatisticsManager.getInstance().report(8024);
            loadRepliesSimple(0);
        } else if (type == 3) {
            StatisticsManager.getInstance().report(8034);
            loadRepliesWithFooter(0);
        }

        RelativeLayout layout = (RelativeLayout) findViewById(R.id.inc_media_layout);
        sendView = (SendView) findViewById(R.id.send_view);
        // SendView is set up after the load has been started, so it receives the cid, forumsId and
        // type that initViews has already read from the intent.
        sendView.setup(this, cid, forumsId, loadingDialog, type);
        sendView.setVoiceWapper(layout);
        sendView.setCallBack(sendCallback);
        sendView.setReplyWatcher(new SendViewListener(this));
        AppInfo.addKeyboardListener(bgLayout, this, new PanelStateListener(this));
    }

    /**
     * Must run before initHeaderView, because the header is attached to listView, which is
     * assigned here.
     */
    private void initViews() {
        setContentView(View.inflate(this, R.layout.activity_class_forum_detail, null));
        bgLayout = (LinearLayout) findViewById(R.id.ll_bg_all);

        Intent intent = this.getIntent();
        cid = intent.getLongExtra("cid", 0);
        type = intent.getIntExtra("type", -1);
        typeClassNews = intent.getIntExtra("type_class_news", 0);
        // Defaults to 0 when the extra is missing. The value is used both as the thread id in
        // requests and as the cache key.
        forumsId = intent.getLongExtra("forumsId", 0l);
        subject = intent.getStringExtra("subject");
        moduleName = intent.getStringExtra("moduleName");
        title = intent.getStringExtra("title");
        long mid = this.getIntent().getLongExtra("mid", 0);

         // The share icon appears only when the news type is 14 and sharing is enabled globally.
         // Otherwise the title bar has no right icon or listener.
         if (typeClassNews == 14 && ShareHelper.shareEnabled) {
             updateSubTitleBar(title, R.drawable.icon_share, shareClickListener);
         } else {
             updateSubTitleBar(title, -1, null);
         }

        // Marking happens only for a positive mid, so a missing extra (0) leaves the red-dot state
        // untouched.
        if (mid > 0) {
            RedDotManager.getInstance().markClassLast(mid, cid, forumsId);
        }

        loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
        listView = (XListView) findViewById(R.id.list_view);
        listView.setOnItemClickListener(itemClickListener);
        // Loading more is enabled at first. Each bindReplyList then sets it from posts.hasNext.
        listView.setPullLoadEnable(true);
        listView.setXListViewListener(new ClassForumDetailRefreshListener(this));
        loadingDialog = DialogHelper.createLoadingDialog(this);

        forumsController = new ForumsController();
    }

    /**
     * Inflates the header once and adds it to the list before any adapter is set in bindReplyList.
     */
    private void initHeaderView() {
        headerView = View.inflate(this, R.layout.header_forum_detail, null);
        headerViews = new HeaderViews();

        headerViews.topLayout = (RelativeLayout) headerView.findViewById(R.id.rl_top);
        headerViews.title = (TextView) headerView.findViewById(R.id.tv_title);
        headerViews.browseTitle = (TextView) headerView.findViewById(R.id.tv_browse_title);
        headerViews.avatar = (NetworkImageView) headerView.findViewById(R.id.iv_avatar_top);
        headerViews.name = (TextView) headerView.findViewById(R.id.tv_name_top);
        headerViews.time = (TextView) headerView.findViewById(R.id.tv_time_top);
        headerViews.viewCount = (TextView) headerView.findViewById(R.id.tv_liu_lan_count);
        headerViews.replyCount = (TextView) headerView.findViewById(R.id.tv_ping_lun_count);
        headerViews.useTime = (TextView) headerView.findViewById(R.id.tv_use_time_top);
        headerViews.copyButton = (TextView) headerView.findViewById(R.id.tv_copy);
        headerViews.content = (TextView) headerView.findViewById(R.id.tv_content);
        headerViews.webView = (WebView) headerView.findViewById(R.id.wv_content);
        headerViews.voiceLayout = (LinearLayout) headerView.findViewById(R.id.ll_sender_voice);
        headerViews.useTimeLayout = (LinearLayout) headerView.findViewById(R.id.ll_use_time);
        headerViews.voiceLength = (TextView) headerView.findViewById(R.id.tv_ptt_length_top);
        headerViews.voiceProgress = (ProgressBar) headerView.findViewById(R.id.progress_circular_top);
        headerViews.voiceIcon = (ImageView) headerView.findViewById(R.id.icon_recive_horn_nor_top);
        headerViews.browseRecordsLayout = (RelativeLayout) headerView.findViewById(R.id.rl_browse_records);
        headerViews.browseRecordsContainer = (LinearLayout) headerView.findViewById(R.id.ll_browse_records);
        headerViews.viewersGrid = (GridView) headerView.findViewById(R.id.gv_viewers);
        headerViews.browseCount = (TextView) headerView.findViewById(R.id.tv_browse_count);
        headerViews.browseList = (LinearLayout) headerView.findViewById(R.id.ll_browse_list);
        listView.addHeaderView(headerView);
    }

    /**
     * Renders the header from the thread data that bindReplyList has merged. The type changes the
     * use-time row and the wording of the browse counter.
     */
    private void bindTopEntity(final ForumsTopEntity topEntity) {
        headerViews.title.setText(topEntity.subject);
        headerViews.time.setText(topEntity.time);

        headerViews.viewCount.setText(topEntity.viewnum);
        headerViews.replyCount.setText(topEntity.replynum);
        headerViews.content.setText(topEntity.content);

        // The tid is passed as a string and the pics go with the HTML, so WebViewUtils can handle
        // the post's images.
        WebViewUtils.loadHtml(this, headerViews.webView, topEntity.content, "" + topEntity.tid, topEntity.pics);

        bindVoice(headerViews, topEntity);
        headerViews.name.setText(topEntity.name);

        headerViews.copyButton.setVisibility(View.VISIBLE);
        headerViews.copyButton.setOnClickListener(new ClipboardCopyListener(this, topEntity));

        if (type == 2) {
            headerViews.useTimeLayout.setVisibility(View.VISIBLE);
            // Only type 2 shows the expected time, with the minutes suffix. For example, a useTime
            // of 30 displays "30分钟".
            headerViews.useTime.setText(topEntity.useTime + "分钟");
        } else {
            headerViews.useTimeLayout.setVisibility(View.GONE);
        }

        SessionHelper.loadAvatar(headerViews.avatar, topEntity.avatar);
        headerViews.avatar.setOnClickListener(new ForumTopUserClickListener(this, topEntity));

        headerViews.topLayout.setOnClickListener(new ForumDetailRefreshClickListener(this));

        headerViews.browseRecordsLayout.setVisibility(View.VISIBLE);
        headerViews.browseList.setOnClickListener(new BrowseRecordClickListener(this, topEntity));

        AvatarListAdapter adapter = new AvatarListAdapter(this, topEntity.history);
        headerViews.viewersGrid.setAdapter(adapter);
        // Types 0 and 3 show viewers against members, so a history total of 12 with 30 members
        // shows "(12/30)". Other types show only the total, for example "(12)".
        if (type == 0 || type == 3) {
            headerViews.browseCount.setText("(" + topEntity.history.total + "/"
                    + topEntity.members + ")");
            headerViews.browseTitle.setText("浏览情况");
        } else {
            headerViews.browseCount.setText("(" + topEntity.history.total + ")");
            headerViews.browseTitle.setText("浏览过的人");
        }
    }

    /**
     * Merges one page into the screen. offset 0 rebuilds the adapter. Any other offset appends to
     * the current replies, or builds a new adapter when none exists yet, which is the path taken
     * after a restore. A null listEntity does nothing.
     */
    void bindReplyList(ForumsReplyListEntity listEntity, int offset) {
        if (listEntity != null) {
            // 帖子详情
            if (topEntity == null) {
                topEntity = new ForumsTopEntity();
            }
            // Integer.parseInt throws NumberFormatException when posts.count is not numeric. It is
            // not caught here.
            topEntity.count = Integer.parseInt(this.listEntity.posts.count);
            topEntity.pic = this.listEntity.thread.pic;
            topEntity.history = this.listEntity.history;
            orderDesc = this.listEntity.order.equals("desc");
            last = this.listEntity.posts.last;
            topEntity.uid = listEntity.thread.uid;
            topEntity.cid = cid;
            topEntity.tid = forumsId;
            topEntity.content = listEntity.thread.message;
            topEntity.subject = listEntity.thread.subject;
            // dateline is multiplied by 1000 before formatting, which treats it as seconds and
            // hands milliseconds to formatTime.
            topEntity.time = DateUtils.formatTime(1000L * listEntity.thread.dateline);
            topEntity.content = listEntity.thread.message;
            topEntity.useTime = listEntity.thread.expectedtime;
            String name = listEntity.thread.name;
            // Falls back to username when the display name is empty.
            if (StringUtils.isEmpty(name)) {
                name = listEntity.thread.username;
            }
            topEntity.name = name;
            topEntity.viewnum = listEntity.thread.viewnum;
            topEntity.replynum = listEntity.thread.replynum;
            topEntity.pic = listEntity.thread.pic;
            topEntity.pics = listEntity.thread.pics;
            topEntity.avatar = listEntity.thread.avatar;
            topEntity.history = listEntity.history;
            topEntity.members = listEntity.members;

            bindTopEntity(topEntity);

            // Ascending pages always drop the head replies. Only descending order keeps them
            // beyond the first page.
            if (!orderDesc) {
                listTemp.clear();
            }

            if (offset == 0) {
                listTemp.clear();
                this.replies = listEntity.posts.list;
                adapter = new ForumDetailAdapter(this.replies, type, this.topEntity, this);
                adapter.setHeadReplies(listTemp);
                adapter.selectedId = forumsId;
                listView.setAdapter(adapter);
            } else {
                ArrayList<ForumsReplyEntity> replies = listEntity.posts.list;
                // Appending requires both an existing list and an adapter. The same list object is
                // handed back to the adapter and then refreshed.
                if (this.replies != null && adapter != null) {
                    this.replies.addAll(replies);
                    adapter.setHeadReplies(listTemp);
                    adapter.setReplies(this.replies);
                    adapter.setTopEntity(topEntity);
                    adapter.notifyDataSetChanged();
                } else {
                    this.replies = replies;
                    adapter = new ForumDetailAdapter(this.replies, type, this.topEntity, this);
                    adapter.setHeadReplies(listTemp);
                    adapter.selectedId = forumsId;
                    listView.setAdapter(adapter);
                }
            }
            // Pull-up loading stays enabled only while the server reports more pages.
            listView.setPullLoadEnable(listEntity.posts.hasNext);
        }
    }

    /**
     * Shows listEntity.error in a dialog that cannot be cancelled by Back or by an outside touch.
     * The only way out is the confirm button and its listener.
     */
    @SuppressWarnings("deprecation")
    final void showErrorDialog() {
        Dialog errorDialog = DialogHelper.createConfirmDialog(this,
                listEntity.error, "确定",
                null, new ForumDetailFinishDialogListener(this));

        errorDialog.setCancelable(false);
        errorDialog.setCanceledOnTouchOutside(false);
        errorDialog.show();
    }

    /**
     * Loader for type 0. Online, it requests a page with a fromNum anchor and hands the result to
     * ClassForumDetailLoadCallback with the offset. Offline, it stops the spinners and binds a
     * cached page if one exists, or shows an error toast.
     */
    void loadReplies(int offset) {
        // The page size comes from a string resource, so Integer.valueOf throws if that resource
        // is not numeric.
        int size = Integer.valueOf(this.getString(R.string.size));
        if (NetworkUtils.isNetworkAvailable(this)) {
            int fromNum = 0;
            if (offset == 0) {
                fromNum = 0;
            } else {
                // A later page continues from the last value recorded by the previous bind.
                fromNum = last;
            }
            forumsController.classNewsDetail(forumsId, cid, offset, size, fromNum, new ClassForumDetailLoadCallback(this, offset));
        } else {
            loadingLayout.setVisibility(View.GONE);
            onLoadFinished();

            // The cache is keyed by page index, type key 20 and thread. For example, with a size
            // of 10, offset 20 reads page 2.
            String jsonString = CacheManager.getInstance().getJsonByTypeAndDetail(offset / size,
                    20, forumsId);
            if (jsonString != null) {
                try {
                    JSONObject jsonObject = new JSONObject(jsonString);
                    String message = jsonObject.getString("message");
                    listEntity = (ForumsReplyListEntity) JsonUtils.fromJson(message, ForumsReplyListEntity.class);
                    bindReplyList(listEntity, offset);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                ToastUtils.showShortCustomRes(R.string.network_or_server_error);
            }
        }
    }

    /**
     * 读取帖子列表
     */
    final void loadRepliesWithFooter(final int offset) {
        int size = Integer.valueOf(this.getString(R.string.size));
        if (NetworkUtils.isNetworkAvailable(this)) {
            forumsController.classThreadDetail(forumsId, cid, offset, size, new ClassForumDetailRefreshCallback(this, offset));
        } else {
            loadingLayout.setVisibility(View.GONE);
            onLoadFinished();

            // Uses the same cache type key, 20, as loadReplies, so both loaders read the same
            // cached pages for a thread.
            String jsonString = CacheManager.getInstance().getJsonByTypeAndDetail(offset / size,
                    20, forumsId);
            if (jsonString != null) {
                try {
                    JSONObject jsonObject = new JSONObject(jsonString);
                    String message = jsonObject.getString("message");
                    listEntity = (ForumsReplyListEntity) JsonUtils.fromJson(message, ForumsReplyListEntity.class);
                    bindReplyList(listEntity, offset);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                ToastUtils.showShortCustomRes(R.string.network_or_server_error);
            }
            // Offline only: the footer is updated from whatever replies list is currently held,
            // whether or not the cache held a page.
            listView.setFooterVisibility(replies);
        }
    }

    /**
     * 读取帖子列表，用于作业
     */
    final void loadRepliesSimple(final int offset) {
        int size = Integer.valueOf(this.getString(R.string.size));
        if (NetworkUtils.isNetworkAvailable(this)) {
            forumsController.taskDetail(forumsId, offset, size, cid,
                    new ReplyPageCallback(this, offset));
        } else {
            loadingLayout.setVisibility(View.GONE);
            onLoadFinished();

            // load data from cache in case of no network
            String jsonString = CacheManager.getInstance().getJsonByTypeAndDetail(offset / size,
                    7, forumsId);
            // The cached string is parsed only when handleJson returns true. Only JSONException is
            // caught here.
            if (handleJson(jsonString)) {
                try {
                    JSONObject jsonObject = new JSONObject(jsonString);
                    String message = jsonObject.getString("message");
                    listEntity = (ForumsReplyListEntity) JsonUtils.fromJson(message, ForumsReplyListEntity.class);
                    bindReplyList(listEntity, offset);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Shows the voice row only when pic ends in ".amr". A cached file gets its duration and play
     * control at once. Otherwise a spinner is shown while DownloadTask fetches the file to the
     * cache path, and TopPostCallback receives the header views and entity.
     */
    void bindVoice(HeaderViews headerViews, final ForumsTopEntity args) {
        if (!TextUtils.isEmpty(args.pic) && args.pic.endsWith(".amr")) {
            headerViews.voiceLayout.setVisibility(View.VISIBLE);
            String path = FileUtils.getVoiceCachePath(args.pic);
            File file = new File(path);
            if (file.exists()) {
                int second = AudioPlayer.getDurationSeconds(path);
                headerViews.voiceLength.setText(second + getString(R.string.media_ptt_time));
                headerViews.voiceProgress.setVisibility(View.GONE);
                headerViews.voiceIcon.setVisibility(View.VISIBLE);
                final AnimationDrawable anim = (AnimationDrawable) headerViews.voiceIcon
                        .getBackground();
                // The animation reflects whether this file is already playing, so rebinding during
                // playback keeps the horn animated. When it is not playing, the animation is reset
                // to its first frame.
                boolean started = AudioPlayer.getInstance().isPlaying(path);
                if (started) {
                    anim.start();
                } else {
                    anim.selectDrawable(0);
                    anim.stop();
                }
                headerViews.voiceLayout.setOnClickListener(new AudioPlayClickListener(ClassForumDetailActivity.this, path, headerViews));

            } else {
                headerViews.voiceProgress.setVisibility(View.VISIBLE);
                headerViews.voiceIcon.setVisibility(View.GONE);
                DownloadTask resourceTask = new DownloadTask(path, new TopPostCallback(this, headerViews, args));
                resourceTask.execute(args.pic);
                // Clicks are disabled while downloading, so there is no attempt to play a file
                // that is not there yet.
                headerViews.voiceLayout.setOnClickListener(null);
            }
        } else {
            headerViews.voiceLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 加载完毕后，恢复上拉或下拉状态
     */
    final void onLoadFinished() {
        listView.stopRefresh();
        listView.stopLoadMore();
        // The refresh label uses the device locale and the current time in "MM-dd HH:mm" form, for
        // example "03-07 14:05".
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
        String time = format.format(new Date());
        listView.setRefreshTime(time);// 设置刷新时间
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // SendView gets picker results first, so a chosen photo reaches the reply box before the
        // base class sees the result.
        sendView.onPhotoPicked(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        // WebView.onResume and onPause exist only from API 11 (Honeycomb), hence the version
        // checks here and in onPause.
        if (headerViews.webView != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            headerViews.webView.onResume();
        }
        super.onResume();

    }

    @Override
    protected void onPause() {
        // Stops any media playing in the reply box when the activity leaves the foreground.
        sendView.stopMedia();
        if (headerViews.webView != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            headerViews.webView.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The WebView is hidden and its in-memory cache cleared before destroy. With false, disk
        // cache files are kept.
        if (headerViews.webView != null) {
            headerViews.webView.setVisibility(View.GONE);
            headerViews.webView.clearCache(false);
            headerViews.webView.destroy();

        }
        forumsController = null;
        sendView.releaseControllers();
        super.onDestroy();
    }

    @Override
    public void onBackPressed()
    {
        // An open share panel takes the Back press first. Otherwise the activity closes only if
        // sendView.handleBack returns true, so a false return keeps the screen open.
        if(shareHelper != null && ShareHelper.isShowing){
            shareHelper.dismiss();
        }
        else if (sendView.handleBack()){
            super.onBackPressed();
        }
    }

    /**
     * Despite the name, this shows a loading dialog and asks MyClassController to delete the
     * forum, passing the id as a string. The dialog and id go to DeleteItemCallback.
     */
    void loadForumDetail(long forumId) {
        final Dialog dialog = DialogHelper.createLoadingDialog(this);
        dialog.show();
        MyClassController.getInstance().delClassForum(forumId + "", new DeleteItemCallback(this, dialog, forumId));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        sendView.saveState(outState);
        // All three values are saved as Serializable, so recreation can rebuild the list without a
        // network round trip.
        outState.putSerializable("listEntity", listEntity);
        outState.putSerializable("topEntity", topEntity);
        outState.putSerializable("list_temp", listTemp);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Android calls this after onCreate, so the views and sendView already exist. Binding with
        // offset 1 takes the append branch, which builds a fresh adapter here because replies is
        // still null. A null saved listEntity binds nothing.
        super.onRestoreInstanceState(savedInstanceState);
        listEntity = (ForumsReplyListEntity) savedInstanceState.getSerializable("listEntity");
        topEntity = (ForumsTopEntity) savedInstanceState.getSerializable("topEntity");
        listTemp = (ArrayList<ForumsReplyEntity>) savedInstanceState.getSerializable("list_temp");
        bindReplyList(listEntity, 1);
        loadingLayout.setVisibility(View.GONE);
        onLoadFinished();
        sendView.restoreState(savedInstanceState);
    }

    final void resetSendView() {
        sendView.resetIfLoggedIn();
    }
}
