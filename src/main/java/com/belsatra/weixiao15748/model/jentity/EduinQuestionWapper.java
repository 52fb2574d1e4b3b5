/*
 * Holds a question list and its inspectors behind private fields with plain getters and setters,
 * extending BaseModel. The fixed serialVersionUID keeps Java serialization matching as long as the
 * fields stay compatible.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.util.List;

public class EduinQuestionWapper extends BaseModel {

    private static final long serialVersionUID = 4822159822733427886L;
    private EduinQuestionListEntity interractions;
    private List<EduinInspectors> inspectors;

    /**
     * Returns the stored reference as is; null until it is set.
     */
    public EduinQuestionListEntity getInterractions() {
        return interractions;
    }

    public void setInterractions(EduinQuestionListEntity interractions) {
        this.interractions = interractions;
    }

    public List<EduinInspectors> getInspectors() {
        return inspectors;
    }

    /**
     * Stores the given list reference directly, null included.
     */
    public void setInspectors(List<EduinInspectors> inspectors) {
        this.inspectors = inspectors;
    }
}
