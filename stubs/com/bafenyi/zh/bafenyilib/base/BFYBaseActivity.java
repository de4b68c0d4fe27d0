// Stand-in for the maker's base library (not served): the app's activities extend it.
package com.bafenyi.zh.bafenyilib.base;

import androidx.fragment.app.FragmentActivity;

public class BFYBaseActivity extends FragmentActivity {
}
