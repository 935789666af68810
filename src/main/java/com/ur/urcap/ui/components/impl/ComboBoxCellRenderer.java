/*
 * Renders list and combo-box entries through one reused opaque label, picking text and icon from
 * the runtime type of each value: translated text, a bare icon, prettified enum names, IO and
 * feature names with point, line or plane icons, and variables. The two constructors set up
 * separate modes. List mode holds a list model and a JList. Combo-box mode can also restyle the
 * owning combo box, giving it an italic font and a warning border when an unregistered variable is
 * the shown selection. Variables are rendered in a fixed order: icon, then text and background,
 * then combo-box border.
 */
package com.ur.urcap.ui.components.impl;

import com.ur.domain.Settings;
import com.ur.polyscope.visualizer.geom.GeomFeature;
import com.ur.resources.ImageResource;
import com.ur.swing.SwingUtil;
import com.ur.urcap.api.domain.feature.Feature;
import com.ur.urcap.api.domain.feature.FeatureLine;
import com.ur.urcap.api.domain.feature.FeaturePlane;
import com.ur.urcap.api.domain.feature.FeaturePoint;
import com.ur.urcap.api.domain.io.IO;
import com.ur.urcap.api.ui.component.Translatable;
import com.ur.urcap.domain.variable.AbstractVariable;
import com.ur.urcap.installation.feature.FeatureImpl;
import com.ur.view.variables.core.Variable;

import gui.polyscope.setup.treenodes.geom.GeomLineNode;
import gui.polyscope.setup.treenodes.geom.GeomPlaneNode;
import gui.polyscope.setup.treenodes.geom.GeomPoseNode;
import gui.program.services.GeomFeatureVariable;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;

import javax.swing.Icon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;

import org.apache.commons.lang3.text.WordUtils;

public class ComboBoxCellRenderer extends JLabel implements ListCellRenderer {
	/**
	 * Underscore is the only word separator. getEnumText capitalizes each word split on it, then
	 * turns it into a space.
	 */
	private static final char[] WORD_SEPARATORS = new char[]{'_'};

	private static final Color DEFAULT_BACKGROUND = UIManager.getColor("ComboBox.background");
	private static final Color UNDEFINED_WARNING_COLOR = UIManager.getColor("undefined.warning");
	
	/**
	 * This field is null in list mode, while listModel and jlist are null in combo-box mode. The
	 * methods below test these for null to tell which mode they are in.
	 */
	private final JComboBox comboBox;
	private final Border errorBorder;
	private final Border originalBorder;

	private final URCapSelectListModelImpl listModel;
	private final JList jlist;


	/**
	 * In list mode no combo box exists, so both borders stay null and the combo-box restyling
	 * steps are skipped.
	 */
	public ComboBoxCellRenderer(URCapSelectListModelImpl listModel, JList jlist) {
		setOpaque(true);
		setBorder(new EmptyBorder(1, 1, 1, 1));
		this.listModel = listModel;
		this.jlist = jlist;
		comboBox = null;
		errorBorder = null;
		originalBorder = null;
	}

	/**
	 * Constructor for ComboBoxCellRenderer instances that renders undefined and
	 * invisible items.
	 * 
	 * @param comboBox
	 *            The ComboBox that the ComboBoxCellRenderer instance uses.
	 */
	public ComboBoxCellRenderer(JComboBox comboBox) {


		setOpaque(true);
		setBorder(new EmptyBorder(1,1,1,1));
		listModel = null;
		jlist = null;
		this.comboBox = comboBox;

		// The combo box's border is captured once here. It is what gets restored whenever the
		// error look is cleared.
		originalBorder = comboBox.getBorder();
		errorBorder = buildErrorBorder(originalBorder);
	}

	/**
	 * Builds the layers from outside in: a 2-pixel warning line, then a 1-pixel empty gap, then
	 * the original border. With a null original, the result is just the line around the gap.
	 */
	private Border buildErrorBorder(Border originalBorder) {
		Border spaceAroundOriginalBorder = new EmptyBorder(new Insets(1, 1, 1, 1));
		if (originalBorder != null) {
			spaceAroundOriginalBorder = new CompoundBorder(spaceAroundOriginalBorder, originalBorder);
		}
		return new CompoundBorder(new LineBorder(UNDEFINED_WARNING_COLOR, 2), spaceAroundOriginalBorder);
	}

