/*
 * Holds one feedback message exchanged between the logged-in user and another party. isSend
 * compares toId with the session uid, and isNeedShow uses isSend to pick which side of the message
 * a given uid must match.
 */
package com.belsatra.weixiao15748.model.jentity;

import com.belsatra.weixiao15748.model.dao.UserSession;

/**
 * 类名：FeedbackEntity
 * 功能：意见反馈实体类
 */

public class FeedbackEntity {

    public long id;                 //记录ID
    public long serverId;           //服务器消息ID，收到的回复才有
    public long fromId;             //留言用户ID
    public long toId;               //接收留言用户ID
    public long myUid;              //登陆者用户ID
    public int status;              //消息类型【留言、回复】：2-留言，3-回复
    public long createTime;         //消息创建时间
    public long updateTime;         //消息回复时间
    public int isReaded;            //0 表从未读 其他都是已读

    public String message;          //消息内容
    public String formateTime;
    public int type;                //是否需要显示消息时间
    public FeedbackEntity(){

    }
    public FeedbackEntity(long id,long fromId,long toId,long myUid,int status,long createTime,long updateTime,String message,int isReaded){
        this.id = id;
        this.fromId = fromId;
        this.toId = toId;
        this.myUid = myUid;
        this.status = status;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.message = message;
        this.isReaded = isReaded;
    }
    //是否是自己发送的消息
    public boolean isSend(){
        // True whenever the receiver is not the current session user, so a message whose toId
        // equals the session uid counts as received.
        return toId != UserSession.getInstance().getUid();
    }
    //是否需要显示此条消息
    public boolean isNeedShow(long uid){
        // Example: session uid 5, fromId 5, toId 9 means sent, so it is shown only for uid 9; a
        // received message matches on fromId instead.
        if(isSend()){
            return uid == toId;
        }else{
            return uid == fromId;
        }
    }
}
