/*
 * One media item attached to a post, with picture and thumbnail paths, an id and a type; getBigPic
 * builds the full-size URL from the id alone.
 */
package com.belsatra.weixiao15748.model.jentity;

import com.belsatra.weixiao15748.AppConstants;

import java.io.Serializable;

/**
 * 空间返回图片信息实体
 */
public class CirclePicEntity implements Serializable{
	public String pic;
	public String thumb;
	public long pid;
	public int type;//类型:0图片,1视频,2音频

    /**
     * Appends the density placeholder and pid to AppConstants.picUrl, e.g. pid 42 gives picUrl
     * followed by "?density=[WIFI]&pid=42"; pic and thumb play no part.
     */
    public String getBigPic()
    {
        return AppConstants.picUrl + "?density=[WIFI]&pid=" + pid;
    }

}
