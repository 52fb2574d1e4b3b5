/*
 * Sends a composed reply after a message is dispatched. It chooses the request from
 * sendView.replyType and takes the content from the ReplyTextHolder in msg.obj. Ids such as cid,
 * secondaryId, forumId, sendId and mailId are read from the SendView when each message runs. Each
 * branch passes a new result callback that reaches the view through this handler's sendView. If no
 * reply type matches, no request is sent and no callback ever fires.
 */
package com.belsatra.weixiao15748.view.customview;

import android.os.Handler;
import android.os.Message;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.controller.request2.WikiController;

class SendRequestHandler extends Handler{
    SendView sendView;

    SendRequestHandler(SendView sendView){
        this.sendView=sendView;
    }

    @Override
    public void dispatchMessage(Message msg) {
        super.dispatchMessage(msg);
        // Every message must carry a ReplyTextHolder in obj. Any other type throws
        // ClassCastException here.
        SendView.ReplyTextHolder holder = (SendView.ReplyTextHolder) msg.obj;

        // 按回复类型调用对应的发送接口
        if (sendView.replyType == SendView.REPLY_TYPE_FORUM) {
            // The forum group here (forum, class news, class thread, homework forum) passes second
            // before third, turns cid into a string, and passes pttPath and holder.first. Most
            // other branches pass third before second, so keep each branch's argument order when
            // editing.
            sendView.forumsController.replyForums(holder.second, holder.third, sendView.secondaryId, "" + sendView.cid, sendView.pttPath, holder.first, new ForumReplyCallback(this));

        } else if (sendView.replyType == SendView.REPLY_TYPE_CLASS_NEWS) {
            sendView.forumsController.replyClassNews(holder.second, holder.third, sendView.secondaryId, "" + sendView.cid, sendView.pttPath, holder.first, new ClassNewsReplyCallback(this));

        } else if (sendView.replyType == SendView.REPLY_TYPE_CLASS_THREAD) {
            sendView.forumsController.replyClassThread(holder.second, holder.third, sendView.secondaryId, "" + sendView.cid, sendView.pttPath, holder.first, new ClassThreadReplyCallback(this));

        } else if (sendView.replyType == SendView.REPLY_TYPE_CIRCLE) {
            // Circle replies use forumId, not secondaryId or cid. Their callback wraps a single
            // reply into a list.
            sendView.newsController.sendClassCircleReply(sendView.forumId, holder.third, holder.second, new ReplyWrapCallback(this));
        } else if (sendView.replyType == SendView.REPLY_TYPE_WIKI) { // 回复 Wiki
            // secondaryId is sent as a string id here.
            WikiController.getInstance().commentWiki(String.valueOf(sendView.secondaryId), holder.third, holder.second, new WikiReplyCallback(this));
        } else if (sendView.replyType == SendView.REPLY_TYPE_NEWS) {
            sendView.circleController.postNewsReply(AppConstants.serverAppId, sendView.forumId, holder.third, holder.second, new NewsCommentCallback(this));
        }else if(sendView.replyType== SendView.REPLY_TYPE_HOMEWORK_FORUM){
            sendView.forumsController.replyTask(holder.second, holder.third, sendView.secondaryId, ""+sendView.cid, sendView.pttPath, holder.first, new HomeworkForumReplyCallback(this));
        }else if (sendView.replyType == SendView.REPLY_TYPE_TOTAL_SCORE) {
            // Teacher comments pass cid as it is, without turning it into a string, along with
            // sendId and secondaryId.
            sendView.teacherController.addGrowingComment(sendView.cid,sendView.sendId,sendView.secondaryId,holder.third, holder.second, new TotalScoreCommentCallback(this));
        }else  if (sendView.replyType == SendView.REPLY_TYPE_BODY) {
            sendView.teacherController.addConditionComment(sendView.cid,sendView.sendId,sendView.secondaryId,holder.third, holder.second, new BodyCommentCallback(this));
        }else  if(sendView.replyType == SendView.REPLY_TYPE_PHYSICAL){
            sendView.teacherController.addScoreComment(sendView.cid,sendView.sendId,sendView.secondaryId,holder.third, holder.second, new PhysicalCommentCallback(this));
        }else  if(sendView.replyType == SendView.REPLY_TYPE_HOMEWORK_CONTENT){
            // The two homework reply types call the same method. Content replies pass 0 and simple
            // homework passes 1 in the slot where other forum calls pass holder.first.
            sendView.forumsController.homeworkReply(holder.second, holder.third, sendView.secondaryId, ""+sendView.cid, sendView.pttPath, 0, new HomeworkContentReplyCallback(this));
        }else  if(sendView.replyType == SendView.REPLY_TYPE_SIMPLE_HOMEWORK){
            sendView.forumsController.homeworkReply(holder.second, holder.third, sendView.secondaryId, ""+sendView.cid, sendView.pttPath, 1, new SimpleHomeworkReplyCallback(this));
        }else if (sendView.replyType == SendView.REPLY_TYPE_EDUIN_PATROL) {
            // The first argument tells the comment kinds apart: 1 for patrol, 2 for visit, 3 for
            // log. The other arguments are the same in all three calls.
            sendView.dataManager.addComment(1,sendView.secondaryId,sendView.cid,holder.third,holder.second,new EduinPatrolReplyCallback(this));
        }else if (sendView.replyType == SendView.REPLY_TYPE_EDUIN_VISIT) {
            sendView.dataManager.addComment(2, sendView.secondaryId, sendView.cid, holder.third, holder.second, new EduinVisitReplyCallback(this));
        }else if (sendView.replyType == SendView.REPLY_TYPE_EDUIN_LOG) {
            sendView.dataManager.addComment(3, sendView.secondaryId, sendView.cid, holder.third, holder.second, new EduinLogReplyCallback(this));
        }else if (sendView.replyType == SendView.REPLY_TYPE_NEWS_CIRCLE) {
            sendView.circleController.postSchoolRadioReply(AppConstants.serverAppId, sendView.forumId, holder.third,holder.second,new NewsCircleReplyCallback(this));
        }else if (sendView.replyType == SendView.REPLY_TYPE_MAIL) {
            // The mail reply sends only mailId and holder.second. The other holder fields and
            // pttPath are not used here.
            sendView.settingsManager.schoolMasterMailReply(""+sendView.mailId,holder.second, new MailMessageReplyCallback(this));
        }
    }
}
