/*
 * Runs StatisticsManager.upload() on the thread started by startUploadThread.
 */
package com.belsatra.weixiao15748.stats;

class UploadTask implements Runnable {
	final StatisticsManager owner;
	
    UploadTask(StatisticsManager owner) {
    	this.owner = owner;
    }
    
	@Override
	public void run() {
		owner.upload();
	}

}
