package com.belsatra.weixiao15748.model.jentity;

import java.io.Serializable;

/**
 * A code and label pair. The meaning of id depends on whether the field holds a type or a status.
 */
public class LeaveOptionsEntity implements Serializable {
    public long id;
    public String value;


    /**
     *    state:
     *         id符号含义 1：审批中 2：通过 3：拒绝/驳回 4：中止审批 5：重新审批
     *    type:
     *         1病假 2事假
     */
}
