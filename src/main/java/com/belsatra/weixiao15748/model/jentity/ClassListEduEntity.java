package com.belsatra.weixiao15748.model.jentity;

/**
 * A row of the sectioned class list: a section header or an item.
 */
public class ClassListEduEntity {
	public boolean isSectionHeader;
	public int position;
	public int sectionId;
	public int positionInSection;
	public String section;
	public String itemName;
	public String pic;

	public ClassListEduEntity(boolean isSectionHeader, int position, int sectionId, int positionInSection, String section, String itemName, String pic) {
		this.isSectionHeader = isSectionHeader;
		this.position = position;
		this.sectionId = sectionId;
		this.positionInSection = positionInSection;
		this.section = section;
		this.itemName = itemName;
		this.pic = pic;
	}
}
