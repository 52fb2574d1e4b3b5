/*
 * One tag with an integer id, a name and a picture; CircleItemEntity keeps a list of these.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.io.Serializable;

public class CircleTagsItemEntity implements Serializable {
    public int id;
    public String name;
    public String pic;
}
