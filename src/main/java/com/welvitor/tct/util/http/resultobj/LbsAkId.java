/*
 * Holds the name and id of one map data table; both are text, so compare them with equals.
 */
package com.welvitor.tct.util.http.resultobj;

/**
 * One map data table: its name and table id.
 */
public class LbsAkId {
	private String tableName;
	private String tableId;

	public String getTableName() {
		return tableName;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public String getTableId() {
		return tableId;
	}

	public void setTableId(String tableId) {
		this.tableId = tableId;
	}
}
