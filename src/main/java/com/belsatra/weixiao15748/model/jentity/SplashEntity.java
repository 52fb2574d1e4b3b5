/*
 * Splash record with an id, a start and end time and a picture url, where equality depends on the
 * time window and picture, not on the id.
 */
package com.belsatra.weixiao15748.model.jentity;

public class SplashEntity {
	
	public int id = -1;
	
	public long startTime = 0;
	
	public long endTime = 0;
	
	/**
	 * Starts non-null, so equals can call picUrl.equals on an object whose url was never set.
	 */
	public String picUrl = "";
	
	@Override
	public boolean equals(Object o) {
		SplashEntity d = (SplashEntity)o;
		boolean f =this.startTime==d.startTime&&this.endTime==d.endTime
				&&this.picUrl.equals(d.picUrl);
		return f ? true : super.equals(o);
	}

}
