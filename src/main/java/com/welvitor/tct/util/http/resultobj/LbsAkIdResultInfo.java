/*
 * Holds a string ak and a list of LbsAkId entries; the setter keeps the caller's list reference
 * and the getter hands back that same list.
 */
package com.welvitor.tct.util.http.resultobj;

import java.util.ArrayList;

public class LbsAkIdResultInfo {
    private String ak;
    private ArrayList<LbsAkId> tableList;
    
    public String getAk() {
        return ak;
    }
    public void setAk(String ak) {
        this.ak = ak;
    }
    public ArrayList<LbsAkId> gettableList() {
        return tableList;
    }
    public void settableList(ArrayList<LbsAkId> tableList) {
        this.tableList = tableList;
    }
    
    
}
