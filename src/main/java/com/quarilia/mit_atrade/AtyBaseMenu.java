/*
 * Base activity for screens with a menu. It places a vertical MenuLayout as the content view,
 * inflates the subclass layout into it and adds menu items built from the shared trade manager's
 * MenuSettings. setContentView(int) does nothing here, so a subclass supplies its layout only
 * through getLayoutId. onDestroy drops the view and inflater references before the base class
 * tears down.
 */
package com.quarilia.mit_atrade;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.quarilia.mit_atrade.commons.base.activity.AtyBase;
import com.quarilia.mit_atrade.commons.base.log.LogUtil;
import com.quarilia.mit_atrade.commons.widget.menu.MenuItem;
import com.quarilia.mit_atrade.commons.widget.menu.MenuLayout;
import com.quarilia.mit_atrade.commons.widget.menu.config.MenuSettings;

import java.util.ArrayList;
import java.util.List;

/**
 * 要显示菜单的activity需要继承的基类。
 * 
 * @Package com.quarilia.mit_atrade
 * @Description 默认实现流程
 *              {@link #onCreate(Bundle)}->{@link #initViews()}
 *              ->{@link #initListeners()}, 其中 {@link #refreshData()}在
 *              {@link #onResume()}时被调用。
 */
public abstract class AtyBaseMenu extends AtyBase {
	/** Log输出 **/
	private static final String logTag = LogUtil.makeTag(AtyBaseMenu.class);
	protected MenuLayout menuView;
	private LayoutInflater layoutInflater;
	/**
	 * Inflated with a null parent, so the layout parameters on the root of the XML are not
	 * applied.
	 */
	protected View menuContentView;

	/**
	 * 初始化界面组件。
	 *  <p> 该方法必须被实现，且在super.onCreate并设置menu之前调用。</p>
	 */
	protected abstract void initViews();

	/**
	 * 获取内容 layoutID
	 * 
	 * @return layoutID
	 */
	public abstract int getLayoutId();

	/**
	 * 初始化界面数据。
	 * <p> 在onResume()中调用。</p>
	 */
	protected abstract void refreshData();

	/**
	 * 获取选中的菜单项index。 该值对应菜单文字资源的数组下标。
	 * <p> 该方法必须被实现，不能返回-1。</p>
	 * 
	 * @return menu index
	 */
	public abstract int getCurrentIndex();

	/**
	 * 初始化监听实现。
	 * <p> 在super.onCreate后调用。</p>
	 */
	protected abstract void initListeners();

	/**
	 * 设置layout:{@link #getLayoutId()},初始化资源，执行这里的{@link #initViews()}。
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The view is built before super.onCreate runs, so the menu and content already exist when
		// the base class initialises.
		this.menuView = new MenuLayout(this);
		LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		this.menuView.setOrientation(LinearLayout.VERTICAL);
		this.menuView.setLayoutParams(ll);
		// This call uses the View overload, which is not the disabled int overload, so it still
		// sets the content.
		this.setContentView(menuView);
		this.layoutInflater = LayoutInflater.from(this);
		this.menuContentView = this.layoutInflater.inflate(this.getLayoutId(), null);
		this.menuView.addView(menuContentView);
		initViews();
		menuView.setMenuItems(this.buildMenuItems());
		menuView.initMenu();
		super.onCreate(savedInstanceState);
		this.initListeners();
	}

	/**
	 * Builds one MenuItem per title, taking each attribute from the same index of the settings
	 * arrays, which must be at least as long as titles. Only the current item gets the selected
	 * icon and colour. For example, with four titles and index 2, item 2 gets getSelectedIcon and
	 * getSelectedTextColor.
	 */
	private List<MenuItem> buildMenuItems() {
		List<MenuItem> menuItems = new ArrayList<MenuItem>();
		int currentIndex = this.getCurrentIndex();

		// ATradeApp.onCreate must have assigned tradeManager, or this line throws
		// NullPointerException.
		MenuSettings menuSettings = ATradeApp.tradeManager.getMenuSettings();
		String[] titles = menuSettings.getTitles();
		int[] icons = menuSettings.getIcons();
		int[] selectedIcons = menuSettings.getSelectedIcons();
		int[] textColors = menuSettings.getTextColors();
		// An index at or past titles.length highlights nothing. A negative index passes this check
		// and throws ArrayIndexOutOfBoundsException.
		if (currentIndex < titles.length) {
			// Writes into the arrays returned by menuSettings, replacing the entry at
			// currentIndex.
			selectedIcons[currentIndex] = menuSettings.getSelectedIcon();
			textColors[currentIndex] = menuSettings.getSelectedTextColor();
		}

		for (int i = 0; i < titles.length; i++) {
			MenuItem item = new MenuItem();
			item.setTitle(titles[i]);
			item.setTextColor(textColors[i]);
			item.setIcon(icons[i]);
			item.setSelectedIcon(selectedIcons[i]);
			menuItems.add(item);
		}
		return menuItems;
	}

	@Override
	public void setContentView(int layoutResID) {
	}

	@Override
	protected void onDestroy() {
		if (null != this.layoutInflater) {
			this.layoutInflater = null;
		}
		if (null != this.menuView) {
			this.menuView = null;
		}
		if (null != this.menuContentView) {
			this.menuContentView = null;
		}
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
		LogUtil.debug(logTag, "===>onResume");
		// Runs after super.onResume on every resume, including the first one after onCreate.
		this.refreshData();
	}
}
