package com.ur.urcap.html;

import com.ur.bean.InvokeField;
import com.ur.bean.InvokeMethod;
import com.ur.domain.services.NamingService;
import com.ur.swing.SwingUtil;
import com.ur.urcap.api.ui.annotation.HTMLElement;
import com.ur.urcap.api.ui.component.HTMLComponent;
import com.ur.urcap.api.ui.component.InputEvent;
import com.ur.urcap.api.ui.component.SelectEvent;
import com.ur.urcap.api.ui.component.TouchEvent;
import com.ur.urcap.ui.components.impl.InputEventImpl;
import com.ur.urcap.ui.components.impl.SelectEventImpl;
import com.ur.urcap.ui.components.impl.SwingComponent;
import com.ur.urcap.ui.components.impl.SwingSelectDropDownList;
import com.ur.urcap.ui.components.impl.TouchEventImpl;
import com.ur.util.logging.Log;
import com.ur.view.polyscope.module.urcaps.ExceptionHandling;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.text.JTextComponent;

/**
 * Connects the elements of a converted page to a URCap contribution. Members annotated with an
 * element id are bound: a field receives the element (the Swing component itself when the field
 * can hold it, a drop-down list for a select), and a method taking an input, select or touch event
 * is called on that event of the element. Failures of the URCap are reported with the exception
 * class.
 */
public class UIBinder {

	private final ExceptionHandling exceptionHandling;
	private final NamingService namingService;
	private Class exceptionClass;
	private JComponent component;

	@Inject
	public UIBinder(ExceptionHandling exceptionHandling, NamingService namingService) {
		this.exceptionHandling = exceptionHandling;
		this.namingService = namingService;
	}

	public void setExceptionClass(Class exceptionClass) {
		this.exceptionClass = exceptionClass;
	}

	/**
	 * The root of the converted page; elements are looked up below it.
	 */
	public void setComponent(JComponent component) {
		this.component = component;
	}

	public void bindMethod(final InvokeMethod invokeMethod) {
		Method method = invokeMethod.getMethod();
		HTMLElement element = method.getAnnotation(HTMLElement.class);
		if (element == null || method.getParameterTypes().length != 1) {
			return;
		}
		JComponent target = findComponent(element.value());
		if (target == null) {
			Log.error("No HTML element with id " + element.value() + " for " + method.getName());
			return;
		}
		Class<?> eventType = method.getParameterTypes()[0];
		if (eventType == InputEvent.class) {
			bindInputEvent(target, invokeMethod);
		} else if (eventType == SelectEvent.class) {
			bindSelectEvent(target, invokeMethod);
		} else if (eventType == TouchEvent.class) {
			bindTouchEvent(target, invokeMethod);
		}
	}

	public void bindField(InvokeField invokeField) {
		Field field = invokeField.getField();
		HTMLElement element = field.getAnnotation(HTMLElement.class);
		if (element == null) {
			return;
		}
		JComponent target = findComponent(element.value());
		if (target == null) {
			Log.error("No HTML element with id " + element.value() + " for " + field.getName());
			return;
		}
		Object value = field.getType().isInstance(target) ? target : findComponentOfType(target, field.getType());
		if (value == null) {
			HTMLComponent htmlComponent = toHTMLComponent(target);
			if (field.getType().isInstance(htmlComponent)) {
				value = htmlComponent;
			}
		}
		if (value == null) {
			Log.error("HTML element " + element.value() + " does not fit field " + field.getName());
			return;
		}
		try {
			invokeField.set(value);
		} catch (Throwable t) {
			report(t, Thread.currentThread().getStackTrace()[1], field.getDeclaringClass());
		}
	}

