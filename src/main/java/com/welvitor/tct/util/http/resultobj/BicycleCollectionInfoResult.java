package com.welvitor.tct.util.http.resultobj;

import java.util.ArrayList;

/**
 * 类描述：收藏共享单车地点和其他(扫描二维码等)
 */
public class BicycleCollectionInfoResult {
	/**
	 * Both result and json start null and are only filled through their setters.
	 */
	private ArrayList<BusAndBikeCollectionInfo> result;
	private StateJson json;

	/**
	 * @param result
	 *            the result to set
	 */
	public void setresult(ArrayList<BusAndBikeCollectionInfo> result) {
		this.result = result;
	}

	/**
	 * @return the result
	 */
	public ArrayList<BusAndBikeCollectionInfo> getresult() {
		return result;
	}

	/**
	 * @param json
	 *            the json to set
	 */
	public void setjson(StateJson json) {
		this.json = json;
	}

	/**
	 * @return the json
	 */
	public StateJson getjson() {
		return json;
	}

	/**
	 * Non-static inner class, so each StateJson instance needs an enclosing
	 * BicycleCollectionInfoResult instance to be created.
	 */
	public class StateJson {
		private boolean success;

		/**
		 * @param success
		 *            the success to set
		 */
		public void setsuccess(boolean success) {
			this.success = success;
		}

		/**
		 * @return the success
		 */
		public boolean getsuccess() {
			return success;
		}
	}
}
