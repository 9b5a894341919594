/*
 * Holds process-wide state for the app in static fields: the active trading pattern, per-pattern
 * login flags, values read from string resources, and many empty caches. onCreate must run before
 * any of these caches is read, because all of them except sharedObjects stay null until it creates
 * them. startPatternHome and startPatternTransaction read currentPattern and the login flags to
 * pick the next screen, and they close the calling activity. The instance also keeps a list of
 * live activities, which addActivity and removeActivity maintain and exitApp closes. Its location
 * listener copies each fix into the static latitude, longitude and locationAddress fields.
 */
package com.quarilia.mit_atrade;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.quarilia.mit_atrade.market.AtyMarket;
import com.quarilia.mit_atrade.market.activity.quotation.AtyQuotation;
import com.quarilia.mit_atrade.market.activity.quotation.TZPActiyQuotation;
import com.quarilia.mit_atrade.trapattern.TradePattern.PatternType;
import com.quarilia.mit_atrade.trapattern.common.PatternNavigator;
import com.quarilia.mit_atrade.trapattern.common.data.QuotationGroup;
import com.quarilia.mit_atrade.trapattern.common.data.TradeManager;
import com.quarilia.mit_atrade.trapattern.jq.trade.AtyFragmentTransaction;
import com.quarilia.mit_atrade.trapattern.nfxg.trade.XGAtyFragmentTransaction;
import com.quarilia.mit_atrade.trapattern.otc.trade.OtcAtyFragmentTransaction;
import com.quarilia.mit_atrade.trapattern.sale.trade.SaleAtyFragmentTransaction;
import com.quarilia.mit_atrade.trapattern.tzp.trade.TzpAtyFragmentTransaction;
import com.quarilia.mit_atrade.xht.E414.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class ATradeApp extends Application {
	/** 这个是当前的pattern **/
	public static PatternType currentPattern = PatternType.JQ;
	/**
	 * Filled from the marketCode string resource in onCreate, and null before that.
	 */
	public static String marketCode;
	/** 版本号 **/
	public static String versionName;
	/** 调试模式开关 **/
	public static Boolean debugMode;
	/** JQ 模式是否登入 **/
	public static boolean jqLoggedIn = false;
	/** TZP 模式是否登入 **/
	public static boolean tzpLoggedIn = false;
	/** OTC 模式是否登入 **/
	public static boolean otcLoggedIn = false;
	/** NFXG 模式是否登入 **/
	public static boolean nfxgLoggedIn = false;
	/** OTC 数值的小数位数 **/
	public static int otcDecimalPlaces = 0;
	/**
	 * onCreate does not create this map, unlike the caches below, so it stays null unless
	 * something else assigns it.
	 */
	public static Map<String, Object> sharedObjects = null;

	/** 缓存一些字符串的Map*/
	public static Map<String, String> stringConfigA;
	public static Map<String, String> stringConfigB;
	public static Map<String, String> stringConfigC;

	public static Map<String, Map<String, String>> nestedConfigA;
	public static Map<String, Map<String, String>> nestedConfigV;
	public static Map<String, Map<String, String>> nestedConfigW;
	public static Map<String, Map<String, String>> nestedConfigX;
	public static Map<String,List<QuotationGroup>> quotationGroupsF;
	/**
	 * Starts false, and nothing in this class changes it.
	 */
	public static Boolean falseFlag = false;
	public static Map<String, String> stringConfigV;
	public static Map<String, String> stringConfigW;
	public static Map<String, String> stringConfigZ;
	public static List<Map<String, String>> mapListX;
	public static String stringValueC;
	public static String stringValueD;
	/**
	 * Assigned at the start of onCreate, so getInstance returns null until the Application object
	 * has been created.
	 */
	private static ATradeApp instance;
	/**
	 * new String() gives a distinct empty instance, not the interned "" literal used by
	 * emptyString, so comparing the two with == gives false.
	 */
	public static String emptyStringZ = new String();
	public static String stringValueH;
	public static String stringValueA;
	public static String stringValueG;
	public static Map<String,List<QuotationGroup>> quotationGroupsL;
	public static Map<String,List<QuotationGroup>> quotationGroupsM;
	public static Map<String,List<QuotationGroup>> quotationGroupsN;
	public static Map<String,List<QuotationGroup>> quotationGroupsO;
	public static Map<String,List<QuotationGroup>> quotationGroupsP;
	public static Map<String,List<QuotationGroup>> quotationGroupsQ;
	public static Map<String,List<QuotationGroup>> quotationGroupsR;
	public static Map<String,List<QuotationGroup>> quotationGroupsS;
	public static Map<String,List<QuotationGroup>> quotationGroupsT;
	public static Map<String,List<QuotationGroup>> quotationGroupsU;
	public static String emptyString = "";
	public static String[] stringArrayI;
	public static String selectedGroupId;
	public static Map<String, String> stringConfigEy;
	public static Map<String, String> stringConfigY;
	public static Map<String, String> stringConfigAa;
	public static Map<String, Map<String, String>> nestedConfigAc;
	public static List<Map<String, String>> mapListAd;
	public static Map<String, List<QuotationGroup>> quotationGroupsAf;
	public static String stringValueAe;
	public static String locationAddress;
	public static String latitude;
	public static String longitude;
	/**
	 * Set to true in onCreate only when the is_sepcial_optional resource is exactly "true", and
	 * never reset to false here.
	 */
	public static boolean isSpecialOptional = false;
	/**
	 * Created in onCreate with locationReceiver registered as its listener.
	 */
	public LocationClient locationClient;
	public LocationReceiver locationReceiver;
	/**
	 * Optional target for the formatted location text; LocationReceiver writes to it only while it
	 * is non-null, and this class never assigns it.
	 */
	public TextView locationTextView;
	public Vibrator vibrator;
	/**
	 * Assigned from TradeManager.getInstance() in onCreate; AtyBaseMenu reads its menu settings,
	 * so menus need onCreate to have run first.
	 */
	public static TradeManager tradeManager;

	public ATradeApp() {
		// The list is created in the constructor, before onCreate, so activities can be added as
		// soon as the Application object exists.
		activityStack = new LinkedList<Activity>();
	}

	public static ATradeApp getInstance() {
		return instance;
	}

	/**
	 * 当前可用的Activity栈
	 */
	private LinkedList<Activity> activityStack;

	@Override
	public void onCreate() {
		// 初始化缓存
		super.onCreate();
		// The instance is published first, so getInstance works for any code reached during the
		// rest of this method.
		instance = this;
		// Every cache is replaced with a new empty collection on each onCreate.
		nestedConfigV = new HashMap<String, Map<String, String>>();
		nestedConfigW = new HashMap<String, Map<String, String>>();
		nestedConfigX = new HashMap<String, Map<String, String>>();
		stringConfigEy = new HashMap<String, String>();
		stringConfigZ = new HashMap<String, String>();
		stringConfigA = new HashMap<String, String>();
		stringConfigB = new HashMap<String, String>();
		nestedConfigA = new HashMap<String, Map<String, String>>();
		stringConfigC = new HashMap<String, String>();
		quotationGroupsF = new HashMap<String, List<QuotationGroup>>();
		quotationGroupsL = new HashMap<String, List<QuotationGroup>>();
		quotationGroupsM = new HashMap<String, List<QuotationGroup>>();
		quotationGroupsN = new HashMap<String, List<QuotationGroup>>();
		quotationGroupsO = new HashMap<String, List<QuotationGroup>>();
		quotationGroupsP = new HashMap<String, List<QuotationGroup>>();
		quotationGroupsQ = new HashMap<String, List<QuotationGroup>>();
		quotationGroupsR = new HashMap<String, List<QuotationGroup>>();
		quotationGroupsS = new HashMap<String, List<QuotationGroup>>();
		quotationGroupsT = new HashMap<String, List<QuotationGroup>>();
		quotationGroupsU = new HashMap<String, List<QuotationGroup>>();
		stringConfigV = new HashMap<String, String>();
		stringConfigW = new HashMap<String, String>();
		mapListX = new ArrayList<Map<String, String>>();
		stringConfigY = new HashMap<String, String>();
		stringConfigAa = new HashMap<String, String>();
		// Starts as the string "-1" rather than null.
		selectedGroupId = "-1";
		nestedConfigAc = new HashMap<String, Map<String, String>>();
		mapListAd = new ArrayList<Map<String, String>>();
		// Resource reads follow the last cache. otc_value_decimal_place_count must hold a plain
		// integer, because Integer.parseInt throws on anything else and onCreate would fail.
		quotationGroupsAf = new HashMap<String, List<QuotationGroup>>();
		// 初始化版本号
		versionName = this.getString(R.string.versionName);
		// 判断是否调试
		debugMode = Boolean.valueOf("true".equals(this.getString(R.string.debug)));
		// 精确OTC精确小数位数
		otcDecimalPlaces = Integer.parseInt(this.getString(R.string.otc_value_decimal_place_count));
		// marketCode
		marketCode = this.getString(R.string.marketCode);
		// 如果是单模式，直接设置模式
		if ("true".equals(this.getString(R.string.singlepattern))) {
			// In single-pattern mode the whole patterntype string is compared. Any value other
			// than JQ, OTC, TZP or NFXG, including an empty one, selects SALE.
			if ("JQ".equals(this.getString(R.string.patterntype))) {
				currentPattern = PatternType.JQ;
			} else if ("OTC".equals(this.getString(R.string.patterntype))) {
				currentPattern = PatternType.OTC;
			} else if ("TZP".equals(this.getString(R.string.patterntype))) {
				currentPattern = PatternType.TZP;
			} else if("NFXG".equals(this.getString(R.string.patterntype))){
				currentPattern = PatternType.NFXG;
			} else {
				currentPattern = PatternType.SALE;
			}
		} else {
			// In multi-pattern mode only the first comma-separated entry counts. For example,
			// "OTC,JQ" selects OTC. An unmatched first entry selects NFXG, so SALE is never chosen
			// on this path.
			if ("JQ".equals(this.getString(R.string.patterntype).split(",")[0])) {
				currentPattern = PatternType.JQ;
			} else if ("OTC".equals(this.getString(R.string.patterntype).split(",")[0])) {
				currentPattern = PatternType.OTC;
			} else if ("TZP".equals(this.getString(R.string.patterntype).split(",")[0])) {
				currentPattern = PatternType.TZP;
			} else {
				currentPattern = PatternType.NFXG;
			}
		}
		// 初始化全局交易管理类
		tradeManager = TradeManager.getInstance();
		// The app name comes from the app_name resource and is handed to the shared manager once
		// at startup.
		tradeManager.setAppName(this.getString(R.string.app_name));

		String is_sepcial_optional = getResources().getString(R.string.is_sepcial_optional);
		// Comparing from the literal side tolerates a null resource value; only the exact text
		// "true" turns the flag on.
		if ("true".equals(is_sepcial_optional)) {
			isSpecialOptional = true;
		}
		
		locationClient = new LocationClient(getApplicationContext());
		locationReceiver = new LocationReceiver();
		// Every fix the client delivers goes to locationReceiver, which writes into the static
		// location fields.
		locationClient.registerLocationListener(locationReceiver);
		
		vibrator = (Vibrator) getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
		
	}

	@Override
	public void onLowMemory() {
		super.onLowMemory();
	}

	@Override
	public void onTerminate() {
		super.onTerminate();
	}

	/**
	 * 根据当前模式及登入状态跳转界面
	 */
	public static void startPatternHome(Context context) {
		// Each pattern uses its own login flag. If not logged in, the entry screen is started
		// (AtyQuotation for JQ and NFXG, TZPActiyQuotation for TZP, AtyMarket for OTC and SALE)
		// and the caller is finished. If logged in, PatternNavigator takes over. The context must
		// be an Activity, or the cast throws ClassCastException.
		if (PatternType.JQ.equals(ATradeApp.currentPattern)) {
			if (!jqLoggedIn) {
				Intent intent = new Intent();
				intent.setClass(context, AtyQuotation.class);
				// With CLEAR_TOP, if the target activity is already in the task, the activities
				// above it are removed instead of a new copy being stacked.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				context.startActivity(intent);
				((Activity) context).finish();
				return;
			} else {
				// The logged-in path leaves finishing the caller to PatternNavigator; this method
				// does not call finish here.
				PatternNavigator.navigate((Activity) context);
				return;
			}
		} else if (PatternType.OTC.equals(ATradeApp.currentPattern)) {
			if (!otcLoggedIn) {
				Intent intent = new Intent();
				intent.setClass(context, AtyMarket.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				context.startActivity(intent);
				((Activity) context).finish();
				return;
			} else {
				PatternNavigator.navigate((Activity) context);
				return;
			}
		} else if (PatternType.TZP.equals(ATradeApp.currentPattern)) {
			if (!tzpLoggedIn) {
				Intent intent = new Intent();
				intent.setClass(context, TZPActiyQuotation.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				context.startActivity(intent);
				((Activity) context).finish();
				return;
			} else {
				PatternNavigator.navigate((Activity) context);
				return;
			}
		} else if (PatternType.NFXG.equals(ATradeApp.currentPattern)) {
			if (!nfxgLoggedIn) {
				Intent intent = new Intent();
				intent.setClass(context, AtyQuotation.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				context.startActivity(intent);
				((Activity) context).finish();
				return;
			} else {
				PatternNavigator.navigate((Activity) context);
				return;
			}
		} else if (PatternType.SALE.equals(ATradeApp.currentPattern)) {
			if (!tzpLoggedIn) {
				Intent intent = new Intent();
				intent.setClass(context, AtyMarket.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				context.startActivity(intent);
				((Activity) context).finish();
				return;
			} else {
				PatternNavigator.navigate((Activity) context);
				return;
			}
		}

	}

	/**
	 * Starts the transaction screen that matches currentPattern, then finishes the caller, which
	 * must therefore be an Activity.
	 */
	public static void startPatternTransaction(Context context) {
		Intent intent = new Intent();
		if (PatternType.JQ.equals(ATradeApp.currentPattern)) {
			intent.setClass(context, AtyFragmentTransaction.class);
		} else if (PatternType.TZP.equals(ATradeApp.currentPattern)) {
			intent.setClass(context, TzpAtyFragmentTransaction.class);
		} else if (PatternType.OTC.equals(ATradeApp.currentPattern)) {
			intent.setClass(context, OtcAtyFragmentTransaction.class);
		} else if (PatternType.NFXG.equals(ATradeApp.currentPattern)) {
			intent.setClass(context, XGAtyFragmentTransaction.class);
		} else if (PatternType.SALE.equals(ATradeApp.currentPattern)) {
			intent.setClass(context, SaleAtyFragmentTransaction.class);
		}
		context.startActivity(intent);
		((Activity) context).finish();

	}

	/**
	 * 退出app应用，先销毁activity的栈
	 */
	public final void exitApp() {
		// Finishes each recorded activity in insertion order, then ends the process with status 0.
		for (Activity activity : activityStack) {
			activity.finish();
		}
		System.exit(0);
	}

	/**
	 * 加载Activity到集合中
	 * 
	 * @param activity
	 */
	public final void addActivity(Activity activity) {
		// Duplicates are kept; removeActivity drops an entry when its activity is destroyed.
		activityStack.add(activity);
	}

	/**
	 * 从集合中移除已销毁的Activity
	 * 
	 * @param activity
	 */
	public final void removeActivity(Activity activity) {
		// LinkedList.remove drops only the first matching entry, so an activity added twice still
		// leaves one entry behind.
		activityStack.remove(activity);
	}

	/**
	 * 百度定位服务
	 */
	public final class LocationReceiver implements BDLocationListener {
		@Override
		public final void onReceiveLocation(BDLocation location) {
			// 256 is only the starting capacity; the buffer grows if the text is longer.
			StringBuffer sb = new StringBuffer(256);
			sb.append("当前时间：");
			sb.append(location.getTime());
			sb.append("\n纬度：");
			sb.append(location.getLatitude());
			
			// Saved on every callback as decimal strings through concatenation; for example, 31.2
			// becomes "31.2".
			latitude = location.getLatitude()+"";
			sb.append("\n经度：");
			sb.append(location.getLongitude());
			longitude = location.getLongitude()+"";
			// The address is appended and saved only for location types 61 and 161. For any other
			// type, locationAddress keeps its previous value.
			if (location.getLocType() == 61) {
				sb.append("\n地址信息：");
				sb.append(location.getAddrStr());
				locationAddress = location.getAddrStr();
			} else if (location.getLocType() == 161) {
				sb.append("\n地址信息：");
				sb.append(location.getAddrStr());
				locationAddress = location.getAddrStr();
			}

			sb.append("\n位置描述：");
			sb.append(location.getLocationDescribe());
			String text = sb.toString();
			try {
				// The text is shown only when a view has been attached. Any exception from setText
				// is printed and swallowed, so a failure here does not stop the callback.
				if (ATradeApp.this.locationTextView != null) {
					ATradeApp.this.locationTextView.setText(text);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	}
}
