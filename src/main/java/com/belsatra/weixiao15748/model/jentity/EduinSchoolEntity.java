/*
 * A school name and its sid string; Serializable.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.io.Serializable;

public class EduinSchoolEntity implements Serializable {
    public String name;
    public String sid;

}
