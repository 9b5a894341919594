/*
 * Builds menu arrays from app resources, indexed by menu position, plus the one background and
 * text color used for the current item. The unselected background and color arrays always take
 * their length from menu_titles, while the icon array takes the length of menu_icons. Every call
 * reads the resources again and returns a new array.
 */
package com.quarilia.mit_atrade.commons.widget.menu.config;

import android.content.Context;
import android.content.res.TypedArray;

import com.quarilia.mit_atrade.xht.E414.R;

import java.util.Arrays;

/**
 * 菜单配置。数组的下标即菜单项的index，每次调用都返回新的数组。
 */
public class MenuSettings {
	private final Context context;

	public MenuSettings(Context context) {
		this.context = context;
	}

	public String[] getTitles() {
		return context.getResources().getStringArray(R.array.menu_titles);
	}

	public int[] getIcons() {
		TypedArray icons = context.getResources().obtainTypedArray(R.array.menu_icons);
		int[] ids = new int[icons.length()];
		for (int i = 0; i < ids.length; i++) {
			// An entry that is not a resource reference gives 0, which the menu view treats as no
			// icon.
			ids[i] = icons.getResourceId(i, 0);
		}
		// recycle hands the TypedArray back to the system, so it must come after the last read.
		icons.recycle();
		return ids;
	}

	/** 各菜单项未选中时的背景 **/
	public int[] getSelectedIcons() {
		// getTitles is called only for its count and reads the string array again.
		int[] ids = new int[getTitles().length];
		Arrays.fill(ids, R.drawable.menu_bg);
		return ids;
	}

	/** 各菜单项未选中时的文字颜色 **/
	public int[] getTextColors() {
		int[] colors = new int[getTitles().length];
		// Context.getColor needs API 23 or later.
		Arrays.fill(colors, context.getColor(R.color.menu_text));
		return colors;
	}

	/** 当前菜单项的背景 **/
	public int getSelectedIcon() {
		return R.drawable.menu_bg_selected;
	}

	public int getSelectedTextColor() {
		return context.getColor(R.color.menu_text_selected);
	}
}
