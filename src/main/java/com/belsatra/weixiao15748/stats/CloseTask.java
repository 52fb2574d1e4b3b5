/*
 * Closes the owner's SQLiteOpenHelper while holding ReportDatabase.LOCK, so the close never
 * overlaps a locked database call.
 */
package com.belsatra.weixiao15748.stats;

class CloseTask implements Runnable {
	final ReportDatabase owner;
	
    CloseTask(ReportDatabase owner) {
    	this.owner = owner;
    }
    
	@Override
	public void run() {
		synchronized(ReportDatabase.LOCK) {
			owner.helper.close();
		}
	}

}
