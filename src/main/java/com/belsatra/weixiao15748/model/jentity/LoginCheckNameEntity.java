/*
 * Wraps the list of students sharing a name, returned by a login check.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.io.Serializable;
import java.util.ArrayList;

public class LoginCheckNameEntity implements Serializable {
    public ArrayList<LoginChildrenSameNameEntity> message;
}
