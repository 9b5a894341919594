/*
 * Opens the start page once the splash timer fires, moving the work onto the UI thread first.
 */
package com.quarilia.mit_atrade;

import java.util.TimerTask;

/**
 * 启动页计时结束后，在主线程打开首页。
 */
public class SplashTimerTask extends TimerTask {
	private final AtyAdvertisement advertisement;

	public SplashTimerTask(AtyAdvertisement advertisement) {
		this.advertisement = advertisement;
	}

	@Override
	public void run() {
		// run is called on the Timer's own thread, so openStartPage is posted to the activity's UI
		// thread.
		advertisement.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				AtyAdvertisement.openStartPage(advertisement);
			}
		});
	}
}
