/*
 * Shows a thread of replies. Each row has the author, time, reply text with smileys, an optional
 * quoted reply, a floor number, a picture and a voice clip. Rows come first from replies and then
 * from moreReplies. bindReply fills the common fields and bindVoice handles replies whose pic is
 * an .amr file: a missing file is downloaded, and ReplyRefreshCallback refreshes the list when the
 * download is done. The click listeners read the adapter's context to start activities or audio,
 * and VoiceClickListener refreshes the adapter so that the play animation follows the player
 * state.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.media.AudioPlayer;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.utils.DownloadTask;
import com.belsatra.weixiao15748.controller.utils.FileUtils;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.jentity.ReplyEntity;
import com.belsatra.weixiao15748.view.customview.SmileyManager;

import java.io.File;
import java.util.ArrayList;

public class ReplyAdapter extends BaseAdapter {

    /**
     * Package-private so that the listener classes in this package can start activities and read
     * strings with it.
     */
    Context context;

    private ArrayList<ReplyEntity> replies;

    /**
     * A second page of replies, shown after replies; it is counted only while replies is non-null.
     */
    private ArrayList<ReplyEntity> moreReplies;

    public int offset;

    private LayoutInflater inflater;

    /**
     * An inner (non-static) class, so its constructor can read the adapter's encoding field for
     * the WebView.
     */
    class ReplyViewHolder {

        TextView floorView;

        TextView nameView;

        TextView replyView;

        TextView replyReplyView;

        TextView timeView;

        TextView countView;

        NetworkImageView picView;

        NetworkImageView avatarView;

        ImageView avatarTopView;

        ImageView topLine;

        ImageView bottomLine;

        ImageView divider;

        TextView titleView;

        TextView timeTopView;

        TextView contentView;

        TextView nameTopView;

        WebView webView;

        RelativeLayout topLayout;

        LinearLayout bottomLayout;

        LinearLayout voiceLayout;

        TextView voiceLengthView;

        ProgressBar voiceProgress;

        ImageView voiceIcon;

        LinearLayout senderVoiceLayout;

        TextView topVoiceLengthView;

        ProgressBar topVoiceProgress;

        ImageView topVoiceIcon;

        public ReplyViewHolder(View convertView) {
            nameView = (TextView) convertView.findViewById(R.id.tv_name);
            timeView = (TextView) convertView.findViewById(R.id.tv_time);
            replyView = (TextView) convertView.findViewById(R.id.tv_reply);
            replyReplyView = (TextView) convertView.findViewById(R.id.tv_reply_reply);
            floorView = (TextView) convertView.findViewById(R.id.tv_lou);
            picView = (NetworkImageView) convertView.findViewById(R.id.iv_pic);
            avatarView = (NetworkImageView) convertView.findViewById(R.id.iv_avatar);
            avatarTopView = (ImageView) convertView.findViewById(R.id.iv_avatar_top);
            topLine = (ImageView) convertView.findViewById(R.id.iv_top);
            bottomLine = (ImageView) convertView.findViewById(R.id.iv_bottom);
            divider = (ImageView) convertView.findViewById(R.id.iv_line);
            titleView = (TextView) convertView.findViewById(R.id.tv_title);
            timeTopView = (TextView) convertView.findViewById(R.id.tv_time_top);
            contentView = (TextView) convertView.findViewById(R.id.tv_content);
            webView = (WebView) convertView.findViewById(R.id.wv_content);
            webView.getSettings().setDefaultTextEncodingName(encoding);
            countView = (TextView) convertView.findViewById(R.id.tv_count);
            nameTopView = (TextView) convertView.findViewById(R.id.tv_name_top);
            topLayout = (RelativeLayout) convertView.findViewById(R.id.rl_top);
            bottomLayout = (LinearLayout) convertView.findViewById(R.id.ll_bottom);
            voiceLayout = (LinearLayout) convertView.findViewById(R.id.rl_voice);
            voiceLengthView = (TextView) convertView.findViewById(R.id.tv_ptt_length);
            voiceProgress = (ProgressBar) convertView.findViewById(R.id.progress_circular);
            voiceIcon = (ImageView) convertView.findViewById(R.id.icon_recive_horn_nor);
            senderVoiceLayout = (LinearLayout) convertView.findViewById(R.id.ll_sender_voice);
            topVoiceLengthView = (TextView) convertView.findViewById(R.id.tv_ptt_length_top);
            topVoiceProgress = (ProgressBar) convertView
                    .findViewById(R.id.progress_circular_top);
            topVoiceIcon = (ImageView) convertView.findViewById(R.id.icon_recive_horn_nor_top);
        }
    }

    /**
     * Set on each row's WebView as its default text encoding when the holder is built.
     */
    private final String encoding = "utf-8";

    public ReplyAdapter(ArrayList<ReplyEntity> replies, Context context) {
        this.inflater = LayoutInflater.from(context);
        this.replies = replies;
        this.context = context;
    }

    /**
     * Neither setter calls notifyDataSetChanged, so the caller must do it after changing the
     * lists.
     */
    public void setReplies(ArrayList<ReplyEntity> replies) {
        this.replies = replies;
    }

    public void setMoreReplies(ArrayList<ReplyEntity> list) {
        this.moreReplies = list;
    }

    @Override
    public int getCount() {
        // The total is replies.size() plus moreReplies.size(), but only when replies is non-null;
        // for example 3 replies and 2 more give 5 rows, and a null replies list gives 0 even when
        // moreReplies has items.
        int count = 0;
        if (replies != null) {
            if (moreReplies != null) {
                count = moreReplies.size();
            }
            count += replies.size();
        }
        return count;
    }

    @Override
    public Object getItem(int position) {
        // Looks only in replies: a position inside the moreReplies part, or outside the range,
        // returns null.
        if (replies != null && position >= 0 && position < replies.size()) {
            return replies.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ReplyViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_overturn_reply, null);
            holder = new ReplyViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ReplyViewHolder) convertView.getTag();
        }
        bindReply(position, holder);
        return convertView;
    }

    private void bindReply(int position, ReplyViewHolder holder) {
        // The header layout is always hidden and the bottom layout always shown, so a row never
        // shows the header part.
        holder.topLayout.setVisibility(View.GONE);
        holder.bottomLayout.setVisibility(View.VISIBLE);
        ReplyEntity reply = null;
        // The first size positions map to replies and the rest to moreReplies; with 3 replies,
        // position 4 reads moreReplies.get(1).
        int size = replies.size();
        if (position < size) {
            reply = replies.get(position);
        } else {
            reply = moreReplies.get(position - size);
        }
        // Concatenating with "" turns a null username into the text "null" instead of passing null
        // to setText.
        holder.nameView.setText(reply.username + "");
        holder.timeView.setText(reply.getTime());
        holder.replyView.setText(SmileyManager.getInstance().addSizedSmileySpans(reply.getReply(),
                holder.replyView.getTextSize()));
        if (StringUtils.isEmpty(reply.getReplyReply())) {
            holder.replyReplyView.setVisibility(View.GONE);
        } else {
            holder.replyReplyView.setVisibility(View.VISIBLE);
            holder.replyReplyView
                    .setText(SmileyManager.getInstance().addSizedSmileySpans(
                            reply.getReplyReply(), holder.replyReplyView.getTextSize()));
        }
        holder.replyView.setVisibility(View.VISIBLE);

        // The first row has no divider above it; every later row shows one.
        if (position == 0) {
            holder.divider.setVisibility(View.INVISIBLE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
        /*
         * 首个放置头部，尾部为底部
         * 单一的就隐藏上下线
         */
        if (position == 0 && position == getCount() - 1) {
            holder.bottomLine.setVisibility(View.GONE);
            holder.topLine.setVisibility(View.GONE);
        } else if (position == 0) {
            holder.bottomLine.setVisibility(View.VISIBLE);
            holder.topLine.setVisibility(View.GONE);
        } else if (position == getCount() - 1) {
            holder.topLine.setVisibility(View.VISIBLE);
            holder.bottomLine.setVisibility(View.GONE);
        } else {
            holder.topLine.setVisibility(View.VISIBLE);
            holder.bottomLine.setVisibility(View.VISIBLE);
        }
        // A floor number of 0 or below shows an empty floor label; setting it in both branches
        // also clears text left on a recycled row.
        if (reply.num > 0) {
            holder.floorView.setText(reply.num + "");
        } else {
            holder.floorView.setText("");
        }
        // A pic ending in .amr is a voice clip and is handled by bindVoice; any other non-empty
        // pic is shown as a picture that opens full screen on click.
        if (!StringUtils.isEmpty(reply.pic) && !reply.pic.endsWith(".amr")) {
            holder.picView.setVisibility(View.VISIBLE);
            holder.picView.setDefaultImageResId(R.drawable.img_school_news);
            holder.picView.setErrorImageResId(R.drawable.img_school_news);
            holder.picView.setImageUrl(reply.pic, MainApplication.getImageLoader(),
                    new ReplyImageCallback(this));
            holder.picView.setOnClickListener(new ReplyPictureClickListener(this, reply));
        } else {
            holder.picView.setVisibility(View.GONE);
        }

        // Each bind sets a new author listener bound to this reply, which replaces the one left on
        // a recycled row.
        SessionHelper.loadAvatar(holder.avatarView, reply.avatar);
        holder.avatarView.setOnClickListener(new ReplyAuthorClickListener(this, reply));
        bindVoice(holder, reply);
    }

    /**
     * 绑定语音条信息
     *
     * @param holder
     * @param reply
     */
    private void bindVoice(ReplyViewHolder holder, ReplyEntity reply) {
        // Only a non-empty pic ending in .amr shows the voice bar; every other row hides it.
        if (TextUtils.isEmpty(reply.pic) || !reply.pic.endsWith(".amr")) {
            holder.voiceLayout.setVisibility(View.GONE);
        } else {
            holder.voiceLayout.setVisibility(View.VISIBLE);
            // The clip is looked for at the local path that FileUtils gives for the URL, and the
            // download goes to that same path.
            String path = FileUtils.getLocalPath(reply.pic);

            /** 建议：如果不存在先下载 */
            File file = new File(path);
            // When the file exists, the row shows its duration in seconds followed by a unit
            // string, and the horn icon replaces the spinner.
            if (file.exists()) {
                int length = AudioPlayer.getDurationSeconds(path);
                holder.voiceLengthView.setText(length + context.getString(R.string.media_ptt_time));
                holder.voiceIcon.setVisibility(View.VISIBLE);
                holder.voiceProgress.setVisibility(View.GONE);
                // The icon's background must be an AnimationDrawable. It runs while AudioPlayer is
                // playing this path; otherwise it is reset to frame 0 and stopped, so a recycled
                // row never keeps animating.
                AnimationDrawable mPlayAnimDrawable = (AnimationDrawable)holder.voiceIcon.getBackground();
                if (AudioPlayer.getInstance().isPlaying(path)) {
                    mPlayAnimDrawable.start();
                } else {
                    mPlayAnimDrawable.selectDrawable(0);
                    mPlayAnimDrawable.stop();
                }
                holder.voiceLayout.setOnClickListener(new VoiceClickListener(this, path));
            } else {
                // While the file is missing, the row shows a spinner and an empty length, and its
                // click listener is removed so a half-downloaded clip can't be played.
                holder.voiceLengthView.setText("");
                holder.voiceProgress.setVisibility(View.VISIBLE);
                holder.voiceIcon.setVisibility(View.GONE);
                // The download saves the clip to path; the callback then refreshes the adapter,
                // and the rebind finds the file and takes the exists branch.
                new DownloadTask(path, new ReplyRefreshCallback(this)).execute(reply.pic);
                holder.voiceLayout.setOnClickListener(null);
            }
        }
    }
}
