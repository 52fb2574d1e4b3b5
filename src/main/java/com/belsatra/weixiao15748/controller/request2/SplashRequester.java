/*
 * Fetches the launch-screen image through the RequestEngine singleton rather than the inherited
 * requestManager. loadDefault wraps the caller's callback in SplashPicCallback and hands it to
 * loadViaQueue. loadViaQueue builds a success listener and an error listener around that same
 * callback.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.request.RequestEngine;

/**
 * 启动页图片获取请求
 */
public class SplashRequester extends JsonControllerBase {
    private static SplashRequester instance = null;

    /**
     * 静态方法
     */
    public synchronized static SplashRequester getInstance() {
        // Because getInstance is synchronized, concurrent first calls create only one instance.
        if (instance == null) {
            instance = new SplashRequester();
        }
        return instance;
    }

    /**
     * The private constructor means getInstance is the only way to obtain the object.
     */
    private SplashRequester() {
    }

    /*
     * 加载 默认启动页图片
     */
    public void loadDefault(com.belsatra.weixiao15748.controller.utils.ResultCallback callback) {
        loadViaQueue(new SplashPicCallback(this, callback));
    }

    /*
     * 启动页图片加载的接口
     */
    public void loadViaQueue(com.belsatra.weixiao15748.controller.utils.ResultCallback callback) {
        // Each call builds a new listener pair, so every request reports to the callback given for
        // that call.
        RequestEngine.getInstance().splashFromNet(
                new SplashResponseListener(this, callback),
                new SplashErrorListener(this, callback));
    }
}
