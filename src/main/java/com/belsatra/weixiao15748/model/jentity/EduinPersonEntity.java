/*
 * Profile of one person: photo, name, company and job, plus a list of EduinWebViewEntity entries;
 * extends BaseModel.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.util.ArrayList;

/**
 * 人员信息的model
 */
public class EduinPersonEntity extends BaseModel{
    public String photo;
    public String name;
    public String company;
    public String job;
    public ArrayList<EduinWebViewEntity> list;
}
