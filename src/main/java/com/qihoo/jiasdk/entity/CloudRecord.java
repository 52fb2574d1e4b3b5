/*
 * Cloud event record that sorts by eventTime, oldest first, so sorting a list of records puts them
 * in time order.
 */
package com.qihoo.jiasdk.entity;

public class CloudRecord implements Comparable<CloudRecord> {
	public String eventId;
	public String sn;

	public String eventCover;

    /**
	 * @return the eventCover
	 */
	public String getEventCover() {
		return eventCover;
	}

	/**
	 * @param eventCover
	 *            the eventCover to set
	 */
	public void setEventCover(String eventCover) {
		this.eventCover = eventCover;
	}

	public String eventHls;
	public long eventDuration;
	public long eventTime;
    public String playKey;

	@Override
	public int compareTo(CloudRecord cloudRecord) {
		long distance = cloudRecord.eventTime - this.eventTime;
		// Returning a fixed sign keeps the long difference from being cut down to an int. For
		// example, a record at 100 compared with one at 250 gives distance 150, so it returns -1
		// and sorts first.
		if (distance == 0){
			return 0;
		} else if (distance > 0) {
			return -1;
		} else {
			return 1;
		}
	}

}
