/*
 * Lazily created singleton exposing a text check; getInstance builds the single instance on its
 * first call and returns that instance afterwards.
 */
package com.belsatra.weixiao15748.controller.request2;

public class SimpleValidator {
    private static SimpleValidator instance = null;

    public static SimpleValidator getInstance() {
        if (instance == null) instance = new SimpleValidator();
        return instance;
    }

    public boolean isValid(String text) {
        return false;
    }
}
