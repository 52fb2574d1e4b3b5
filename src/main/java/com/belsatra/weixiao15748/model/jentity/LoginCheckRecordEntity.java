/*
 * Wraps the login records returned by a check, each one a LoginRecordEntity.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.util.ArrayList;

public class LoginCheckRecordEntity extends BaseModel {
    public ArrayList<LoginRecordEntity> message;

}
