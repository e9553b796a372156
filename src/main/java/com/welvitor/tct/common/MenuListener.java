/*
 * Its single callback comes from LogoutClickListener after the session has been cleared.
 */
package com.welvitor.tct.common;

/**
 * The host of LeftMenuFragment: told when the user logs out from the menu.
 */
public interface MenuListener {

	void onLogout();
}
