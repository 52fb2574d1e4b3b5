/*
 * One approval option as an id and value pair; Serializable.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.io.Serializable;

public class DocumentAppprovalOptionEntity implements Serializable {
    public long id;
    public String value;
}
