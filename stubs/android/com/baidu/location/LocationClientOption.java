// Stand-in for the Baidu location SDK's LocationClientOption: the settings are kept; only the
// scan span changes what the stand-in client does (a fix every span while started).
package com.baidu.location;

public class LocationClientOption {

    private boolean openGps;
    private String coorType = "gcj02";
    private int scanSpan;
    private String addrType;

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public boolean isOpenGps() {
        return openGps;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public String getCoorType() {
        return coorType;
    }

    /** Milliseconds between fixes; below 1000 the client gives one fix per start or request. */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public int getScanSpan() {
        return scanSpan;
    }

    public void setAddrType(String addrType) {
        // Fixes here carry an address whatever this holds; the Baidu SDK adds one only for "all".
        this.addrType = addrType;
    }

    public String getAddrType() {
        return addrType;
    }
}