	/*
	 * Overwritten so that a combo box will be able
	 * to show when empty with no text
	 */
	@Override
	public Dimension getPreferredSize() {
		Dimension size;
		// Measures with a single space so an empty label still reports the height of a text line,
		// then puts the empty text back so nothing visible changes.
		if ((getText() == null) || getText().isEmpty()) {
			setText(" ");
			size = super.getPreferredSize();
			setText("");
		} else {
			size = super.getPreferredSize();
		}
		return size;
	}

	@Override
	public synchronized Component getListCellRendererComponent(JList list,
			Object value, int index, boolean isSelected, boolean cellHasFocus) {
				
		// Colours are reset on every call because this one label instance is reused for every
		// cell, and earlier calls may have left warning colours on it.
		if (isSelected) { 
			setBackground(list.getSelectionBackground());
			setForeground(list.getSelectionForeground());
		} else {
			setBackground(list.getBackground());
			setForeground(list.getForeground());
		}

		// An empty combo box cannot show an unregistered selection, so any italic font or error
		// border left by an earlier render is cleared.
		if (comboBox != null && comboBox.getItemCount() == 0) {
			comboBox.setFont(getFont().deriveFont(Font.PLAIN));
			comboBox.setBorder(originalBorder);
		}

		setFont(list.getFont());
		
		// The checks run in order and the first match wins. For example, an enum that is also
		// Translatable shows its translation, not the prettified enum name.
		if (value instanceof Translatable) {
			Translatable translatable = (Translatable) value;
			setText(translatable.getTranslatedText(Settings.getLanguage().getLocale()));
			setIcon(null);
		} else if (value instanceof Icon) {
			setText("");
			setIcon((Icon) value);
		} else if (value instanceof Enum<?>) {
			setText(getEnumText((Enum<?>) value));
			setIcon(null);
		} else if (value instanceof IO) { 
			IO io = (IO) value;
			setText(io.getName());
			setIcon(null);
		} else if (value instanceof FeatureImpl) {
			// The value is tested as FeatureImpl but used through the Feature interface. Its class
			// then picks the icon family.
			final Feature feature = (Feature) value;
			setText(feature.getName());
			final boolean isDefined = feature.isDefined();
			Class<? extends Feature> clazz = feature.getClass();
			setFeatureIcon(isDefined, clazz);
		} else if (value instanceof AbstractVariable) {
			doVariableRenderer(( (AbstractVariable) value), isSelected, index);
		} else {
			// A null value renders as empty text with no icon.
			setText(value == null ? "" : value.toString());
			setIcon(null);
		}
		return this;
	}

	private void setFeatureIcon(final boolean isDefined, final Class<? extends Feature> clazz) {
		// isAssignableFrom also matches implementing classes. Any class that is not a point, line
		// or plane gets no icon.
		if (FeaturePoint.class.isAssignableFrom(clazz)) {
			setIcon( isDefined ? ImageResource.programnodeGeomPointOk() : ImageResource.programnodeGeomPointUndefined());
		} else if (FeatureLine.class.isAssignableFrom(clazz)) {
			setIcon( isDefined ? ImageResource.programnodeGeomLineOk() : ImageResource.programnodeGeomLineUndefined());
		} else if (FeaturePlane.class.isAssignableFrom(clazz)) {
			setIcon( isDefined ? ImageResource.programnodeGeomPlaneOk() : ImageResource.programnodeGeomPlaneUndefined());
		} else {
			setIcon(null);
		}


	}

	/**
	 * Maps geometry node types onto the Feature interface classes so that setFeatureIcon's icons
	 * are reused. A reference that resolves to null clears the icon.
	 */
	private void setFeatureVariableIcon(AbstractVariable variable) {
		final Variable realVar = variable.getRealVariable();
		if (realVar instanceof GeomFeatureVariable) {
			GeomFeatureVariable geomFeatureVariable = (GeomFeatureVariable) realVar;
			final GeomFeature feature = geomFeatureVariable.dereference();
			if (feature != null) {
				final boolean isDefined = !feature.isUndefined();
				if (feature instanceof GeomPoseNode) {
					setFeatureIcon(isDefined, FeaturePoint.class);
				} else if (feature instanceof GeomLineNode) {
					setFeatureIcon(isDefined, FeatureLine.class);
				} else if (feature instanceof GeomPlaneNode) {
					setFeatureIcon(isDefined, FeaturePlane.class);
				} else {
					setIcon(null);
				}
			} else {
				setIcon(null);
			}
		}
	}

