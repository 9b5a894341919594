/*
 * Checks that a menu screen shows its title above a bar built from menu_titles, and that only the
 * item at the screen's own index gets the selected color and background.
 */
package com.quarilia.mit_atrade;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.TextView;

import com.quarilia.mit_atrade.market.activity.optional.AtyOptional;
import com.quarilia.mit_atrade.market.activity.quotation.AtyQuotation;
import com.quarilia.mit_atrade.xht.E414.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AtyBaseMenuTest {
	@Test
	public void menuScreenShowsContentAndMarksOnlyItsOwnItem() {
		// Two screens with different indices show that the selected state follows getCurrentIndex
		// rather than a fixed position.
		AtyBaseMenu optional = Robolectric.buildActivity(AtyOptional.class).setup().get();
		AtyBaseMenu quotation = Robolectric.buildActivity(AtyQuotation.class).setup().get();

		assertMenu(optional, R.string.title_optional, 1);
		assertMenu(quotation, R.string.title_quotation, 0);
	}

	private static void assertMenu(AtyBaseMenu screen, int title, int selected) {
		// Child 0 is the screen's content, whose text must be its title.
		assertEquals(screen.getString(title), ((TextView) screen.menuView.getChildAt(0)).getText().toString());
		ViewGroup bar = (ViewGroup) screen.menuView.getChildAt(1);
		String[] titles = screen.getResources().getStringArray(R.array.menu_titles);
		assertEquals(titles.length, bar.getChildCount());
		for (int i = 0; i < titles.length; i++) {
			TextView item = (TextView) bar.getChildAt(i);
			assertEquals(titles[i], item.getText().toString());
			// Colors are compared as resolved ints, so menu_text and menu_text_selected must
			// differ for this check to tell the two states apart.
			assertEquals(screen.getColor(i == selected ? R.color.menu_text_selected : R.color.menu_text), item.getCurrentTextColor());
			// Robolectric's shadow keeps the resource id that created the background drawable,
			// which lets the test tell menu_bg_selected from menu_bg.
			assertEquals(i == selected ? R.drawable.menu_bg_selected : R.drawable.menu_bg,
					shadowOf(item.getBackground()).getCreatedFromResId());
		}
	}
}
