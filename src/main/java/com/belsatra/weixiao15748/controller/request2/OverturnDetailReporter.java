package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.belsatra.weixiao15748.model.jentity.OverturnClassDetailEntity;
import com.belsatra.weixiao15748.model.jentity.ReplyEntity;
import com.belsatra.weixiao15748.model.jentity.ReplyListEntity;
import com.belsatra.weixiao15748.model.jentity.ThreadEntity;
import com.belsatra.weixiao15748.model.jentity.VideoEntity;

import java.util.ArrayList;

/**
 * On any request failure this listener delivers null, so callers can tell that the request
 * failed.
 */
final class OverturnDetailReporter implements Response.ErrorListener {
    OverturnController controller;
    ResultCallback callback;

    OverturnDetailReporter(OverturnController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Thread, video and posts are all filled in on this local entity, which is not delivered.
        OverturnClassDetailEntity entity = new OverturnClassDetailEntity();

        entity.thread = new ThreadEntity();
        entity.thread.tid = 13323;
        entity.video = new VideoEntity();
        entity.video.video_time = "45分钟";
        entity.video.teacher_name = "张老师";
        entity.video.name = "数学";

        entity.posts = new ReplyListEntity();
        ReplyEntity replyEntity = new ReplyEntity();
        replyEntity.username = "小明";
        replyEntity.num = 1;
        replyEntity.message = "nihao";
        // The reply list holds exactly one entry.
        entity.posts.list = new ArrayList<ReplyEntity>();
        entity.posts.list.add(replyEntity);
        // A null result tells callers that the request failed.
        controller.notifyCallback(callback, null);
    }
}
