/*
 * Tests drive ToggleList against a three-row model that records every toggle call, then compare
 * the recorded row indices with the expected ones. Key presses are handed straight to the list's
 * key listeners, while clicks go through dispatchEvent. JUnit builds a new test instance for each
 * test, so each test starts with a fresh model and list. Renderer checks cover the check-box
 * versus radio-button choice, selection colours and the disabled state taken from the model or the
 * list.
 */
package SolleNix.Custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractListModel;
import javax.swing.JCheckBox;
import javax.swing.JRadioButton;
import javax.swing.JToggleButton;

import org.junit.Test;

public class ToggleListTest
{
	/**
	 * Rows a, b, c with row 1 disabled; every toggle is recorded
	*/
	static class Model extends AbstractListModel implements ToggleList.ToggleListModel
	{
		/**
		 * Row 1 starts toggled, so the renderer test can see a row that is both selected and
		 * disabled.
		 */
		final boolean[] toggled = {false, true, false};
		/**
		 * Holds the indices passed to toggle, in call order, so a test can check both how many
		 * toggles happened and which rows they hit.
		 */
		final List<Integer> toggles = new ArrayList<Integer>();

		public int getSize()
		{
			return toggled.length;
		}

		public Object getElementAt(int index)
		{
			// Returns one letter per row, e.g. index 0 gives "a".
			return "abc".substring(index, index + 1);
		}

		public boolean isEnabled(int index)
		{
			// Negative indices count as disabled too, along with row 1.
			return index >= 0 && index != 1;
		}

		public boolean isToggled(int index)
		{
			return toggled[index];
		}

		public void toggle(int index)
		{
			toggled[index] = !toggled[index];
			toggles.add(index);
			fireContentsChanged(this, index, index);
		}
	}

	private final Model model = new Model();
	private final ToggleList list = new ToggleList(model);

	private void press(int keyCode)
	{
		// Calling the listeners directly means the press needs no focus, and the list is never
		// shown on screen.
		KeyEvent ke = new KeyEvent(list, KeyEvent.KEY_PRESSED, 0, 0, keyCode, KeyEvent.CHAR_UNDEFINED);
		for (KeyListener kl : list.getKeyListeners())
		{
			kl.keyPressed(ke);
		}
	}

	private void click(int count)
	{
		// Only the click count varies between calls; the button and the point (5,5) stay fixed.
		list.dispatchEvent(new MouseEvent(list, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, count, false, MouseEvent.BUTTON1));
	}

	@Test
	public void rendersRowsAsToggles()
	{
		ToggleList.ToggleListCellRenderer renderer = new ToggleList.ToggleListCellRenderer(false);
		list.setCellRenderer(renderer);
		// Row 1 is toggled and disabled in the model, and isSelected is true, so the selection
		// colours are expected.
		JToggleButton row = (JToggleButton) renderer.getListCellRendererComponent(list, "b", 1, true, false);
		assertTrue(row instanceof JCheckBox);
		assertEquals("b", row.getText());
		assertTrue(row.isSelected());
		assertFalse(row.isEnabled());
		assertEquals(list.getSelectionBackground(), row.getBackground());
		assertEquals(list.getSelectionForeground(), row.getForeground());

		row = (JToggleButton) renderer.getListCellRendererComponent(list, "a", 0, false, false);
		assertEquals("a", row.getText());
		assertFalse(row.isSelected());
		assertTrue(row.isEnabled());
		assertEquals(list.getBackground(), row.getBackground());
		assertEquals(list.getForeground(), row.getForeground());

		// With the list disabled, even an enabled row renders disabled.
		list.setEnabled(false);
		assertFalse(renderer.getListCellRendererComponent(list, "a", 0, false, false).isEnabled());
		list.setEnabled(true);

		assertTrue(new ToggleList.ToggleListCellRenderer(true).getListCellRendererComponent(list, "a", 0, false, false) instanceof JRadioButton);
	}

	@Test
	public void triggerKeysToggleTheSelectedRow()
	{
		list.setSelectedIndex(0);
		press(KeyEvent.VK_ENTER);
		press(KeyEvent.VK_SPACE);
		press(KeyEvent.VK_A);
		// Enter and Space each toggle row 0 once and A does nothing, which leaves two entries.
		assertEquals(Arrays.asList(0, 0), model.toggles);
	}

	@Test
	public void unsortedKeyArrayTriggersEveryKeyInIt()
	{
		// The keys are given out of order, yet all three still trigger; Enter no longer does,
		// because the array replaces the default keys.
		list.setKeyToggle(new int[] {KeyEvent.VK_Z, KeyEvent.VK_A, KeyEvent.VK_M});
		list.setSelectedIndex(2);
		press(KeyEvent.VK_Z);
		press(KeyEvent.VK_A);
		press(KeyEvent.VK_M);
		press(KeyEvent.VK_ENTER);
		assertEquals(Arrays.asList(2, 2, 2), model.toggles);
	}

	@Test
	public void clickCountMustMatch()
	{
		list.setSelectedIndex(0);
		click(1);
		click(2);
		click(3);
		list.setMouseToggle(1);
		click(1);
		click(2);
		// By default only the double click toggles, and after setMouseToggle(1) only the single
		// click does, giving one toggle each.
		assertEquals(Arrays.asList(0, 0), model.toggles);
	}

	@Test
	public void disabledRowOrNoSelectionTogglesNothing()
	{
		list.setSelectedIndex(1);
		press(KeyEvent.VK_SPACE);
		click(2);
		list.clearSelection();
		press(KeyEvent.VK_SPACE);
		click(2);
		// Row 1 is disabled and a cleared selection leaves no row, so no key or click reaches
		// toggle.
		assertTrue(model.toggles.isEmpty());
	}
}
