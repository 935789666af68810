package gui.main.setup.urcaps;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;

import javax.inject.Provider;
import javax.swing.JPanel;

/**
 * Lays out the Manage URCaps screen: the list of URCaps beside the details of the selected one,
 * with the add, remove and restart buttons below.
 */
public class LayoutStrategyProvider implements Provider<ManageURCapsView.LayoutStrategy> {

	@Override
	public ManageURCapsView.LayoutStrategy get() {
		return new ManageURCapsView.LayoutStrategy() {
			@Override
			public void applyLayoutTo(ManageURCapsView view) {
				JPanel lists = new JPanel(new GridLayout(1, 2, 8, 0));
				lists.add(view.urCapListScrollPane);
				lists.add(view.metaInfoScrollPane);

				JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEFT));
				buttons.add(view.addUrcap);
				buttons.add(view.removeUrcap);
				buttons.add(view.restartButton);

				view.setLayout(new BorderLayout(0, 8));
				view.add(lists, BorderLayout.CENTER);
				view.add(buttons, BorderLayout.SOUTH);
			}
		};
	}
}
