/*
 * Robolectric tests for ATradeApp. They cover startup state read in onCreate, pattern-based
 * navigation with and without login, handling of location fixes, and the activity stack kept by
 * AtyBase. Most fields under test are statics shared by every test, so each test sets what it
 * needs and resetStatics puts back JQ and logged-out afterwards. The navigation tests never show a
 * screen: they call a static starter with an unshown caller and read the intent that Robolectric
 * recorded.
 */
package com.quarilia.mit_atrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.quarilia.mit_atrade.market.AtyMarket;
import com.quarilia.mit_atrade.market.activity.quotation.AtyQuotation;
import com.quarilia.mit_atrade.market.activity.quotation.TZPActiyQuotation;
import com.quarilia.mit_atrade.trapattern.TradePattern.PatternType;
import com.quarilia.mit_atrade.trapattern.common.data.QuotationGroup;
import com.quarilia.mit_atrade.trapattern.common.data.TradeManager;
import com.quarilia.mit_atrade.trapattern.jq.trade.AtyFragmentTransaction;
import com.quarilia.mit_atrade.trapattern.nfxg.trade.XGAtyFragmentTransaction;
import com.quarilia.mit_atrade.trapattern.otc.trade.OtcAtyFragmentTransaction;
import com.quarilia.mit_atrade.trapattern.sale.trade.SaleAtyFragmentTransaction;
import com.quarilia.mit_atrade.trapattern.tzp.trade.TzpAtyFragmentTransaction;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ATradeAppTest {
	/**
	 * Robolectric creates the application declared in the manifest, so this cast holds only while
	 * ATradeApp is that class.
	 */
	private final ATradeApp app = (ATradeApp) RuntimeEnvironment.getApplication();

	@After
	public void resetStatics() {
		// Without this reset, a pattern or login flag set by one test would leak into the next,
		// because test order is not fixed.
		ATradeApp.currentPattern = PatternType.JQ;
		ATradeApp.jqLoggedIn = ATradeApp.tzpLoggedIn = ATradeApp.otcLoggedIn = ATradeApp.nfxgLoggedIn = false;
	}

	@Test
	public void onCreateReadsResourcesAndResetsCaches() {
		// A SALE pattern and a cached group are set first, so the asserts prove that onCreate
		// overwrites both rather than keeping earlier values.
		ATradeApp.currentPattern = PatternType.SALE;
		ATradeApp.quotationGroupsF.put("group", new ArrayList<QuotationGroup>());
		app.onCreate();

		assertSame(app, ATradeApp.getInstance());
		assertTrue(ATradeApp.quotationGroupsF.isEmpty());
		assertEquals("-1", ATradeApp.selectedGroupId);
		assertEquals("1.0", ATradeApp.versionName);
		assertEquals(Boolean.FALSE, ATradeApp.debugMode);
		assertEquals(2, ATradeApp.otcDecimalPlaces);
		assertEquals("E414", ATradeApp.marketCode);
		// multi mode: the first entry of "JQ,TZP,..." is the pattern
		assertEquals(PatternType.JQ, ATradeApp.currentPattern);
		assertFalse(ATradeApp.isSpecialOptional);
		assertSame(TradeManager.getInstance(), ATradeApp.tradeManager);
		assertNotNull(app.locationReceiver);
	}

	@Test
	public void patternHomeWithoutLoginOpensQuotationOrMarketOnTop() {
		// Without login, JQ and NFXG open AtyQuotation, TZP opens its own quotation subclass, and
		// OTC and SALE open AtyMarket.
		Object[][] cases = {
				{ PatternType.JQ, AtyQuotation.class }, { PatternType.OTC, AtyMarket.class },
				{ PatternType.TZP, TZPActiyQuotation.class }, { PatternType.NFXG, AtyQuotation.class },
				{ PatternType.SALE, AtyMarket.class } };
		for (Object[] c : cases) {
			ATradeApp.currentPattern = (PatternType) c[0];
			// Without setup the activity is only created and never shown; it serves as the caller
			// whose started intents the shadow records.
			Activity caller = Robolectric.buildActivity(AtyMarket.class).get();
			ATradeApp.startPatternHome(caller);
			Intent intent = shadowOf(caller).getNextStartedActivity();
			assertEquals(c[0].toString(), ((Class<?>) c[1]).getName(), intent.getComponent().getClassName());
			// The whole flag set is compared, so FLAG_ACTIVITY_CLEAR_TOP must be the only flag on
			// the intent.
			assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.getFlags());
			assertTrue(caller.isFinishing());
		}
	}

	@Test
	public void patternHomeWhenLoggedInOpensTransaction() {
		ATradeApp.currentPattern = PatternType.TZP;
		// Only tzpLoggedIn is set, and with pattern TZP that alone sends home to the transaction
		// screen instead of quotation.
		ATradeApp.tzpLoggedIn = true;
		Activity caller = Robolectric.buildActivity(AtyMarket.class).get();
		ATradeApp.startPatternHome(caller);
		assertEquals(TzpAtyFragmentTransaction.class.getName(),
				shadowOf(caller).getNextStartedActivity().getComponent().getClassName());
		assertTrue(caller.isFinishing());
	}

	@Test
	public void patternTransactionOpensEachPatternsScreen() {
		// Each pattern maps to its own transaction class, and JQ maps to the base class the others
		// extend.
		Object[][] cases = {
				{ PatternType.JQ, AtyFragmentTransaction.class }, { PatternType.TZP, TzpAtyFragmentTransaction.class },
				{ PatternType.OTC, OtcAtyFragmentTransaction.class }, { PatternType.NFXG, XGAtyFragmentTransaction.class },
				{ PatternType.SALE, SaleAtyFragmentTransaction.class } };
		for (Object[] c : cases) {
			ATradeApp.currentPattern = (PatternType) c[0];
			Activity caller = Robolectric.buildActivity(AtyMarket.class).get();
			ATradeApp.startPatternTransaction(caller);
			// No login flag is set in this test, so startPatternTransaction opens the screen
			// whatever the login state.
			assertEquals(((Class<?>) c[1]).getName(), shadowOf(caller).getNextStartedActivity().getComponent().getClassName());
			assertTrue(caller.isFinishing());
		}
	}

	@Test
	public void locationFixStoresCoordinatesAndAddressOnlyForTypes61And161() {
		// Type 161 is accepted, so the coordinates are stored as strings (31.25 becomes "31.25")
		// along with the address.
		app.locationReceiver.onReceiveLocation(fix(161, "addr 161"));
		assertEquals("31.25", ATradeApp.latitude);
		assertEquals("121.5", ATradeApp.longitude);
		assertEquals("addr 161", ATradeApp.locationAddress);
		app.locationReceiver.onReceiveLocation(fix(61, "addr 61"));
		assertEquals("addr 61", ATradeApp.locationAddress);

		// A location view is attached only now, so the two fixes above were stored with no view
		// set.
		app.locationTextView = new TextView(app);
		// Type 62 is not stored, so the address stays "addr 61". The view must still contain the
		// coordinates but not the rejected address.
		app.locationReceiver.onReceiveLocation(fix(62, "addr 62"));
		assertEquals("addr 61", ATradeApp.locationAddress);
		String text = app.locationTextView.getText().toString();
		assertTrue(text, text.contains("31.25") && text.contains("121.5") && !text.contains("addr 62"));
	}

	@Test
	public void screensStayInActivityStackUntilDestroyed() throws Exception {
		ActivityController<AtyMarket> controller = Robolectric.buildActivity(AtyMarket.class).setup();
		Activity market = controller.get();
		// activityStack is private, so reflection reads the live list, and the same reference is
		// checked again after destroy.
		Field stack = ATradeApp.class.getDeclaredField("activityStack");
		stack.setAccessible(true);
		List<?> activities = (List<?>) stack.get(app);
		assertTrue(activities.contains(market));
		// Calling finish and then destroy drives AtyBase.onDestroy, which removes the activity
		// from the stack.
		market.finish();
		controller.destroy();
		assertFalse(activities.contains(market));
	}

	/**
	 * Coordinates are fixed and only the type and address change, so each call isolates the rule
	 * on locType.
	 */
	private static BDLocation fix(int type, String address) {
		BDLocation location = new BDLocation();
		location.setLatitude(31.25);
		location.setLongitude(121.5);
		location.setLocType(type);
		location.setAddrStr(address);
		return location;
	}
}
