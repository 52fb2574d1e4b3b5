package com.belsatra.weixiao15748.controller.web;

class VideoFullscreenTask implements Runnable {
    final WebJsInterface owner;

    VideoFullscreenTask(WebJsInterface owner){
        this.owner = owner;
    }

    @Override
    public void run() {
        // Acts only on the first video element in the page.
        owner.webView.loadUrl("javascript: var v=document.getElementsByTagName('video')[0]; v.webkitEnterFullscreen(); ");
    }
}
