/*
 * Passes each screen change of the ScrollLayoutFace to SendView.setFacePage, using the new screen
 * index.
 */
package com.belsatra.weixiao15748.view.customview;

class SendViewScrollListener implements ScrollLayoutFace.ScrollListener{

    SendView sendView;

    SendViewScrollListener(SendView sendView){
        this.sendView=sendView;
    }

    @Override
    public void onScreenChanged(int whichScreen) {
        sendView.setFacePage(whichScreen);
    }

}
