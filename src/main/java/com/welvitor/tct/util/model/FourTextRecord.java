/*
 * Holds four independent strings, code, label, value and extra, with a getter and a setter for
 * each. The class has only the default constructor, so every field is null until set, and nothing
 * ties one field to another.
 */
package com.welvitor.tct.util.model;

/**
 * 具有4个字段的文本数据记录
 *
 */
public class FourTextRecord {
    private String code;
    private String label;
    private String value;
    private String extra;

    public String getCode() {
        return code;
    }
    public void setCode(String code) {
        this.code = code;
    }
    public String getLabel() {
        return label;
    }
    public void setLabel(String label) {
        this.label = label;
    }
    public String getValue() {
        return value;
    }
    public void setValue(String value) {
        this.value = value;
    }
    public String getExtra() {
        return extra;
    }
    public void setExtra(String extra) {
        this.extra = extra;
    }
}
