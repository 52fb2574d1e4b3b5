/*
 * One subject offering, given by school, grade and subject ids together with their names.
 */
package com.belsatra.weixiao15748.model.jentity;

public class OverturnSubjectEntity {
    public long id;
    public long school_id;
    public String school_name;
    public long grade_id;
    public String grade_name;
    public long subject_id;
    public String subject_name;
}
