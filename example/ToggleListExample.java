import javax.swing.AbstractListModel;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import SolleNix.Custom.ToggleList;

/**
 * The caller's part: a small model of named rows shown in a ToggleList.
 * Run with the argument radio for radio buttons, otherwise check-boxes are drawn.
*/
public class ToggleListExample
{
	/**
	 * A few named rows, one of them disabled, each flipped by toggle
	*/
	static class Rows extends AbstractListModel implements ToggleList.ToggleListModel
	{
		private final String[] names = {"Apples", "Bread", "Cheese (disabled)", "Dates"};
		private final boolean[] toggled = new boolean[names.length];

		public int getSize()
		{
			return names.length;
		}

		public Object getElementAt(int index)
		{
			return names[index];
		}

		public boolean isEnabled(int index)
		{
			return index >= 0 && index != 2;
		}

		public boolean isToggled(int index)
		{
			return toggled[index];
		}

		public void toggle(int index)
		{
			toggled[index] = !toggled[index];
			fireContentsChanged(this, index, index);
		}
	}

	public static void main(String[] args)
	{
		final boolean radio = args.length > 0 && args[0].equals("radio");
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				ToggleList list = new ToggleList(new Rows());
				list.setCellRenderer(new ToggleList.ToggleListCellRenderer(radio));
				JFrame frame = new JFrame("ToggleList");
				frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
				frame.add(new JScrollPane(list));
				frame.pack();
				frame.setVisible(true);
			}
		});
	}
}
