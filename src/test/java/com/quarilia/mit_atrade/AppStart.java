/*
 * Drives the real startup path end to end and prints what it reaches rather than asserting
 * anything.
 */
package com.quarilia.mit_atrade;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric as the launcher does (README: mvn test -Dtest=AppStart): the
 * splash screen, then after 3 s the start page, whose class and menu titles it prints.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
	@Test
	public void start() throws Exception {
		AtyAdvertisement splash = Robolectric.buildActivity(AtyAdvertisement.class).setup().get();
		System.out.println("opened " + splash.getClass().getName());
		Intent intent = null;
		// The splash timer runs on a real background thread, so the loop sleeps in real time and
		// idles the main looper to run the posted openStartPage. 100 tries of 100 ms allow up to
		// 10 s.
		for (int i = 0; i < 100 && intent == null; i++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
			intent = shadowOf(splash).getNextStartedActivity();
		}
		// If no intent came in time, intent is null and this throws NullPointerException; a start
		// page outside AtyBaseMenu makes asSubclass throw ClassCastException.
		Class<? extends AtyBaseMenu> page = Class.forName(intent.getComponent().getClassName()).asSubclass(AtyBaseMenu.class);
		// The recorded intent is passed on, so the page starts with the same extras the splash
		// gave it.
		AtyBaseMenu screen = Robolectric.buildActivity(page, intent).setup().get();
		System.out.println("opened " + page.getName());
		// Child 1 is the bar that MenuLayout.initMenu appends after the content.
		ViewGroup bar = (ViewGroup) screen.menuView.getChildAt(1);
		for (int i = 0; i < bar.getChildCount(); i++) {
			System.out.println("menu " + i + ": " + ((TextView) bar.getChildAt(i)).getText());
		}
	}
}
