package com.bafenyi.zh.bafenyilib.base;

import androidx.fragment.app.FragmentActivity;

/**
 * Stand-in for the BFY platform's base activity: a plain FragmentActivity.
 */
public class BFYBaseActivity extends FragmentActivity {
}
