/*
 * Mutable holder for one bottom-menu entry. MenuLayout draws icon above the title and uses
 * selectedIcon as the background. Both are drawable resource ids, while textColor is a resolved
 * color int, not a resource id.
 */
package com.quarilia.mit_atrade.commons.widget.menu;

/**
 * 菜单项
 */
public class MenuItem {
	private String title;
	private int textColor;
	private int icon;
	private int selectedIcon;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public int getTextColor() {
		return textColor;
	}

	public void setTextColor(int textColor) {
		this.textColor = textColor;
	}

	public int getIcon() {
		return icon;
	}

	public void setIcon(int icon) {
		this.icon = icon;
	}

	public int getSelectedIcon() {
		return selectedIcon;
	}

	public void setSelectedIcon(int selectedIcon) {
		this.selectedIcon = selectedIcon;
	}
}
