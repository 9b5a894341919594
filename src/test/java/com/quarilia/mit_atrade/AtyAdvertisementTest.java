/*
 * Tests the splash activity: its layout, its timed hand-off, and how openStartPage picks a start
 * page from the current pattern and one stored preference. resetPattern puts back the shared
 * static pattern after each test.
 */
package com.quarilia.mit_atrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarilia.mit_atrade.trapattern.TradePattern.PatternType;
import com.quarilia.mit_atrade.xht.E414.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AtyAdvertisementTest {
	@After
	public void resetPattern() {
		ATradeApp.currentPattern = PatternType.JQ;
	}

	@Test
	public void splashShowsItsLayoutThenOpensStartPageAfterThreeSeconds() throws Exception {
		// The start time is taken before setup, so the measured delay includes creating the
		// activity and must still reach 3000 ms.
		long start = System.currentTimeMillis();
		AtyAdvertisement splash = Robolectric.buildActivity(AtyAdvertisement.class).setup().get();
		ViewGroup content = splash.findViewById(android.R.id.content);
		assertEquals(splash.getString(R.string.app_name), ((TextView) content.getChildAt(0)).getText().toString());
		Intent started = null;
		// Polls up to 60 times at 100 ms, about 6 s, idling the main looper each time so the
		// timer's posted Runnable can run.
		for (int i = 0; i < 60 && started == null; i++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
			started = shadowOf(splash).getNextStartedActivity();
		}
		assertTrue(System.currentTimeMillis() - start >= 3000);
		// The default JQ pattern with no stored preference starts on AtyQuotation.
		assertEquals("com.quarilia.mit_atrade.market.activity.quotation.AtyQuotation", started.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void startPageFollowsPatternAndStoredPreference() {
		// For JQ, TZP and NFXG, a DefaultStartPage value of 1, or no key at all, picks quotation
		// and a value of 2 picks optional. A key named after the pattern itself, such as JQ with
		// 600000, also picks optional. In these rows OTC and SALE get AtyMarket.
		String[][] cases = {
				// pattern, stored key, stored value, start page
				{ "JQ", null, null, "quotation.AtyQuotation" },
				{ "JQ", "jqDefaultStartPage", "1", "quotation.AtyQuotation" },
				{ "JQ", "jqDefaultStartPage", "2", "optional.AtyOptional" },
				{ "JQ", "JQ", "600000", "optional.AtyOptional" },
				{ "TZP", null, null, "quotation.TZPActiyQuotation" },
				{ "TZP", "tzpDefaultStartPage", "1", "quotation.TZPActiyQuotation" },
				{ "TZP", "tzpDefaultStartPage", "2", "optional.TZPActiyOptional" },
				{ "TZP", "TZP", "600000", "optional.TZPActiyOptional" },
				{ "NFXG", null, null, "quotation.AtyQuotation" },
				{ "NFXG", "nfxgDefaultStartPage", "1", "quotation.AtyQuotation" },
				{ "NFXG", "nfxgDefaultStartPage", "2", "optional.AtyOptional" },
				{ "NFXG", "NFXG", "600000", "optional.AtyOptional" },
				{ "OTC", "otcDefaultStartPage", "2", "market.AtyMarket" },
				{ "SALE", "saleDefaultStartPage", "2", "market.AtyMarket" } };
		for (String[] c : cases) {
			ATradeApp.currentPattern = PatternType.valueOf(c[0]);
			AtyAdvertisement splash = Robolectric.buildActivity(AtyAdvertisement.class).get();
			// clear followed by putString leaves exactly one entry. A null key in a row is stored
			// as an unrelated key "other", so the pattern's own keys are absent.
			splash.getSharedPreferences(splash.getPackageName(), Context.MODE_PRIVATE).edit().clear()
					.putString(c[1] == null ? "other" : c[1], c[2]).commit();
			// openStartPage is called directly rather than through the timer, so nothing waits;
			// the unshown activity acts as both context and caller.
			AtyAdvertisement.openStartPage(splash);
			String page = shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
			// Only the class-name suffix is matched, and on failure the message names the pattern,
			// key and page reached.
			assertTrue(c[0] + " " + c[1] + " -> " + page, page.endsWith("." + c[3]));
			assertTrue(splash.isFinishing());
		}
	}
}
