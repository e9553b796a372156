/*
 * Carries the seven values of a payment order as Strings set and read through plain accessors;
 * only the package value has a fallback.
 */
package com.welvitor.tct.util.http.resultobj;

public class wechatOrderInfo {

    //应用APPID         appid
    //商户号    partnerid
    //预支付交易会话ID  prepayid
    //扩展字段	package  未设置时为 Sign=WXPay
    //随机字符串 noncestr
    //时间戳	timestamp
    //签名	sign

    private String appid;

    private String partnerid;

    private String prepayid;

    private String noncestr;

    /**
     * Left null until set; getPackageValue covers that case with its default.
     */
    private String packagevalue;

    private String timestamp;

    private String sign;

    public void setSign(String sign){ this.sign = sign;}

    public String getSign(){ return sign;}

    public void setPackageValue(String packagevalue){ this.packagevalue = packagevalue;}

    /**
     * When packagevalue was never set or was set to null this returns the literal Sign=WXPay; an
     * empty string is not null, so setPackageValue("") makes this return "" instead.
     */
    public String getPackageValue(){ return packagevalue!= null?packagevalue:"Sign=WXPay";}

    public void setTimeStamp(String timestamp){  this.timestamp = timestamp;}

    public String getTimeStamp(){ return timestamp;}

    public void setNonceStr(String noncestr){ this.noncestr = noncestr;}

    public String getNonceStr(){ return noncestr;}

    public void setPrepayid(String prepayid){ this.prepayid = prepayid;}

    public String getPrepayid(){ return prepayid;}

    public void setpartnerid(String partnerid){ this.partnerid = partnerid;}

    public String getpartnerid(){ return partnerid;}

    public void setAppid(String appid){ this.appid = appid;}

    public String getAppid(){ return appid;}
}