	/**
	 * Buttons report presses; check boxes, radio buttons, text fields and drop-down lists report
	 * changes.
	 */
	private void bindInputEvent(final JComponent target, final InvokeMethod invokeMethod) {
		final HTMLComponent htmlComponent = toHTMLComponent(target);
		if (target instanceof JToggleButton || target instanceof JComboBox) {
			addSelectedListener(target, new Runnable() {
				@Override
				public void run() {
					invoke(invokeMethod, new InputEventImpl(InputEvent.EventType.ON_CHANGE, htmlComponent));
				}
			});
		} else if (target instanceof AbstractButton) {
			((AbstractButton) target).addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					invoke(invokeMethod, new InputEventImpl(InputEvent.EventType.ON_PRESSED, htmlComponent));
				}
			});
		} else if (target instanceof JTextComponent) {
			// A text is reported when it is confirmed or left.
			if (target instanceof JTextField) {
				((JTextField) target).addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						invoke(invokeMethod, new InputEventImpl(InputEvent.EventType.ON_CHANGE, htmlComponent));
					}
				});
			}
			target.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					invoke(invokeMethod, new InputEventImpl(InputEvent.EventType.ON_CHANGE, htmlComponent));
				}
			});
		}
	}

	private void bindSelectEvent(final JComponent target, final InvokeMethod invokeMethod) {
		final HTMLComponent htmlComponent = toHTMLComponent(target);
		addSelectedListener(target, new Runnable() {
			@Override
			public void run() {
				invoke(invokeMethod, new SelectEventImpl(SelectEvent.EventType.ON_SELECT, htmlComponent));
			}
		});
	}

	private void bindTouchEvent(final JComponent target, final InvokeMethod invokeMethod) {
		final HTMLComponent htmlComponent = toHTMLComponent(target);
		target.addMouseListener(new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent e) {
				invoke(invokeMethod, new TouchEventImpl(TouchEvent.EventType.ON_PRESSED, htmlComponent, e.getX(), e.getY()));
			}

			@Override
			public void mouseReleased(MouseEvent e) {
				invoke(invokeMethod, new TouchEventImpl(TouchEvent.EventType.ON_RELEASED, htmlComponent, e.getX(), e.getY()));
			}
		});
	}

	/**
	 * Runs the action when an item becomes selected (a check box or radio button is also reported
	 * when it is cleared).
	 */
	private void addSelectedListener(JComponent target, final Runnable action) {
		final boolean comboBox = target instanceof JComboBox;
		ItemListener listener = new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				if (!comboBox || e.getStateChange() == ItemEvent.SELECTED) {
					action.run();
				}
			}
		};
		if (comboBox) {
			((JComboBox) target).addItemListener(listener);
		} else if (target instanceof AbstractButton) {
			((AbstractButton) target).addItemListener(listener);
		}
	}

	private void invoke(InvokeMethod invokeMethod, Object event) {
		try {
			invokeMethod.invoke(event);
		} catch (Throwable t) {
			report(t, Thread.currentThread().getStackTrace()[1], invokeMethod.getMethod().getDeclaringClass());
		}
	}

	/**
	 * The exception class set on this binder names the URCap; without one, the class declaring
	 * the member does. The exit point is the frame of this binder that called into the URCap.
	 */
	private void report(Throwable t, StackTraceElement exitPoint, Class declaringClass) {
		Throwable cause = t instanceof InvocationTargetException && t.getCause() != null ? t.getCause() : t;
		Log.error("Exception occurred in URCap UI binding", cause);
		exceptionHandling.showURCapExceptionDialog(cause, exitPoint, exceptionClass != null ? exceptionClass : declaringClass);
	}

	/**
	 * A select is seen as a drop-down list, any other element as a plain component.
	 */
	private HTMLComponent toHTMLComponent(final JComponent target) {
		if (target instanceof JComboBox) {
			return createDropDownList((JComboBox) target);
		}
		return new SwingComponent() {
			@Override
			public JComponent getComponent() {
				return target;
			}
		};
	}

	/**
	 * The first wrap gives the combo box a new model, so the options of the page are carried over
	 * into it.
	 */
	private SwingSelectDropDownList createDropDownList(JComboBox comboBox) {
		List<Object> options = new ArrayList<Object>();
		for (int i = 0; i < comboBox.getItemCount(); i++) {
			options.add(comboBox.getItemAt(i));
		}
		Object selected = comboBox.getSelectedItem();
		SwingSelectDropDownList dropDownList = new SwingSelectDropDownList(namingService, comboBox);
		if (dropDownList.getItemCount() == 0 && !options.isEmpty()) {
			dropDownList.setItems(options);
			dropDownList.selectItem(selected);
		}
		return dropDownList;
	}

	/**
	 * The first component inside the element that the field can hold, e.g. the text of a heading.
	 */
	private Component findComponentOfType(JComponent target, Class<?> type) {
		for (Component each : SwingUtil.getAllComponents(target, type)) {
			return each;
		}
		return null;
	}

	private JComponent findComponent(String id) {
		if (component == null || id == null) {
			return null;
		}
		if (id.equals(component.getName())) {
			return component;
		}
		List<Component> components = SwingUtil.getAllComponents(component, JComponent.class);
		for (Component each : components) {
			if (id.equals(each.getName())) {
				return (JComponent) each;
			}
		}
		return null;
	}
}
