/*
 * Wraps a list of CircleTagsItemEntity tags under a message field.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.util.ArrayList;

public class CircleTagsEntity {
    public ArrayList<CircleTagsItemEntity> message;
}
