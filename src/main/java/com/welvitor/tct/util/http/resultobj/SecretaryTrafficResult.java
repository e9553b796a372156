/*
 * Wraps the list of SecretaryTrafficInfo entries under QUERY_TRAFFICRESULT_FLAG and passes the
 * list reference through unchanged. toString nests each entry's own toString, so an empty list
 * prints as [] and an unset one as null.
 */
package com.welvitor.tct.util.http.resultobj;

import java.util.ArrayList;

public class SecretaryTrafficResult {
	private ArrayList<SecretaryTrafficInfo> QUERY_TRAFFICRESULT_FLAG;

	public ArrayList<SecretaryTrafficInfo> getQUERY_TRAFFICRESULT_FLAG() {
		return QUERY_TRAFFICRESULT_FLAG;
	}

	public void setQUERY_TRAFFICRESULT_FLAG(ArrayList<SecretaryTrafficInfo> qUERY_TRAFFICRESULT_FLAG) {
		QUERY_TRAFFICRESULT_FLAG = qUERY_TRAFFICRESULT_FLAG;
	}

	@Override
	public String toString() {
		return "SecretaryTrafficResult [QUERY_TRAFFICRESULT_FLAG=" + QUERY_TRAFFICRESULT_FLAG + "]";
	}
	
}
