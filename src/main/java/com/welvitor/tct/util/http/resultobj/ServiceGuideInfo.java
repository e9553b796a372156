/*
 * Holds one approval item with its id, name and detail address, and bases equality on the id
 * alone.
 */
package com.welvitor.tct.util.http.resultobj;

/**
 * One approval item; url is the address its detail is requested from.
 * Two items with the same apprItemId are equal, so a reloaded page adds no duplicates.
 */
public class ServiceGuideInfo {
	private String apprItemId;
	private String apprItemName;
	private String url;

	public String getApprItemId() {
		return apprItemId;
	}

	public void setApprItemId(String apprItemId) {
		this.apprItemId = apprItemId;
	}

	public String getApprItemName() {
		return apprItemName;
	}

	public void setApprItemName(String apprItemName) {
		this.apprItemName = apprItemName;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	/**
	 * An item with a null id equals only itself; two items with id "12" are equal even when their
	 * names or urls differ.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (!(o instanceof ServiceGuideInfo) || apprItemId == null)
			return false;
		return apprItemId.equals(((ServiceGuideInfo) o).apprItemId);
	}

	/**
	 * Agrees with equals: equal items share a non-null id and so the same hash, and a null id
	 * hashes to 0. Changing the id of an item held in a HashSet leaves it in the wrong bucket.
	 */
	@Override
	public int hashCode() {
		return apprItemId == null ? 0 : apprItemId.hashCode();
	}
}
