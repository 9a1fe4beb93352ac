/*
 * Drawer toggle for MainFragment that passes the activity, drawer, toolbar and the two
 * accessibility description string ids straight to ActionBarDrawerToggle. The fragment argument is
 * not kept, and no behavior is added.
 */
package app.ui.observers;

import android.app.Activity;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public class DrawerToggleListener extends ActionBarDrawerToggle {
    public DrawerToggleListener(MainFragment homeFragment, Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        super(activity, drawerLayout, toolbar, openDrawerContentDescRes,
                closeDrawerContentDescRes);
    }
}
