package SolleNix.Custom;

import java.awt.Component;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Arrays;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JList;
import javax.swing.JRadioButton;
import javax.swing.JToggleButton;
import javax.swing.ListCellRenderer;
import javax.swing.ListModel;
import javax.swing.UIManager;
import javax.swing.border.Border;

	/**
	 * A JList implementation that can render toggles. 
	 * A key listener is attached to change the toggle state. The default triggers are the carriage-return and space-bar keys. To change this, use the setKeyToggle(int[] toggles) method.
	 * A mouse listener is attached to change the toggle state. The default trigger is a double click. To change this, use the setMouseToggle(int clicks) method.
	*/
	public class ToggleList extends JList
					{
						/**
						 * The default click count used to trigger a toggle
						*/
						private int clicks=2;
							
						/**
						 * The default key codes used to trigger a toggle
						*/
						private int[] keys = {KeyEvent.VK_ENTER, KeyEvent.VK_SPACE};
						
						/**
						 * Create a JList that can render toggles (buttons or check-boxes)
						 * @param lm The ListModel for the list
						*/
						public ToggleList(final ToggleListModel lm)
											{
												super(lm);
												
												//The key codes must be sorted for the binary search
												Arrays.sort(this.keys);
												
												
												this.addKeyListener(new KeyAdapter()
																	{
																		public void keyPressed(KeyEvent ke)
																								{
																									int i = getSelectedIndex();
																									// With no selection i is -1, so the model's
																									// isEnabled must accept -1. binarySearch returns a
																									// negative value for an absent key, so a result
																									// above -1 means the key is a trigger; this only
																									// holds while keys stays sorted.
																									if ( (lm.isEnabled(i)) && (Arrays.binarySearch(keys, ke.getKeyCode())>-1) )
																										{
																											// keyPressed also fires on auto-repeat, so holding a
																											// trigger key flips the row repeatedly.
																											lm.toggle(i);
																										}
																								}
																	});
												
												
												this.addMouseListener(new MouseAdapter()
																	{
																		public void mouseClicked(MouseEvent me)
																												{
																													int i = getSelectedIndex();
																													// The count must match exactly: with the default of
																													// 2, a triple click toggles on its second click
																													// only. The selected row is used, not the row under
																													// the pointer.
																													if ( (lm.isEnabled(i)) && (me.getClickCount()==clicks) )
																														{
																															lm.toggle(i);
																														}
																												}
																	});
											}
						
						/**
						 * Sets the number of clicks required to trigger a toggle, the default click count is two (Double-click).
						 * @param clicks The number of clicks that will trigger a state change
						*/		
						public void setMouseToggle(int clicks)
										{
											this.clicks = clicks;
										}
						
						/**
						 * Gets the number of clicks required to trigger a toggle, the default click count is two (Double-click).
						 * @return The number of clicks required to trigger a toggle state change
						*/
						public int getMouseToggle()
										{
											return this.clicks;
										}
						
						/**
						 * Sets the key codes used to trigger a toggle
						 * @param keys The key codes (carriage-return and space-bar are defaults)
						*/
						public void setKeyToggle(int[] keys)
										{
											// The caller's array is sorted in place and kept by
											// reference, so changing it later (or the array from
											// getKeyToggle) can break the binary search.
											Arrays.sort(keys);
											this.keys = keys;
										}
						
						/**
						 * Gets the key codes used to trigger a toggle
						 * @return The key codes (carriage-return and space-bar are defaults)
						*/
						public int[] getKeyToggle()
										{
											return this.keys;
										}
						
						/**
						 * This ListModel interface extension adds methods for determining the state of each toggle, and for forcing a state change
						*/
						public interface ToggleListModel extends ListModel
																					{
																						public boolean isEnabled(int index);
																						public boolean isToggled(int index);
																						public void toggle(int index);
																					}
						
						/**
						 * An implementation of the ListCellRenderer interface which can render radio buttons or check-boxes
						*/
						public static class ToggleListCellRenderer implements ListCellRenderer
																					{
																						private Border empty = BorderFactory.createEmptyBorder(1,1,1,1);
																						protected JToggleButton toggle;
																						
																						public ToggleListCellRenderer(boolean radio)
																													 {
																														// One button is reused for every cell, so each call
																														// must reset every property it draws with.
																														this.toggle = (radio) ? new JRadioButton() : new JCheckBox();
																													 }
																						
																						public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
																								  {
													        																	this.toggle.setComponentOrientation(list.getComponentOrientation());
													        																	if (isSelected)
																																	{
																																		this.toggle.setBackground(list.getSelectionBackground());
																																		this.toggle.setForeground(list.getSelectionForeground());
																																	} 
																	       													else
																																	{
																																		this.toggle.setBackground(list.getBackground());
																																		this.toggle.setForeground(list.getForeground());
																																	}
																															// The per-row setEnabled below keeps a disabled list's rows disabled.
																															this.toggle.setEnabled(list.isEnabled());
																															this.toggle.setFont(list.getFont());
																															// Unfocused cells get a one-pixel empty border so
																															// they still have a margin.
																															this.toggle.setBorder(cellHasFocus ? UIManager.getBorder("List.focusCellHighlightBorder") : this.empty);
																															// A null element in the model throws a
																															// NullPointerException here.
																															this.toggle.setText(value.toString());
																															// The list's model must be a ToggleListModel, or
																															// this cast throws ClassCastException.
																															this.toggle.setSelected(((ToggleListModel)list.getModel()).isToggled(index));
																															this.toggle.setEnabled(this.toggle.isEnabled() && ((ToggleListModel)list.getModel()).isEnabled(index));
																														return this.toggle;
																								  }
																					}
					}
