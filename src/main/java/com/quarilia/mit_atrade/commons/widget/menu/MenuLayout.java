/*
 * LinearLayout that appends a row of menu items after whatever content it already holds. Callers
 * set the item list, add their content, then call initMenu once. The bar is always the last child,
 * so AtyBaseMenuTest reads the content at child 0 and the bar at child 1.
 */
package com.quarilia.mit_atrade.commons.widget.menu;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * 内容在上、菜单栏在下的布局。
 */
public class MenuLayout extends LinearLayout {
	private List<MenuItem> menuItems;

	public MenuLayout(Context context) {
		super(context);
	}

	public void setMenuItems(List<MenuItem> menuItems) {
		this.menuItems = menuItems;
	}

	/**
	 * 在内容下面加入菜单栏，每个菜单项一个view：文字及其颜色，图标在上，选中图标作背景。
	 */
	public void initMenu() {
		LinearLayout bar = new LinearLayout(getContext());
		bar.setOrientation(HORIZONTAL);
		// menuItems must be set first, because null throws NullPointerException here. An empty
		// list gives an empty bar.
		for (MenuItem item : menuItems) {
			TextView view = new TextView(getContext());
			view.setGravity(Gravity.CENTER);
			view.setText(item.getTitle());
			view.setTextColor(item.getTextColor());
			view.setCompoundDrawablesWithIntrinsicBounds(0, item.getIcon(), 0, 0);
			view.setBackgroundResource(item.getSelectedIcon());
			// Width 0 with weight 1 splits the bar evenly, so four items each take a quarter.
			bar.addView(view, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		}
		addView(bar, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}
}
