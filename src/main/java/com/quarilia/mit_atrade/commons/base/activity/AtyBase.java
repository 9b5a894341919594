/*
 * Base activity that keeps the application's activity stack in step with the lifecycle: each
 * screen is added on create and removed on destroy. It also has a helper that opens another screen
 * and can close this one.
 */
package com.quarilia.mit_atrade.commons.base.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quarilia.mit_atrade.ATradeApp;

/**
 * 所有Activity的基类，创建时加入应用的Activity栈。
 */
public class AtyBase extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ATradeApp.getInstance().addActivity(this);
	}

	@Override
	protected void onDestroy() {
		ATradeApp.getInstance().removeActivity(this);
		super.onDestroy();
	}

	/**
	 * 打开界面，finish为true时关闭当前界面
	 */
	public void launchActivity(Class<?> cls, boolean finish) {
		// finish comes after startActivity, so the new screen is already requested when this one
		// starts closing.
		startActivity(new Intent(this, cls));
		if (finish) {
			finish();
		}
	}
}
