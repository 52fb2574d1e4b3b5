/*
 * Runs a script in the client's WebView that makes every img call window.WebView.openImage(src)
 * and every link call window.WebView.openFile(href, text) when clicked.
 */
package com.belsatra.weixiao15748.controller.web;

class ImageLinkInjectTask implements Runnable {
    final InjectWebViewClient client;

    ImageLinkInjectTask(InjectWebViewClient client) {
        this.client = client;
    }

    @Override
    public void run() {
        // Does nothing if the client was built without a WebView.
        if (client.webView != null) {
            client.webView.loadUrl("javascript:(function(){var objs = document.getElementsByTagName(\"img\"); for(var i=0;i<objs.length;i++)  {    objs[i].onclick=function()      {          window.WebView.openImage(this.src);      }  }var objs1 = document.getElementsByTagName(\"a\"); for(var i=0;i<objs1.length;i++)  {    objs1[i].onclick=function()      {          window.WebView.openFile(this.href, this.text);      }  }})()");
        }
    }
}