	private void doVariableRenderer(AbstractVariable variable, boolean isSelected, int index) {
		final boolean isRegistered = variable.isRegistered();
		// Persisted-value and feature variables stay listed with an error look when unregistered.
		// Unregistered variables of other types are blanked instead.
		final boolean isVisibleIfSelected =
				variable.getType() == com.ur.urcap.api.domain.variable.Variable.Type.VALUE_PERSISTED ||
						variable.getType() == com.ur.urcap.api.domain.variable.Variable.Type.FEATURE;
		setVariableIcon(variable);
		setTextAndBackground(variable, isSelected, isRegistered, isVisibleIfSelected);
		setBorder(index, isRegistered, isVisibleIfSelected);
	}

	private void setVariableIcon(AbstractVariable variable) {
		if (variable.getType() == com.ur.urcap.api.domain.variable.Variable.Type.FEATURE) {
			setFeatureVariableIcon(variable);
		} else {
			setIcon(null);
		}
	}

	private void setBorder(int index, boolean isRegistered, boolean isVisibleIfSelected) {
		// Swing passes -1 when rendering the combo box's own selected-value display. Only that
		// render restyles the combo box, never a drop-down row.
		if (index == -1) {
			if (isVisibleIfSelected && !isRegistered) {
				if (comboBox != null) {
					comboBox.setFont(getFont().deriveFont(Font.ITALIC));
					comboBox.setBorder(errorBorder);
				}
			} else {
				if (comboBox != null) {
					comboBox.setFont(getFont().deriveFont(Font.PLAIN));
					comboBox.setBorder(originalBorder);
				}
			}
		}
	}

	private void setTextAndBackground(AbstractVariable variable, boolean isSelected, boolean isRegistered, boolean isVisibleIfSelected) {
		// There are three outcomes. A registered variable renders normally. An unregistered one
		// that should stay visible gets the warning look. Otherwise, and in list mode only, the
		// row is blanked and disabled, and a list-model update is queued with invokeLater so it
		// runs after this rendering call returns.
		if (!isRegistered){
			if (isVisibleIfSelected) {
				setItemWithErrorVisible(variable.getDisplayName(), isSelected);
			} else {
				if (listModel != null) {
					setItemInvisible();
					SwingUtil.invokeLater(new Runnable() {
						@Override
						public void run() {
							listModel.update();
						}
					});
				}
			}
		} else {
			setItemVisible(variable.getDisplayName(), isSelected);
		}
	}

	private void setItemInvisible() {
		setEnabled(false);
		setText("");
		setIcon(null);
	}

	private void setItemWithErrorVisible(String text, boolean isSelected) {
		setItemVisible(text, isSelected, true);
	}

	private void setItemVisible(String text, boolean isSelected) {
		setItemVisible(text, isSelected,false);
	}

	/**
	 * This re-enables the label and clears any fixed preferred size, undoing setItemInvisible on
	 * the shared label. With an error, combo-box mode uses an italic font on the warning
	 * background, and list mode uses the warning background with the list's normal foreground.
	 * Without an error, combo-box mode uses a plain font on the default combo background, whatever
	 * the selection. List mode follows the list's selection colours instead.
	 */
	private void setItemVisible(String text, boolean isSelected, boolean hasError) {
		setVisible(true);
		setPreferredSize(null);
		setEnabled(true);
		setText(text);
		if (hasError) {
			if (comboBox != null) {
				setFont(getFont().deriveFont(Font.ITALIC));
				setBackground(UNDEFINED_WARNING_COLOR);
			} else if (jlist != null) {
				setBackground(UNDEFINED_WARNING_COLOR);
				setForeground(jlist.getForeground());
			}
		} else if (comboBox != null) {
			setFont(getFont().deriveFont(Font.PLAIN));
			setBackground(DEFAULT_BACKGROUND);
		} else if (jlist != null) {
			if (isSelected) {
				setBackground(jlist.getSelectionBackground());
				setForeground(jlist.getSelectionForeground());
			} else{
				setBackground(jlist.getBackground());
				setForeground(jlist.getForeground());
			}
		}
	}

	/**
	 * For example, FOO_BAR becomes Foo_Bar through capitalizeFully with '_' as delimiter.
	 * capitalize leaves it unchanged, and the replacement gives Foo Bar.
	 */
	private String getEnumText(Enum<?> enumeration) {
		String enumString = WordUtils.capitalizeFully(enumeration.toString(), ComboBoxCellRenderer.WORD_SEPARATORS);
		enumString = WordUtils.capitalize(enumString);
		for (char separator : ComboBoxCellRenderer.WORD_SEPARATORS) {
			enumString = enumString.replaceAll(Character.toString(separator), " ");
		}
		return enumString;
	}

}
