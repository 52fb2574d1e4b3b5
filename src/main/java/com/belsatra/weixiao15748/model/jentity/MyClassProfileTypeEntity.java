/*
 * A numeric key paired with its text value for a class type choice.
 */
package com.belsatra.weixiao15748.model.jentity;

public class MyClassProfileTypeEntity{
    public int key;
    public String value;
}
